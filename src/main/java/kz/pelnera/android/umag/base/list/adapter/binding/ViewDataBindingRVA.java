/*
 * Base RecyclerView adapter whose rows are built through data binding: onCreateViewHolder asks the
 * subclass for a layout per view type, inflates it as a binding and wraps that binding with
 * createViewHolder.
 */
package kz.pelnera.android.umag.base.list.adapter.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ViewDataBindingRVA<VDBH extends ViewDataBindingHolder> extends RecyclerView.Adapter<VDBH> {

    @Override
    public VDBH onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = getInflatedItemViewDataBinding(parent, viewType);
        return createViewHolder(binding);
    }

    private ViewDataBinding getInflatedItemViewDataBinding(ViewGroup parent, int viewType) {
        final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds item views to itself; the parent is
        // passed only so the row's layout params resolve.
        return DataBindingUtil.inflate(layoutInflater, getItemLayoutResId(viewType), parent, false);
    }

    @LayoutRes
    protected abstract int getItemLayoutResId(int viewType);

    /**
     * Creates a view holder. Override this method and use return type for super class
     */
    protected VDBH createViewHolder(ViewDataBinding binding) {
        // The base returns a plain ViewDataBindingHolder cast to VDBH, so a subclass whose VDBH is
        // a narrower holder type must override this.
        return (VDBH) new ViewDataBindingHolder(binding);
    }

    public boolean hasSameContent(Object oldItemAtPosition, Object newItemAtPosition) {
        // Compares by the new item's equals, so a null new item throws while a null old item just
        // gives false.
        return newItemAtPosition.equals(oldItemAtPosition);
    }
}
