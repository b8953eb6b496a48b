/*
 * Builds view models by reflection for an activity. create looks up a public constructor that
 * takes exactly (Application, Intent) on the requested class and calls it with the two values
 * captured by this factory. A missing constructor, or a constructor that throws, is logged and
 * rethrown as an IllegalArgumentException.
 */
package kz.pelnera.android.umag.base.view_model.factories;

import android.app.Application;
import android.content.Intent;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import org.jetbrains.annotations.NotNull;

import kz.pelnera.android.umag.R;

import timber.log.Timber;

public class ActivityViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    private final Application application;
    private final Intent intent;

    public ActivityViewModelFactory(Application application, Intent intent) {
        this.application = application;
        this.intent = intent;
    }

    @NotNull
    @Override
    public <T extends ViewModel> T create(@NotNull Class<T> modelClass) {
        try {
            // getConstructor matches parameter types exactly and sees only public constructors, so
            // a view model that declares a subtype or a package-private constructor fails here.
            return modelClass.getConstructor(Application.class, Intent.class)
                    .newInstance(application, intent);
        } catch (Exception e) {
            Timber.e(e);
            e.printStackTrace();
            // The message puts the class name between two string resources, and the original
            // exception is kept as the cause.
            throw new IllegalArgumentException(
                    application.getString(R.string.unknown_view_model) + " " +
                            modelClass.getName() + ", " +
                            application.getString(R.string.look_activity_view_model_factory), e);
        }
    }
}
