/*
 * Gives Retrofit a string converter for parameters annotated with ValueToJsonAdapter: a String is
 * sent as it is and any other value as JSON from the shared GsonUtils instance. Parameters without
 * that annotation are left to the other converter factories.
 */
package kz.pelnera.android.umag.rest.converters.factories;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import kz.pelnera.android.umag.rest.ValueToJsonAdapter;
import kz.pelnera.android.umag.utils.GsonUtils;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class FieldConverterFactory extends Converter.Factory {

    public static FieldConverterFactory create() {
        return new FieldConverterFactory();
    }

    private static String convert(Object o) {
        // A String is not passed to Gson, so it is sent without JSON quote marks; a list such as
        // [1, 2] is sent as its JSON text.
        if (o instanceof String) {
            return o.toString();
        } else {
            return GsonUtils.getInstance().toJson(o);
        }
    }

    @Override
    public Converter<?, String> stringConverter(Type type, Annotation[] annotations, Retrofit retrofit) {

        for (Annotation annotation: annotations) {
            if (annotation.annotationType() == ValueToJsonAdapter.class) {
                return FieldConverterFactory::convert;
            }
        }

        // The base factory returns null, which makes Retrofit try the next registered factory.
        return super.stringConverter(type, annotations, retrofit);
    }
}
