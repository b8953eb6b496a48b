/*
 * Formats a Date as a Retrofit string value with the pattern yyyy-MM-dd'T'HH:mm:ssZ, where the Z
 * part is the zone offset written without a colon.
 */
package kz.pelnera.android.umag.rest.converters;

import java.io.IOException;
import java.util.Date;

import kz.pelnera.android.umag.utils.time.DateFormats;

import retrofit2.Converter;

public class DateConverter implements Converter<Date, String> {
    @Override
    public String convert(Date value) throws IOException {
        return DateFormats.withFormat("yyyy-MM-dd'T'HH:mm:ssZ").format(value);
    }
}
