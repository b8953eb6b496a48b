/*
 * Builds filter view models by reflection from the application, a filter map and an optional
 * repository. Which constructor is used depends on which factory constructor was called: without a
 * repository, create looks for (Application, HashMap); with one, it looks for (Application,
 * HashMap, FilterBaseRepositoryApi). Failures are logged and rethrown as IllegalArgumentException.
 */
package kz.pelnera.android.umag.base.view_model.factories;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import org.jetbrains.annotations.NotNull;

import java.util.HashMap;
import java.util.Map;

import kz.pelnera.android.umag.R;
import kz.pelnera.android.umag.filters.FilterBaseRepositoryApi;

import timber.log.Timber;

public class FilterViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    private final Application application;
    private final Map<String, Object> filters;
    /**
     * Left null by the two-argument constructor, and create uses that null to pick the shorter
     * view model constructor.
     */
    private FilterBaseRepositoryApi repository;

    public FilterViewModelFactory(Application application, Map<String, Object> filters) {
        this.application = application;
        this.filters = filters;
    }

    public FilterViewModelFactory(Application application, Map<String, Object> filters, FilterBaseRepositoryApi repository) {
        this.application = application;
        this.filters = filters;
        this.repository = repository;
    }

    @NotNull
    @Override
    public <T extends ViewModel> T create(@NotNull Class<T> modelClass) {
        try {
            if (repository == null) {
                // The view model must declare its parameter as HashMap, not Map, to be found. The
                // map passed in must also be a HashMap at runtime, or newInstance throws; that
                // exception is caught below and reported the same way as a missing constructor.
                return modelClass.getConstructor(Application.class, HashMap.class)
                        .newInstance(application, filters);
            } else {
                return modelClass.getConstructor(Application.class, HashMap.class, FilterBaseRepositoryApi.class)
                        .newInstance(application, filters, repository);
            }
        } catch (Exception e) {
            Timber.e(e);
            e.printStackTrace();
            throw new IllegalArgumentException(
                    application.getString(R.string.unknown_view_model) + " " +
                            modelClass.getName() + ", " +
                            application.getString(R.string.look_filter_view_model_factory));
        }
    }
}
