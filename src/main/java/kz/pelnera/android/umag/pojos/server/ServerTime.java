/*
 * Holds a server time reply: a time string with its time zone and two numeric time values, mapped
 * by Gson from keys that equal the field names. It implements Parcelable, with the CREATOR
 * factory, so it can travel in Android bundles.
 */
package kz.pelnera.android.umag.pojos.server;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

public class ServerTime implements Parcelable{
    @Expose
    private String asStringWithTimeZone;
    @Expose
    private Long time;
    @Expose
    private Long fullDate;

    public ServerTime(Parcel in) {
    }

    /**
     * Android uses this factory to rebuild single instances and arrays when reading from a Parcel.
     */
    public static final Creator<ServerTime> CREATOR = new Creator<ServerTime>() {
        @Override
        public ServerTime createFromParcel(Parcel in) {
            return new ServerTime(in);
        }

        @Override
        public ServerTime[] newArray(int size) {
            return new ServerTime[size];
        }
    };

    public String getAsStringWithTimeZone() {
        return asStringWithTimeZone;
    }

    public void setAsStringWithTimeZone(String asStringWithTimeZone) {
        this.asStringWithTimeZone = asStringWithTimeZone;
    }

    public Long getTime() {
        return time;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    @Override
    public String toString() {
        return "ServerTime{" +
                "asStringWithTimeZone='" + asStringWithTimeZone + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
