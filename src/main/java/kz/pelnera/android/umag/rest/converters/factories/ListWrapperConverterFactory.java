package kz.pelnera.android.umag.rest.converters.factories;

import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.http.Field;
import retrofit2.http.Query;

public class ListWrapperConverterFactory extends Converter.Factory {

    private Class<? super ListWrapper<?>> listType;


    @Override
    public Converter<?, String> stringConverter(Type type, Annotation[] annotations, Retrofit retrofit) {

       // The field is recomputed on every call, but its value is always the raw ListWrapper class.
       listType =
                new TypeToken<ListWrapper<?>>() {
                }.getRawType();


        for (Annotation annotation: annotations) {
            // Example: @Query ListWrapper<String> matches, while a raw ListWrapper, or a
            // ListWrapper under another annotation such as @Path, does not.
            if ((annotation.annotationType() == Query.class || annotation.annotationType() == Field.class) &&
                    type instanceof ParameterizedType
                    && ((ParameterizedType) type).getRawType().equals(listType)) {
                return new ListWrapperConverter();
            }
        }

        return super.stringConverter(type, annotations, retrofit);
    }
}
