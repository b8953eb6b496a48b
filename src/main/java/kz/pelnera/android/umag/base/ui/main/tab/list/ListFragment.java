/*
 * Defines the contract for a list screen: it sets up a RecyclerView from a view binding, locates
 * that RecyclerView and supplies its adapter.
 */
package kz.pelnera.android.umag.base.ui.main.tab.list;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public interface ListFragment <VDB extends ViewDataBinding, RVA extends RecyclerView.Adapter> {

    void initRecyclerView(VDB viewBinding);

    RecyclerView getRecyclerView(VDB viewBinding);

    RVA getRecyclerViewAdapter();

}
