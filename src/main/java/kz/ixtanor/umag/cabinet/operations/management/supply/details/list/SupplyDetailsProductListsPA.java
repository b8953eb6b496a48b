/*
 * Shows the supply's product lists as swipeable pages, one RecyclerView per list adapter given to
 * the constructor. Each page is inflated in instantiateItem, given a fixed id by position, and
 * kept in a sparse array until destroyItem removes it, so getRecyclerView only finds pages that
 * are currently built. Page titles come from a string array resource and get the list's item count
 * appended when the list is not empty.
 */
package kz.ixtanor.umag.cabinet.operations.management.supply.details.list;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

import kz.ixtanor.umag.cabinet.operations.R;

public class SupplyDetailsProductListsPA extends PagerAdapter {

    /**
     * Holds its own copy of the adapters passed in; the list index is the page position, and its
     * size is the page count.
     */
    private final List<SupplyDetailsProductsListRVA> adapters = new ArrayList<>();
    /**
     * Holds only live pages, keyed by position, so getRecyclerView returns null for a page that
     * was never built or has been destroyed.
     */
    private final SparseArray<RecyclerView> recyclerViewSparseArray = new SparseArray<>();
    private final String[] pageTitles;

    public SupplyDetailsProductListsPA(Context context, List<SupplyDetailsProductsListRVA> adapters) {
        pageTitles = context.getResources().getStringArray(R.array.supply_list_titles);
        this.adapters.addAll(adapters);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        RecyclerView recyclerView = inflateRecView(container);
        recyclerView.setAdapter(adapters.get(position));
        // Positions 0 to 2 get fixed resource ids; any later page keeps whatever id the inflated
        // layout has.
        setCustomId(recyclerView, position);
        container.addView(recyclerView);
        recyclerViewSparseArray.put(position, recyclerView);
        return recyclerView;
    }

    private void setCustomId(RecyclerView recyclerView, int position) {
        switch (position) {
            case 0:
                recyclerView.setId(R.id.recycler_view_purchase);
                break;
            case 1:
                recyclerView.setId(R.id.recycler_view_bonus);
                break;
            case 2:
                recyclerView.setId(R.id.recycler_view_refunds);
                break;
        }
    }

    private RecyclerView inflateRecView(ViewGroup container) {
        LayoutInflater layoutInflater = LayoutInflater.from(container.getContext());
        // attachToRoot is false because instantiateItem adds the view to the container itself.
        return (RecyclerView) layoutInflater.inflate(R.layout.recycler_view, container, false);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((RecyclerView) object);
        // Dropping the entry keeps the array in step with the pages the pager currently holds.
        recyclerViewSparseArray.remove(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the RecyclerView itself as the page key, so the key and its view
        // are the same object.
        return object.equals(view);
    }

    @Override
    public int getCount() {
        return adapters.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Positions past the title array reuse the first title, and those titles get no item
        // count.
        if (position >= pageTitles.length) return pageTitles[0];
        String pageTitle = pageTitles[position];
        // For example, a title T with a three-item list becomes "T (3)"; an empty list shows T
        // alone.
        if (adapters.get(position).getItemCount() > 0) {
            pageTitle += " (" + adapters.get(position).getItemCount() + ")";
        }
        return pageTitle;
    }

    public SupplyDetailsProductsListRVA getAdapter(int index) {
        return adapters.get(index);
    }

    public RecyclerView getRecyclerView(int index) {
        return recyclerViewSparseArray.get(index);
    }

}
