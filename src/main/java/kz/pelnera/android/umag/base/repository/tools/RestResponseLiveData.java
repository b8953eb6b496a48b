/*
 * Keeps a value LiveData together with a loading flag. Any value set on the data, including null,
 * resets the flag to false. Callers therefore only need to set loading to true before a request.
 */
package kz.pelnera.android.umag.base.repository.tools;

import androidx.lifecycle.MutableLiveData;

import kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData;

public class RestResponseLiveData<T> {

    /**
     * Должен чекать за собой инициализацию false значения
     */
    private final BooleanLiveData isLoading = new BooleanLiveData();
    /**
     * Данные которые должны быть показаны
     * */
    private final MutableLiveData<T> data = new MutableLiveData<>();

    public RestResponseLiveData() {
        // This observer is never removed, so it lives as long as this object and reacts to every
        // value.
        data.observeForever(it -> this.isLoading.setValue(false));
    }

    public MutableLiveData<T> getData() {
        return data;
    }

    public void setIsLoading(boolean is) {
        isLoading.setValue(is);
    }

    final public BooleanLiveData getIsLoading() {
        return isLoading;
    }
}
