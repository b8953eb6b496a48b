/*
 * Adds a filter dialog to list tab fragments. showFilters builds the filter fragment from the view
 * model's current filters and, given a root view, gives it a blurred snapshot as background. It
 * then registers the view model as the apply callback and shows the dialog under a tag taken from
 * the fragment's class name. After recreation, onCreate finds an already-attached filter fragment
 * by that tag and registers the view model on it again. The class also swaps the filter menu icon
 * and reloads by filter when a document changes.
 */
package kz.pelnera.android.umag.base.ui.main.tab.list.filterable.common;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.renderscript.RenderScript;
import android.view.Menu;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import kz.pelnera.android.umag.R;
import kz.pelnera.android.umag.RSBlurProcessor;
import kz.pelnera.android.umag.base.list.adapter.diff.DiffRVA;
import kz.pelnera.android.umag.base.ui.main.filter.common.BaseFilterFragmentNew;
import kz.pelnera.android.umag.base.ui.main.tab.list.common.MainListTabFragment;
import kz.pelnera.android.umag.base.view.fragment.FilterableNew;

public abstract class MainFilterableListTabFragment
        <VDB extends ViewDataBinding,
                VM extends MainFilterableListTabViewModel,
                RVA extends DiffRVA, FF extends BaseFilterFragmentNew>
        extends MainListTabFragment<VDB, VM, RVA>
        implements FilterableNew<FF> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Only a recreated fragment can already have a filter fragment attached, so a fresh start
        // skips the lookup.
        if (savedInstanceState == null) return;
        reProvideFilterWithCallback();
    }

    private void reProvideFilterWithCallback() {
        // This new instance serves only to compute the tag and is never shown.
        FF filterFragment = (FF) getFilterFragment(viewModel.getFilters());
        Fragment reProvidedFilters = getChildFragmentManager()
                .findFragmentByTag(getFilterFragmentTag(filterFragment));
        if (reProvidedFilters == null) return;
        ((FF) reProvidedFilters).setOnApplyFiltersCallback(viewModel);
    }

    @Override
    public void showFilters(View fragmentRoot) {
        FragmentManager fm = getChildFragmentManager();
        FF filterFragment = (FF) getFilterFragment(viewModel.getFilters());
        // If a filter fragment is already attached, a second dialog is not stacked on top.
        if (fm.findFragmentByTag(getFilterFragmentTag(filterFragment)) != null) return;
        if (fragmentRoot != null) {
            // The root view is drawn to a bitmap and blurred. With a null root, backgroundMock
            // stays unset.
            Bitmap bitmap = new RSBlurProcessor(RenderScript.create(getAppContext())).blur(
                    RSBlurProcessor.getBitmapFromView(fragmentRoot),
                    10f,
                    1
            );
            filterFragment.backgroundMock = new BitmapDrawable(getResources(), bitmap);
        }
        filterFragment.setOnApplyFiltersCallback(viewModel);
        filterFragment.show(fm, getFilterFragmentTag(filterFragment));
    }

    private String getFilterFragmentTag(FF filterFragment) {
        return filterFragment.getClass().getCanonicalName();
    }

    protected void updateFilterState(final Menu menu, final int menuItemId, final Boolean hasAtLeastOneFilterActive) {
        // An empty menu is skipped. Otherwise menuItemId must be present in the menu.
        if (menu.size() <= 0) return;

        if (hasAtLeastOneFilterActive) {
            menu.findItem(menuItemId).setIcon(R.drawable.ic_filters_applied);
        } else {
            menu.findItem(menuItemId).setIcon(R.drawable.ic_filter);
        }
    }

    @Override
    protected void onDocumentChanged() {
        super.onDocumentChanged();
        viewModel.loadByFilter();
    }

}
