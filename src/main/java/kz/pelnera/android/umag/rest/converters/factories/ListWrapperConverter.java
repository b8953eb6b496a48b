/*
 * Serializes the list held by a ListWrapper to JSON with the Gson from RetrofitInstance, which is
 * fetched once when the converter is built.
 */
package kz.pelnera.android.umag.rest.converters.factories;

import com.google.gson.Gson;

import java.io.IOException;

import kz.pelnera.android.umag.rest.RetrofitInstance;

import retrofit2.Converter;

public class ListWrapperConverter implements Converter<ListWrapper<?>, String> {

    private final Gson gson;

    public ListWrapperConverter() {
        this.gson = RetrofitInstance.gsonInstance();
    }

    @Override
    public String convert(ListWrapper<?> value) throws IOException {
        return gson.toJson(value.getIterable());
    }
}
