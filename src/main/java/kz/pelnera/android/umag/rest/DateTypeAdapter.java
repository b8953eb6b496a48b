/*
 * Converts Date values to and from JSON for Gson. Writing uses a single pattern, while reading
 * tries a list of patterns in order. Null is written as JSON null and read back as null. A JSON
 * number is read as epoch milliseconds, and any other token is read as a string and parsed.
 */
package kz.pelnera.android.umag.rest;

import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.text.ParseException;
import java.util.Date;
import java.util.Locale;

import kz.pelnera.android.umag.utils.time.DateFormats;

/**
 * Dates in JSON: written as ISO-8601 with the zone offset (2024-05-01T10:30:00+06:00), read from
 * that form, with or without milliseconds or a colon in the offset, or from epoch milliseconds.
 */
public class DateTypeAdapter extends TypeAdapter<Date> {

    /**
     * Order matters, because the first pattern that parses the text wins; each later one is only
     * tried after the previous one threw ParseException.
     */
    private static final String[] READ_PATTERNS = {
            DateFormats.fullTimeZoneXXX,
            "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
            DateFormats.fullTimeZone,
            "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
    };

    @Override
    public void write(JsonWriter out, Date value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            out.value(DateFormats.withFormat(DateFormats.fullTimeZoneXXX, Locale.US).format(value));
        }
    }

    @Override
    public Date read(JsonReader in) throws IOException {
        // A JSON null must be consumed with nextNull, or the reader would stay on that token.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        if (in.peek() == JsonToken.NUMBER) {
            // For example, 1714537800000 becomes the Date of that many milliseconds after the
            // epoch, with no zone applied.
            return new Date(in.nextLong());
        }
        String text = in.nextString();
        for (String pattern : READ_PATTERNS) {
            try {
                return DateFormats.withFormat(pattern, Locale.US).parse(text);
            } catch (ParseException ignored) {
            }
        }
        // Reached only when every pattern in READ_PATTERNS failed; the raw text goes into the
        // message so the bad value can be seen.
        throw new JsonParseException("Unparseable date: " + text);
    }
}
