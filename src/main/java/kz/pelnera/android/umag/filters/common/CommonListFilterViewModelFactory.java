/*
 * Creates the requested view model by looking up its public constructor that takes a List and a
 * HashMap, and passing in the stored component list and filters map. Any failure is logged through
 * Timber, its stack trace is printed, and an IllegalArgumentException is thrown instead.
 */
package kz.pelnera.android.umag.filters.common;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kz.pelnera.android.umag.filters.FilterBaseApi;

import timber.log.Timber;

public class CommonListFilterViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    private final List<FilterBaseApi> filterBaseApis;
    private final Map<String, Object> filters;

    /**
     * Package-private, so only classes in this package, such as CommonListFilterFragment, can
     * build it.
     */
    CommonListFilterViewModelFactory(@NonNull List<FilterBaseApi> filterBaseApis, Map<String, Object> filters) {
        this.filterBaseApis = filterBaseApis;
        this.filters = filters;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        T result = null;
        try {
            // The filters field is typed as Map, but the lookup expects a HashMap parameter; a
            // different Map at runtime makes newInstance fail, and the catch below reports that
            // failure.
            result = modelClass.getConstructor(List.class, HashMap.class)
                    .newInstance(filterBaseApis, filters);
        } catch (Exception e) {
            Timber.e(e);
            e.printStackTrace();
            throw new IllegalArgumentException("Exception inside CommonListFilterViewModel");
        }
        return result;
    }
}
