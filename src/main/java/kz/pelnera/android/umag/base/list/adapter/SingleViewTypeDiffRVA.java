/*
 * Adapts DiffRVA to lists with one row layout: every view type maps to the layout id from
 * getItemLayoutResId(). Binding casts the holder's binding to the Binding type and passes the
 * holder, binding and item to the subclass. The cast is unchecked, so Binding must be the class
 * generated for that layout.
 */
package kz.pelnera.android.umag.base.list.adapter;

import androidx.databinding.ViewDataBinding;

import kz.pelnera.android.umag.base.list.adapter.binding.ViewDataBindingHolder;
import kz.pelnera.android.umag.base.list.adapter.diff.DiffRVA;
import kz.pelnera.android.umag.base.list.adapter.diff.ObservableDiffArrayList;

/*
* Let you use diff algorithm for RecyclerViewA where there is a single viewType to be shown
* */
public abstract class SingleViewTypeDiffRVA<Item, Binding extends ViewDataBinding> extends DiffRVA<Item, ViewDataBindingHolder> {
    public SingleViewTypeDiffRVA(ObservableDiffArrayList<Item> observableItemsList) {
        super(observableItemsList);
    }

    @Override
    protected int getItemLayoutResId(int viewType) {
        return getItemLayoutResId();
    }

    protected abstract int getItemLayoutResId();

    @Override
    public void onBindViewHolder(ViewDataBindingHolder holder, Item item) {
        Binding adapterBinding = (Binding) holder.getBinding();
        onBindViewHolder(holder, adapterBinding, item);
    }

    protected abstract void onBindViewHolder(ViewDataBindingHolder holder, Binding adapterBinding, Item item);
}
