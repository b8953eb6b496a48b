/*
 * Builds view models by reflection for a screen that passes its arguments as a Bundle. create
 * calls the requested class's public (Application, Bundle) constructor with the application and
 * bundle held by the factory. Any failure is logged and turned into an IllegalArgumentException.
 */
package kz.pelnera.android.umag.base.view_model.factories;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import org.jetbrains.annotations.NotNull;

import kz.pelnera.android.umag.R;

import timber.log.Timber;

public class BundledViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    private final Application application;
    private final Bundle bundle;

    public BundledViewModelFactory(Application application, Bundle bundle) {
        this.application = application;
        this.bundle = bundle;
    }

    @NotNull
    @Override
    public <T extends ViewModel> T create(@NotNull Class<T> modelClass) {
        try {
            return modelClass.getConstructor(Application.class, Bundle.class).newInstance(application, bundle);
        } catch (Exception e) {
            Timber.e(e);
            e.printStackTrace();
            // No cause is attached here, so the original failure shows only in the Timber log and
            // the printed stack trace.
            throw new IllegalArgumentException(application.getString(R.string.unknown_view_model) + " " + modelClass.getName() + ", " + application.getString(R.string.look_fragment_view_model_factory));
        }
    }
}
