/*
 * Adapts a lifecycle Observer so it can listen to a data-binding Observable: on each property
 * change it reads the observable's current value and passes it to the wrapped observer.
 */
package kz.pelnera.android.umag.binding.listener;

import androidx.databinding.Observable;
import androidx.lifecycle.Observer;

import java.lang.reflect.InvocationTargetException;

public class CallbackObserver<T> extends Observable.OnPropertyChangedCallback {
    private final Observer<T> observer;

    public CallbackObserver(Observer<T> observer) {
        this.observer = observer;
    }

    @Override
    public void onPropertyChanged(Observable observable, int propertyId) {
        Object object = null;
        try {
            // The value is read by reflection through a public no-argument get method; if the
            // lookup or the call fails, the trace is printed and the observer still receives null.
            object = observable.getClass().getMethod("get").invoke(observable);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        observer.onChanged((T)object);
    }
}
