/*
 * Turns a filter map into a URL-encoded JSON array with one object per entry, shaped as
 * {"property": key, "value": value}, for use as a request parameter. convert first fills the
 * encoded bracket, colon and comma fields, then toJson builds the array from them. Every value,
 * numbers included, is written as a quoted string, and Date values go through DateConverter first.
 */
package kz.pelnera.android.umag.rest.converters;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Converter;

public class FilterToJsonConverter implements Converter<HashMap<String, Object>, String> {

    public static final String UTF_8 = "UTF-8";
    /**
     * These six fields are null until prepareBrackets runs, and each convert call fills them
     * again.
     */
    private String encodedOpenSquareBrackets;
    private String encodedClosedSquareBrackets;
    private String encodedClosedBraces;
    private String encodedOpenBraces;
    private String encodedColon;
    private String encodedComma;
    private String quote = "\"";
    /**
     * The key names and quote marks are appended raw and are never URL-encoded.
     */
    private String propertyKey = quote + "property" + quote;
    private String valueKey = quote + "value" + quote;

    @Override
    public String convert(HashMap<String, Object> filters) throws IOException {
        prepareBrackets();
        // An empty map gives the encoded form of [], which is %5B%5D.
        if (filters.isEmpty()) {
            return encodedOpenSquareBrackets + encodedClosedSquareBrackets;
        }
        return toJson(filters);
    }

    private void prepareBrackets() throws UnsupportedEncodingException {
        encodedOpenSquareBrackets = URLEncoder.encode("[", UTF_8);
        encodedClosedSquareBrackets = URLEncoder.encode("]", UTF_8);
        encodedOpenBraces = URLEncoder.encode("{", UTF_8);
        encodedClosedBraces = URLEncoder.encode("}", UTF_8);
        encodedColon = URLEncoder.encode(":", UTF_8);
        encodedComma = URLEncoder.encode(",", UTF_8);
    }

    private String toJson(Map<String, Object> filters) throws IOException {
        String encodedProperty;
        String encodedValue;
        StringBuilder sb = new StringBuilder(encodedOpenSquareBrackets);
        // HashMap order decides the order of the objects. Keys and values are JSON-escaped and
        // URL-encoded; quote marks are inserted as they are.
        for (Map.Entry<String, Object> entry : filters.entrySet()) {
            encodedProperty = quote + escapeAndEncode(String.valueOf(entry.getKey())) + quote;
            encodedValue = getEncodedAndQuotedValue(entry.getValue());
            sb.append(encodedOpenBraces)
                    .append(propertyKey)
                    .append(encodedColon)
                    .append(encodedProperty)
                    .append(encodedComma)
                    .append(valueKey)
                    .append(encodedColon)
                    .append(encodedValue)
                    .append(encodedClosedBraces)
                    .append(encodedComma);
        }
        // The loop appends a comma after every object, and the map is not empty here, so the last
        // comma is the trailing one. Example: {status=1} ends as the encoded form of
        // [{"property":"status","value":"1"}].
        int commaLastIdx = sb.lastIndexOf(encodedComma);
        return sb.delete(commaLastIdx, commaLastIdx + encodedComma.length())
                .append(encodedClosedSquareBrackets).toString();
    }

    private String getEncodedAndQuotedValue(Object rawValue) throws IOException {
        // A Date is formatted by DateConverter and then escaped and encoded like any other text.
        if (rawValue instanceof Date) {
            final Date dateValue = (Date) rawValue;
            String encodedValue = escapeAndEncode(new DateConverter().convert(dateValue));
            return quote + encodedValue + quote;
        }
        // String.valueOf turns a null value into the quoted text "null".
        return quote + escapeAndEncode(String.valueOf(rawValue)) + quote;
    }

    private String escapeAndEncode(String text) throws UnsupportedEncodingException {
        // Backslashes are doubled before quotes are escaped; in the reverse order the backslash
        // added before each quote would be doubled too. Example: a"b becomes a\"b, which is then
        // URL-encoded. URLEncoder uses form encoding, so a space becomes +.
        return URLEncoder.encode(text.replace("\\", "\\\\").replace(quote, "\\" + quote), UTF_8);
    }
}
