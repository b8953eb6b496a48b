package kz.ixtanor.umag.cabinet.reports.main.sale_statistics.main;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

import kz.ixtanor.umag.cabinet.reports.pojo.statistic.ReportType;

/**
 * One page per report type, in the list's order.
 */
public class SaleStatisticsPA extends FragmentStateAdapter {
    private final  List<ReportType> list;

    public SaleStatisticsPA(@NonNull Fragment fragment, List<ReportType> list) {
        super(fragment);
        this.list = list;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the fragment held by the ReportType itself instead of building a new one.
        return list.get(position).fragment;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
