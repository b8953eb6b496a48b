/*
 * Each page is built on demand: the recycler_view layout is inflated, given the adapter at that
 * position, wired to forward its vertical scroll delta, and added to the container. The view
 * itself is the page key, so the view check is identity and destroyItem just removes it. The page
 * count follows the adapter list, and titles are read at the same position, so pageTitles needs at
 * least as many entries as there are adapters.
 */
package kz.ixtanor.umag.cabinet.operations.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

import kz.ixtanor.umag.cabinet.operations.R;

/**
 * Pager of the sale, refund and supply editors: one RecyclerView page per adapter, titled from
 * the given array. Vertical scrolling of any page is reported with its direction (dy), so the
 * host can hide or show its panels.
 */
public class MultiTabPA<A extends RecyclerView.Adapter<?>> extends PagerAdapter {

    /**
     * dy is positive while the list moves toward its end and negative toward its start.
     */
    public interface OnPageScrollListener {
        void onScrolled(int dy);
    }

    private final String[] pageTitles;
    private final List<A> adapters;
    private final OnPageScrollListener scrollListener;

    public MultiTabPA(String[] pageTitles, List<A> adapters, OnPageScrollListener scrollListener) {
        this.pageTitles = pageTitles;
        this.adapters = adapters;
        this.scrollListener = scrollListener;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // attachToRoot is false so that inflate returns the RecyclerView itself; the cast needs
        // the layout's root to be a RecyclerView.
        RecyclerView recyclerView = (RecyclerView) LayoutInflater.from(container.getContext())
                .inflate(R.layout.recycler_view, container, false);
        recyclerView.setAdapter(adapters.get(position));
        // Each instantiated page gets its own listener. RecyclerView also calls onScrolled with dy
        // 0 after a layout that changes the visible range, so the host can get 0.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                scrollListener.onScrolled(dy);
            }
        });
        container.addView(recyclerView);
        // The returned view is the key that isViewFromObject and destroyItem receive later.
        return recyclerView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return object == view;
    }

    @Override
    public int getCount() {
        return adapters.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A position past the end of pageTitles throws ArrayIndexOutOfBoundsException.
        return pageTitles[position];
    }
}
