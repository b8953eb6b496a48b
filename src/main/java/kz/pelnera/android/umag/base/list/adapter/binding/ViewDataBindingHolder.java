/*
 * Holds one data-binding object per list row and uses its root view as the row's item view;
 * getBinding casts it to whatever binding type the caller assigns it to.
 */
package kz.pelnera.android.umag.base.list.adapter.binding;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ViewDataBindingHolder extends RecyclerView.ViewHolder {

    private final ViewDataBinding binding;

    public ViewDataBindingHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public <T extends ViewDataBinding> T getBinding() {
        return (T) binding;
    }
}
