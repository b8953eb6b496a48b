/*
 * Builds view models that follow the currently selected store. create passes the application and a
 * shared LiveData of Store to the requested class's public (Application, LiveData) constructor.
 * Every view model made by one factory observes the same LiveData instance. The fields are
 * protected so that subclasses can reuse them.
 */
package kz.pelnera.android.umag.base.view_model.factories;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import org.jetbrains.annotations.NotNull;

import kz.pelnera.android.umag.pojos.store.Store;

import timber.log.Timber;

public class StoreChangeAwareViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    protected final Application application;
    protected final LiveData<Store> storeLiveData;

    public StoreChangeAwareViewModelFactory(Application application, LiveData<Store> storeLiveData) {
        this.application = application;
        this.storeLiveData = storeLiveData;
    }

    @NotNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NotNull Class<T> modelClass) {
        try {
            // The LiveData parameter is matched by its raw class, so any view model constructor
            // declared with LiveData of any element type is found.
            return (T) modelClass.getConstructor(Application.class, LiveData.class)
                    .newInstance(application, storeLiveData);
        } catch (Exception e) {
            Timber.e(e);
            // Unlike the other factories, this one uses a fixed message with no string resources
            // and keeps the cause.
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }

}
