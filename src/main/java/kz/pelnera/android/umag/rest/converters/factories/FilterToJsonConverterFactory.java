/*
 * Gives Retrofit a FilterToJsonConverter for any parameter whose declared type is a parameterized
 * HashMap, and leaves every other type to the later factories. The match uses the declared type
 * alone, whatever annotations the parameter has.
 */
package kz.pelnera.android.umag.rest.converters.factories;

import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;

import kz.pelnera.android.umag.rest.converters.FilterToJsonConverter;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class FilterToJsonConverterFactory extends Converter.Factory {

    /**
     * The raw type of this TypeToken is HashMap itself, so it matches every type argument list.
     */
    private Class<? super HashMap<String, Object>> filterType =
            new TypeToken<HashMap<String, Object>>() {}.getRawType();

    private FilterToJsonConverterFactory() {
    }

    public static FilterToJsonConverterFactory create() {
        return new FilterToJsonConverterFactory();
    }

    @Override
    public Converter<?, String> stringConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        if (isFilter(type)) {
            // A new converter is created for each matching parameter, so converters do not share
            // their bracket fields.
            return new FilterToJsonConverter();
        }
        return super.stringConverter(type, annotations, retrofit);
    }

    private boolean isFilter(Type type) {
        // Only the raw type is compared: HashMap<String, String> matches too, while a plain Map, a
        // raw HashMap or a subclass does not.
        if (type instanceof ParameterizedType) {
            return ((ParameterizedType) type).getRawType().equals(filterType);
        }
        return false;
    }
}
