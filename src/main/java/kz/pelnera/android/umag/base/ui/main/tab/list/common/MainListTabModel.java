/*
 * Model that owns an observable diff-aware list and keeps an isListEmpty flag in step with it.
 * Every list change reruns the emptiness check. When a loading state is set, the list counts as
 * empty only while loading is not in progress.
 */
package kz.pelnera.android.umag.base.ui.main.tab.list.common;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;
import androidx.lifecycle.LiveData;

import kz.pelnera.android.umag.base.list.adapter.diff.DiffCallback;
import kz.pelnera.android.umag.base.list.adapter.diff.ObservableDiffArrayList;
import kz.pelnera.android.umag.base.model.StoreChangeAwareModel;
import kz.pelnera.android.umag.pojos.store.Store;
import kz.pelnera.android.umag.utils.list.callbacks.OnAnyListChangeCallback;

public abstract class MainListTabModel<LI> extends StoreChangeAwareModel {

    public ObservableBoolean isListEmpty = new ObservableBoolean();
    public ObservableDiffArrayList<LI> list;

    public MainListTabModel(LiveData<Store> storeLiveData) {
        super(storeLiveData);
        initList();
    }

    private void initList() {
        list = new ObservableDiffArrayList<>(getDiffCallback());
        list.addOnListChangedCallback(new OnAnyListChangeCallback() {
            @Override
            public void onChanged(ObservableList sender) {
                checkListEmptiness();
            }
        });
    }

    private void checkListEmptiness() {
        // With no loading state, emptiness is simply whether the list has no items.
        if (loadingState == null) {
            isListEmpty.set(list.isEmpty());
            return;
        }
        boolean isEmpty = !loadingState.isLoading.getValue() && list.isEmpty();
        // The flag is written only on a real change. For example, loading true with an empty list
        // gives false, and an existing false stays untouched.
        if (isEmpty != isListEmpty.get()) {
            isListEmpty.set(isEmpty);
        }
    }

    protected abstract DiffCallback<LI> getDiffCallback();

}
