/*
 * Opens a filter dialog fragment for a screen and wires the fragment back to that screen.
 * showFilters builds the fragment from the current filters map and returns early if one with the
 * same tag is already present. Otherwise it can set a blurred snapshot of the given view as the
 * fragment's background, then attaches filterApplyCallBack and shows it. After recreation,
 * restoreFilterState finds the restored fragment by the same class-name tag and attaches the
 * callback again.
 */
package kz.pelnera.android.umag.filters.delegates

import android.app.Application
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.renderscript.RenderScript
import android.view.View
import androidx.fragment.app.FragmentManager

import kz.pelnera.android.umag.RSBlurProcessor
import kz.pelnera.android.umag.base.ui.main.filter.OnApplyFiltersCallback
import kz.pelnera.android.umag.base.view.fragment.FilterableNew
import kz.pelnera.android.umag.filters.common.CommonListFilterFragment

interface FilterableDelegate : FilterableNew<CommonListFilterFragment> {
    val filterApplyCallBack: OnApplyFiltersCallback

    val filters: HashMap<String, Any>

    fun supportFragmentManager(): FragmentManager

    fun applicationContext(): Application

    fun restoreFilterState(savedInstanceState: Bundle?) {
        // A filter fragment restored after recreation gets the apply callback attached again
        if (savedInstanceState != null) {
            reProvideFilterWithCallback()
        }
    }

    override fun showFilters(view: View?) {
        val filterFragment = getFilterFragment(filters)

        // The tag comes from the fragment class, so repeated calls return early while such a
        // fragment exists.
        if (supportFragmentManager().findFragmentByTag(getFilterFragmentTag(filterFragment)) != null) {
            return
        }

        view?.let {
            val blurredBackground: BitmapDrawable = BitmapDrawable(
                applicationContext().resources,
                RSBlurProcessor(RenderScript.create(applicationContext())).blur(
                    RSBlurProcessor.getBitmapFromView(it),
                    10f,
                    1
                )
            )
            filterFragment.backgroundMock = blurredBackground
        }

        filterFragment.setOnApplyFiltersCallback(filterApplyCallBack)

        filterFragment.show(supportFragmentManager(), getFilterFragmentTag(filterFragment))
    }

    private fun reProvideFilterWithCallback() {
        val filterFragment = getFilterFragment(filters)

        // The cast throws if a fragment of another type holds this tag.
        supportFragmentManager().findFragmentByTag(getFilterFragmentTag(filterFragment))
            ?.let { it as CommonListFilterFragment }
            ?.setOnApplyFiltersCallback(filterApplyCallBack)
    }

    /**
     * canonicalName is null for anonymous or local classes, which would give a null tag here.
     */
    private fun getFilterFragmentTag(filterFragment: CommonListFilterFragment): String? = filterFragment::class.java.canonicalName
}
