/*
 * Wraps a list so that ListWrapperConverterFactory can recognise the parameter and send the list
 * as JSON text.
 */
package kz.pelnera.android.umag.rest.converters.factories;

import java.util.List;

public class ListWrapper<T> {
    private final List<T> iterable;

    public ListWrapper(List<T> iterable) {
        this.iterable = iterable;
    }

    public List<T> getIterable() {
        return iterable;
    }

}
