/*
 * Gson adapter for a single chart Entry stored as a bare JSON number. Reading keeps only y and
 * leaves x at 0 for the caller to set, and writing emits y alone.
 */
package kz.ixtanor.umag.cabinet.reports.rest.converters;

import com.github.mikephil.charting.data.Entry;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class EntryTypeAdapter extends TypeAdapter<Entry> {

    @Override
    public Entry read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        try {
            // nextString also accepts a JSON number, so 12.5 and "12.5" both parse; text that is
            // not a float becomes a JsonSyntaxException.
            float y = Float.parseFloat(in.nextString());
            return new Entry(0, y);
        } catch (NumberFormatException e) {
            throw new JsonSyntaxException(e);
        }
    }

    @Override
    public void write(JsonWriter out, Entry value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.value(value.getY());
    }
}
