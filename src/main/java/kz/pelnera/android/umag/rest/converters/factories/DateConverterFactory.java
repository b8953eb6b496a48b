/*
 * Lets Retrofit turn Date parameters into strings with DateConverter.
 */
package kz.pelnera.android.umag.rest.converters.factories;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Date;

import kz.pelnera.android.umag.rest.converters.DateConverter;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Sends Date query and path values through DateConverter.
 */
public class DateConverterFactory extends Converter.Factory {

    public static DateConverterFactory create() {
        return new DateConverterFactory();
    }

    @Override
    public Converter<?, String> stringConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Only the exact Date class matches. Any other type goes to the base factory, which yields
        // null so Retrofit falls back to its other converters.
        if (type == Date.class) {
            return new DateConverter();
        }
        return super.stringConverter(type, annotations, retrofit);
    }
}
