/*
 * Gson adapter that turns a Date into a JSON number and back. read undoes write, so a Date keeps
 * its instant through a round trip and no time zone is involved.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.wholesale;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Date;

/**
 * A wholesale's time on the wire: epoch milliseconds; null stays null.
 */
public class WholesaleTimeTypeAdapter extends TypeAdapter<Date> {

    @Override
    public void write(JsonWriter out, Date value) throws IOException {
        if (value == null) out.nullValue();
        else out.value(value.getTime());
    }

    @Override
    public Date read(JsonReader in) throws IOException {
        // nextLong throws on a null token, so the null is consumed first.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        return new Date(in.nextLong());
    }
}
