package kz.pelnera.android.umag.base.tools.livedata;

import androidx.lifecycle.MutableLiveData;

import java.util.Calendar;
import java.util.Date;

/**
 * Holds one Calendar, set to now at creation. Changing a field or the time notifies observers.
 */
public class CalendarLiveData extends MutableLiveData<Calendar> {

    public CalendarLiveData() {
        super(Calendar.getInstance());
    }

    public void set(int field, int value) {
        Calendar calendar = getValue();
        calendar.set(field, value);
        setValue(calendar);
    }

    public Date getTime() {
        return getValue().getTime();
    }

    public void setTime(Date date) {
        Calendar calendar = getValue();
        calendar.setTime(date);
        setValue(calendar);
    }

    public void setValue(Date date) {
        setTime(date);
    }
}
