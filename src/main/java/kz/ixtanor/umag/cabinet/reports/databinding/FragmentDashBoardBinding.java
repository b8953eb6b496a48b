/*
 * Declares the dashboard screen binding: a typed holder for the views of the fragment_dash_board
 * layout plus a DashBoardModel variable. Its static inflate and bind entry points hand that layout
 * id to ViewDataBinding and return the resulting binding cast to this type. The constructor only
 * stores the views it is given, and setModel is abstract. Overloads without a component argument
 * pass DataBindingUtil's default component.
 */
package kz.ixtanor.umag.cabinet.reports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.appbar.AppBarLayout;

import kz.ixtanor.umag.cabinet.reports.R;
import kz.ixtanor.umag.cabinet.reports.main.dash.DashBoardModel;

public abstract class FragmentDashBoardBinding extends ViewDataBinding {

    public final TextView accountLabel;

    public final RecyclerView accounts;

    public final ConstraintLayout accountsTab;

    public final AppBarLayout appBar;

    public final TextView byLabel;

    public final RecyclerView lastChanges;

    public final TextView lastChangesLabel;

    public final ConstraintLayout lastChangesTab;

    public final LineChart lineChart;

    public final ConstraintLayout period;

    public final Spinner periods;

    public final TextView selectedStores;

    public final ConstraintLayout statsByPeriodTab;

    public final ConstraintLayout statsByStores;

    public final TextView storeSyncsLabel;

    public final SwipeRefreshLayout swipeRefreshLayout;

    public final ConstraintLayout syncTab;

    public final RecyclerView syncs;

    /**
     * Holds the binding of a nested layout inside the dashboard as its own binding object rather
     * than as a plain view.
     */
    public final StatisticsBinding todayStats;

    public final TextView todayStatsLabel;

    public final Toolbar toolbar;

    /**
     * Only a subclass assigns this field; getModel returns it and gives null until it is assigned.
     */
    @Bindable
    protected DashBoardModel mModel;

    /**
     * _localFieldCount is the number of observable slots passed to the base class. The view
     * arguments are stored as given, with no null checks.
     */
    protected FragmentDashBoardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView accountLabel, RecyclerView accounts, ConstraintLayout accountsTab,
            AppBarLayout appBar, TextView byLabel, RecyclerView lastChanges,
            TextView lastChangesLabel, ConstraintLayout lastChangesTab, LineChart lineChart,
            ConstraintLayout period, Spinner periods, TextView selectedStores,
            ConstraintLayout statsByPeriodTab, ConstraintLayout statsByStores,
            TextView storeSyncsLabel, SwipeRefreshLayout swipeRefreshLayout,
            ConstraintLayout syncTab, RecyclerView syncs, StatisticsBinding todayStats,
            TextView todayStatsLabel, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountLabel = accountLabel;
        this.accounts = accounts;
        this.accountsTab = accountsTab;
        this.appBar = appBar;
        this.byLabel = byLabel;
        this.lastChanges = lastChanges;
        this.lastChangesLabel = lastChangesLabel;
        this.lastChangesTab = lastChangesTab;
        this.lineChart = lineChart;
        this.period = period;
        this.periods = periods;
        this.selectedStores = selectedStores;
        this.statsByPeriodTab = statsByPeriodTab;
        this.statsByStores = statsByStores;
        this.storeSyncsLabel = storeSyncsLabel;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.syncTab = syncTab;
        this.syncs = syncs;
        this.todayStats = todayStats;
        this.todayStatsLabel = todayStatsLabel;
        this.toolbar = toolbar;
    }

    public abstract void setModel(@Nullable DashBoardModel model);

    @Nullable
    public DashBoardModel getModel() {
        return mModel;
    }

    /**
     * Uses the default component. When attachToRoot is true the inflated view is added to root,
     * and a non-null root also supplies the layout params.
     */
    @NonNull
    public static FragmentDashBoardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDashBoardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // inflateInternal inflates fragment_dash_board and returns the binding built for it, cast
        // to this type.
        return ViewDataBinding.<FragmentDashBoardBinding>inflateInternal(inflater, R.layout.fragment_dash_board, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and without attaching, so the root view gets no parent layout params
     * until it is added to a container.
     */
    @NonNull
    public static FragmentDashBoardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDashBoardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentDashBoardBinding>inflateInternal(inflater, R.layout.fragment_dash_board, null, false, bindingComponent);
    }

    /**
     * Binds a view already inflated from fragment_dash_board, using the default component.
     */
    public static FragmentDashBoardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDashBoardBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The layout id selects the binding for this layout, and the cast assumes the view came
        // from fragment_dash_board.
        return (FragmentDashBoardBinding)bind(bindingComponent, view, R.layout.fragment_dash_board);
    }
}
