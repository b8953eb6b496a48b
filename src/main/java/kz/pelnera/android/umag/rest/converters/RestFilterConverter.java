/*
 * Converts a single parameter value to a string. A Date is formatted with DateConverter and gets a
 * colon inside its zone offset. Any other value, including a String, is serialized by a new
 * default Gson, so the text "abc" becomes "abc" wrapped in JSON quote marks, a number 5 stays 5,
 * and null becomes null. Unlike FilterToJsonConverter, none of these results is URL-encoded here.
 */
package kz.pelnera.android.umag.rest.converters;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Date;

import retrofit2.Converter;

public class RestFilterConverter implements Converter<Object, String> {

    public static final String UTF_8 = "UTF-8";
    private String encodedOpenSquareBrackets;
    private String encodedClosedSquareBrackets;
    private String encodedClosedBraces;
    private String encodedOpenBraces;
    private String encodedColon;
    private String encodedComma;
    private String quote = "\"";
    private String propertyKey = quote + "property" + quote;
    private String valueKey = quote + "value" + quote;

    @Override
    public String convert(Object value) throws IOException {
        prepareBrackets();
        return getEncodedAndQuotedValue(value);
    }

    private void prepareBrackets() throws UnsupportedEncodingException {
        encodedOpenSquareBrackets = URLEncoder.encode("[", UTF_8);
        encodedClosedSquareBrackets = URLEncoder.encode("]", UTF_8);
        encodedOpenBraces = URLEncoder.encode("{", UTF_8);
        encodedClosedBraces = URLEncoder.encode("}", UTF_8);
        encodedColon = URLEncoder.encode(":", UTF_8);
        encodedComma = URLEncoder.encode(",", UTF_8);
    }

    private String getEncodedAndQuotedValue(Object rawValue) throws IOException {
        // The date text is neither escaped nor URL-encoded, unlike in FilterToJsonConverter.
        if (rawValue instanceof Date) {
            final Date dateValue = (Date) rawValue;
            String encodedValue = new DateConverter().convert(dateValue);
            // Example: "...T10:30:00+0600" becomes "...T10:30:00+06:00", since the last two
            // characters are the offset minutes.
            if (encodedValue != null) {
                // Turns the "+HHMM" zone offset into "+HH:MM"
                return new StringBuilder(encodedValue).insert(encodedValue.length() - 2, ':').toString();
            }
            return encodedValue;
        } else {
            // A new Gson with default settings is built on each call, so no custom type adapters
            // apply to this value.
            return new Gson().toJson(rawValue);
        }

    }
}
