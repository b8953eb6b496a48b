/*
 * Base view model that keeps the application context and creates its model through a subclass hook
 * while it is being built.
 */
package kz.pelnera.android.umag.base.view_model;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import kz.pelnera.android.umag.base.model.BaseModel;

public abstract class BaseViewModel<M extends BaseModel> extends ViewModel {

    protected final Context appContext;

    public M model;


    public BaseViewModel(Context appContext) {
        this.appContext = appContext;
        // Runs inside this constructor, before subclass fields are initialized, so
        // getModelInstance must not depend on them.
        model = getModelInstance();
    }

    protected abstract M getModelInstance();


    public Context getAppContext() {
        return appContext;
    }

}
