/*
 * Lets Retrofit turn any parameter marked with RestFilter into a string through
 * RestFilterConverter.
 */
package kz.pelnera.android.umag.rest.converters.factories;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import kz.pelnera.android.umag.rest.converters.RestFilter;
import kz.pelnera.android.umag.rest.converters.RestFilterConverter;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Sends parameters annotated with RestFilter through RestFilterConverter.
 */
public class RestFilterConverterFactory extends Converter.Factory {

    @Override
    public Converter<?, String> stringConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // These are the annotations of the parameter itself. The parameter type is not checked, so
        // the RestFilter mark alone selects the converter.
        for (Annotation annotation : annotations) {
            if (annotation.annotationType() == RestFilter.class) {
                return new RestFilterConverter();
            }
        }
        // Without the mark, the base factory yields null and Retrofit keeps looking.
        return super.stringConverter(type, annotations, retrofit);
    }
}
