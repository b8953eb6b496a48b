/*
 * Gson adapter that turns a JSON array of numbers into chart Entry points and back, handing each
 * element to EntryTypeAdapter. Reading places each point at its array index on the x axis. Writing
 * emits only the y values, so x positions are rebuilt from element order on the next read.
 */
package kz.ixtanor.umag.cabinet.reports.rest.converters;

import com.github.mikephil.charting.data.Entry;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class EntryArrayTypeAdapter extends TypeAdapter<List<Entry>> {
    private EntryTypeAdapter entryAdapter = new EntryTypeAdapter();

    /**
     * Type token for List<Entry>, for registering this adapter with a GsonBuilder.
     */
    public static Type type = new TypeToken<List<Entry>>() {
    }.getType();

    @Override
    public List<Entry> read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginArray();
        List<Entry> entries = new ArrayList<>();
        int count = 0;
        while (in.hasNext()) {
            Entry e = entryAdapter.read(in);
            // Null elements are dropped but count still advances, so [1, null, 3] yields points at
            // x=0 and x=2 and keeps the gap.
            if (e != null) {
                e.setX(count);
                entries.add(e);
            }
            count++;
        }
        in.endArray();
        return entries;
    }

    @Override
    public void write(JsonWriter out, List<Entry> value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginArray();
        for (Entry e : value) {
            entryAdapter.write(out, e);
        }
        out.endArray();
    }
}
