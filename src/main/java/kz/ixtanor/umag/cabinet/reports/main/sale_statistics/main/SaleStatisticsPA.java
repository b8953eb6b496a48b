/*
 * Pager adapter giving one page per ReportType in the shared list, with the page count equal to
 * the list size.
 */
package kz.ixtanor.umag.cabinet.reports.main.sale_statistics.main;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

import kz.ixtanor.umag.cabinet.reports.pojo.statistic.ReportType;

public class SaleStatisticsPA extends FragmentStateAdapter {
    private final  List<ReportType> list;

    public SaleStatisticsPA(@NonNull Fragment fragment, List<ReportType> list) {
        super(fragment);
        this.list = list;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Builds a new instance of the fragment type held by the ReportType, with a copy of its arguments.
        Fragment template = list.get(position).fragment;
        // FragmentFactory creates it through the class's public no-argument constructor, so each
        // page gets a fresh fragment rather than the template held by the ReportType.
        Fragment fragment = new FragmentFactory().instantiate(
                template.getClass().getClassLoader(), template.getClass().getName());
        Bundle args = template.getArguments();
        // When the template has no arguments, the new fragment gets none.
        if (args != null) {
            fragment.setArguments(new Bundle(args));
        }
        return fragment;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
