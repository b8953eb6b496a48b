/*
 * Base list fragment that opens a filter fragment under its child fragment manager and points that
 * fragment's apply/drop callback at the view model. showFilters builds a fresh filter fragment
 * from the view model's current filters, gives it a blurred snapshot of a view as its background
 * when a view is passed, and shows it under a tag taken from its class name, so one of each filter
 * class is shown at a time. After the fragment is re-created from saved state, onCreate finds a
 * restored filter fragment by that tag and sets the view model on it as the callback.
 * updateFilterState switches a menu icon to show whether filters are applied.
 */
package kz.pelnera.android.umag.base.view.fragment.canary.list.filterable;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.renderscript.RenderScript;
import android.view.Menu;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import kz.pelnera.android.umag.R;
import kz.pelnera.android.umag.RSBlurProcessor;
import kz.pelnera.android.umag.base.ui.main.filter.common.BaseFilterFragmentNew;
import kz.pelnera.android.umag.base.view.fragment.FilterableNew;
import kz.pelnera.android.umag.base.view.fragment.canary.list.BaseListFragment;

public abstract class BaseFilterableListFragmentNew<
        VDB extends ViewDataBinding,
        VM extends BaseFilterableListViewModel,
        RVA extends RecyclerView.Adapter,
        FF extends BaseFilterFragmentNew
        >
        extends BaseListFragment<VDB, VM, RVA>
        implements FilterableNew<FF> {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) {
            // Only on re-creation from saved state, when the child fragment manager may hold a
            // restored filter fragment.
            reProvideFilterWithCallback();
        }
    }

    private void reProvideFilterWithCallback() {
        // A new filter fragment is built here only to work out the tag from its class.
        FF filterFragment = (FF) getFilterFragment(viewModel.getFilters());

        Fragment fragment = getChildFragmentManager().findFragmentByTag(getFilterFragmentTag(filterFragment));

        // No filter fragment was restored under this tag, so there is nothing to attach the
        // callback to.
        if(fragment == null) return;

        ((BaseFilterFragmentNew)fragment).setOnApplyFiltersCallback(viewModel);
    }


    @Override
    public void showFilters(View view) {
        FragmentManager fm = getChildFragmentManager();
        FF filterFragment = (FF) getFilterFragment(viewModel.getFilters());


        // A filter fragment of this class is already attached, so a second one is not shown, for
        // example on a quick double tap.
        if(fm.findFragmentByTag(getFilterFragmentTag(filterFragment)) != null) return;

        // With a null view the filter fragment gets no blurred background.
        if (view != null) {
            RSBlurProcessor rsBlurProcessor = new RSBlurProcessor(RenderScript.create(getAppContext()));
            Bitmap bmpFromView = RSBlurProcessor.getBitmapFromView(view);
            Bitmap blured = rsBlurProcessor.blur(bmpFromView, 10f, 1);
            filterFragment.backgroundMock = new BitmapDrawable(getResources(), blured);
        }

        // The callback is set before showing, so applied or dropped filters reach the view model.
        filterFragment.setOnApplyFiltersCallback(viewModel);
        filterFragment.show(fm, getFilterFragmentTag(filterFragment));
    }

    private String getFilterFragmentTag(FF filterFragment){
        // The runtime class's canonical name, so every instance of the same filter class maps to
        // the same tag.
        return filterFragment.getClass().getCanonicalName();
    }

    protected void updateFilterState(Menu menu, int menuItemId, Boolean isFilterApplied){
        // An empty menu is left as is.
        if (menu.size() <= 0) {
            return;
        }

        if (isFilterApplied) {
            menu.findItem(menuItemId).setIcon(R.drawable.ic_filters_applied);
        } else {
            menu.findItem(menuItemId).setIcon(R.drawable.ic_filter);
        }
    }
}
