/*
 * Hosts the shift report screen: it reads a ShiftReport from the launching intent, sets up the
 * toolbar with an up button, and fills a tabbed ViewPager whose pages all receive that report.
 * onCreate inflates the binding first, because the toolbar and the pager setup both use its views.
 * processIntent must run before initViewPager, because the adapter is built with the report. Each
 * page selection is sent to the analytics event object, together with the selected tab's title.
 */
package kz.ixtanor.umag.cabinet.reports.management.shift;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import kz.pelnera.android.umag.analitycs.AnalyticParamsEvent;
import kz.pelnera.android.umag.base.view.activity.BaseActivity;
import kz.ixtanor.umag.cabinet.operations.base.analytics.ShiftListEvent;
import kz.ixtanor.umag.cabinet.operations.injections.Injection;
import kz.ixtanor.umag.cabinet.reports.R;
import kz.ixtanor.umag.cabinet.reports.databinding.ActivityReportBinding;
import kz.ixtanor.umag.cabinet.reports.pojo.ShiftReport;

/**
 * Main entity to show all Shift Report StateTabs
 *
 * @see ShiftReportTabsPA#getPageTitle(int) - tabs titles
 */
public class ShiftReportActivity extends BaseActivity {

    private ActivityReportBinding binding;

    private ShiftReport shiftReport;
    /**
     * Created once per activity, with "main_report" passed alongside an event that has no name of
     * its own.
     */
    private final ShiftListEvent events = Injection.Companion.injectShiftListEventListEvents(
            new AnalyticParamsEvent.WithoutEventName(),
            "main_report"
    );

    /*
     * *********************************************************************************************
     * Overridden Methods
     * *********************************************************************************************
     * */

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_report);

        // Must come before initViewPager; otherwise the adapter, and every tab, would get a null
        // report.
        processIntent();

        initActionBar();

        initViewPager();
    }


    /*
     * *********************************************************************************************
     * Setup
     * *********************************************************************************************
     * */

    private void processIntent() {
        // The same "shiftReport" key is used by the tab fragments and BaseShiftReportTabViewModel.
        // If the extra is missing, the tabs fall back to an account id of -1 and to the current
        // time for both dates.
        shiftReport = (ShiftReport) getIntent().getSerializableExtra("shiftReport");
    }

    private void initActionBar() {
        setSupportActionBar(binding.toolbar);
        //noinspection ConstantConditions
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }


    /*
     * *********************************************************************************************
     * Public
     * *********************************************************************************************
     * */

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow is treated like a back press. The call still falls through to the
        // superclass result.
        if (item.getItemId() == android.R.id.home) {
            backPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /*
     * *********************************************************************************************
     * View Pager
     * *********************************************************************************************
     * */

    private void initViewPager() {
        ShiftReportTabsPA pagerAdapter = new ShiftReportTabsPA(this, getSupportFragmentManager(), shiftReport);

        // The tab layout is linked first and then picks up the tab titles from the adapter once it
        // is set.
        binding.slidingTabs.setupWithViewPager(binding.viewpager);
        binding.viewpager.setAdapter(pagerAdapter);
        binding.viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                CharSequence selectedTabTitle = pagerAdapter.getPageTitle(position);
                // getPageTitle can return null, so it is replaced with an empty string before
                // toString is called, which avoids an exception.
                selectedTabTitle = selectedTabTitle == null ? "" : selectedTabTitle;
                events.pageSelectedEvent(selectedTabTitle.toString());
            }
        });
    }
}
