/*
 * Filterable list model that keeps its filter values in a bindable map and reports changes to
 * data-binding observers through a PropertyChangeRegistry. The map is emptied and observers
 * notified when the model is built and on each reset.
 */
package kz.pelnera.android.umag.base.view.fragment.canary.list.filterable;

import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

import java.util.HashMap;

import kz.pelnera.android.umag.BR;
import kz.pelnera.android.umag.base.view.fragment.canary.list.BaseListModel;

public abstract class BaseFilterableListModel<I> extends BaseListModel<I>  implements Observable {

    private PropertyChangeRegistry registry = new PropertyChangeRegistry();

    @Bindable
    public HashMap<String, Object> filters = new HashMap<>();

    public BaseFilterableListModel() {
        // setInitialFilterValues can be overridden, and this call runs before subclass field
        // initializers.
        setInitialFilterValues();
    }

    public void setInitialFilterValues() {
        filters.clear();
        notifyFilterChanged();
    }

    public void notifyFilterChanged() {
        // Observers hear about changes only through this call; putting values into the map
        // directly does not notify them.
        registry.notifyChange(this, BR.filters);
    }

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        registry.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        registry.remove(callback);
    }
}
