/*
 * Base class for main-tab fragments that show a RecyclerView. After the view is created, it wires
 * the adapter into the list view. The adapter is made lazily by a subclass factory and then
 * cached. Activity results become onDocumentChanged and onDocumentCreated hooks for subclasses.
 * The adapter's list change callback is removed when the fragment is destroyed.
 */
package kz.pelnera.android.umag.base.ui.main.tab.list.common;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kz.pelnera.android.umag.base.list.adapter.diff.DiffRVA;
import kz.pelnera.android.umag.base.ui.main.tab.common.MainTabFragment;
import kz.pelnera.android.umag.base.ui.main.tab.common.MainTabViewModel;
import kz.pelnera.android.umag.base.ui.main.tab.list.ListFragment;
import kz.pelnera.android.umag.utils.constants.Keys;

public abstract class MainListTabFragment
        <VDB extends ViewDataBinding, VM extends MainTabViewModel, RVA extends DiffRVA>
        extends MainTabFragment<VDB, VM>
        implements ListFragment<VDB, RVA> {

    protected RVA adapter;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initRecyclerView(viewBinding);
    }

    @Override
    public void initRecyclerView(VDB viewBinding) {
        RecyclerView recyclerView = getRecyclerView(viewBinding);
        RVA adapter = getRecyclerViewAdapter();
        // Whenever the adapter reports an insertion at the top, the list smooth-scrolls to
        // position 0.
        adapter.setOnItemInsertedOnTopCallback(
                () -> recyclerView.smoothScrollToPosition(0)
        );
        recyclerView.setAdapter(adapter);
    }

    @Override
    public RVA getRecyclerViewAdapter() {
        // The adapter is created once and kept in the field, so initRecyclerView, subclasses and
        // onDestroy all use the same instance.
        if (adapter == null) {
            adapter = getRecyclerViewAdapterInstance();
        }
        return adapter;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A document was edited and the list needs reloading
        if (requestCode == Keys.RequestCodes.CHANGE_DOCUMENT
                && resultCode == Keys.ResultCodes.DOCUMENT_CHANGED) {
            onDocumentChanged();
        }
        // When request code 224 comes back with a result intent, its wholesaleId extra is passed
        // to onDocumentCreated, defaulting to 0 when the extra is absent. Unlike the check above,
        // the result code is not examined.
        if (data != null && requestCode == 224) {
            onDocumentCreated(data.getLongExtra("wholesaleId", 0));
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The field is null if getRecyclerViewAdapter was never called.
        if (adapter != null) {
            adapter.removeListChangeCallback();
        }
    }

    /**
     * Called by getRecyclerViewAdapter only while no adapter is cached.
     */
    protected abstract RVA getRecyclerViewAdapterInstance();

    protected void onDocumentChanged() {}
    protected void onDocumentCreated(Long id) {}

}
