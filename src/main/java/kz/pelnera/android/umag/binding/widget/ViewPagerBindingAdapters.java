package kz.pelnera.android.umag.binding.widget;

import androidx.databinding.InverseBindingListener;
import androidx.viewpager.widget.ViewPager;

/**
 * Two-way binding of a ViewPager's current page: the bound value selects the page, and a page
 * the user selects is written back through the listener.
 */
public class ViewPagerBindingAdapters {

    public static int getSelectedPage(ViewPager view) {
        return view.getCurrentItem();
    }

    /** The bindings pass the model's page as an Integer, null while there is no model. */
    public static void setSelectedTabAndTabChangeListener(ViewPager view, Integer position, InverseBindingListener listener) {
        if (position != null && view.getCurrentItem() != position) {
            view.setCurrentItem(position);
        }
        if (listener == null) return;
        view.clearOnPageChangeListeners();
        view.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int page) {
                listener.onChange();
            }
        });
    }
}
