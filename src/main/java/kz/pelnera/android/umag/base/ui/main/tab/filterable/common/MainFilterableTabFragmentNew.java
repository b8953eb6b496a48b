/*
 * Adds a filter dialog to a tab. showFilters builds a filter fragment from the view model's
 * current filters, returns early if one with the same tag is already attached, and optionally
 * blurs a view for its background. It then registers the view model as the apply callback and
 * shows the dialog in the child fragment manager. The tag is the filter class's canonical name, so
 * at most one dialog per class exists. After recreation, onCreate re-links a restored dialog to
 * the view model.
 */
package kz.pelnera.android.umag.base.ui.main.tab.filterable.common;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.renderscript.RenderScript;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import kz.pelnera.android.umag.RSBlurProcessor;
import kz.pelnera.android.umag.base.ui.main.filter.common.BaseFilterFragmentNew;
import kz.pelnera.android.umag.base.ui.main.tab.common.MainTabFragment;
import kz.pelnera.android.umag.base.view.fragment.FilterableNew;

public abstract class MainFilterableTabFragmentNew<
        VDB extends ViewDataBinding,
        VM extends MainFilterableTabViewModel,
        FF extends BaseFilterFragmentNew>
        extends MainTabFragment<VDB, VM>
        implements FilterableNew<FF> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Lets the tab contribute items to the toolbar's options menu.
        setHasOptionsMenu(true);
        // a filter fragment restored after recreation needs the callback again
        if (savedInstanceState != null) reProvideFilterWithCallback();
    }

    private void reProvideFilterWithCallback() {
        // A new filter fragment is built here only to learn its class for the tag lookup; it is
        // never shown.
        BaseFilterFragmentNew filterFragment = getFilterFragment(viewModel.getFilters());
        Fragment fragment = getChildFragmentManager().findFragmentByTag(getFilterFragmentTag((FF)filterFragment));
        // Nothing is re-linked when no filter dialog was restored.
        if (fragment == null) return;
        ((BaseFilterFragmentNew)fragment).setOnApplyFiltersCallback(viewModel);
    }

    @Override
    public void showFilters(View v) {
        FragmentManager fm = getChildFragmentManager();
        BaseFilterFragmentNew filterFragment = getFilterFragment(viewModel.getFilters());

        // Stops a second dialog from opening, for example on a double tap.
        if (fm.findFragmentByTag(getFilterFragmentTag((FF) filterFragment)) != null) return;

        // Without a view, backgroundMock is left untouched.
        if (v != null) {
            // A new RenderScript context is created on every call that blurs.
            RSBlurProcessor rsBlurProcessor =
                    new RSBlurProcessor(RenderScript.create(getAppContext()));
            Bitmap bitmap = rsBlurProcessor
                    .blur(RSBlurProcessor.getBitmapFromView(v), 10f, 1);
            filterFragment.backgroundMock = new BitmapDrawable(getResources(), bitmap);
        }
        filterFragment.setOnApplyFiltersCallback(viewModel);

        String tag = getFilterFragmentTag((FF) filterFragment);

        // Shown under the same tag that the lookups above search for.
        filterFragment.show(fm, tag);
    }

    private String getFilterFragmentTag(FF fragment) {
        // getCanonicalName returns null for anonymous and local classes, so a filter fragment must
        // be a named class for the lookup to work.
        return fragment.getClass().getCanonicalName();
    }

}
