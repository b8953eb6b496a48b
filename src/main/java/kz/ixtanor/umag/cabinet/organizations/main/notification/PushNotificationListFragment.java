/*
 * Shows the current store's push notifications as a paged list with day headers, pull-to-refresh,
 * a mark-all-as-read button and an unread-only filter. The view model comes from a store-aware
 * factory. After super.onCreate, onCreate caches its model so the layout inflated later can bind
 * to it. The adapter and the section decoration read the same model list. Tapping a row logs an
 * analytics event and opens the details screen for a result, and coming back reloads the list with
 * the current filters.
 */
package kz.ixtanor.umag.cabinet.organizations.main.notification;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

import kz.pelnera.android.umag.base.list.adapter.decorator.CustomSectionItemDecoration;
import kz.pelnera.android.umag.base.ui.main.tab.list.paging.MainPagingTabFragment;
import kz.pelnera.android.umag.base.view_model.factories.StoreChangeAwareViewModelFactory;
import kz.pelnera.android.umag.filters.common.CommonListFilterFragment;
import kz.pelnera.android.umag.filters.filter_by_boolean.checkBox.FilterByBooleanUsingCheckBoxImpl;
import kz.pelnera.android.umag.pojos.store.Store;
import kz.ixtanor.umag.cabinet.organizations.R;
import kz.ixtanor.umag.cabinet.organizations.databinding.FragmentNotificationListBinding;
import kz.ixtanor.umag.cabinet.organizations.management.notification.NotificationDetailsActivity;
import kz.ixtanor.umag.cabinet.organizations.pojo.notification.PushNotification;

public class PushNotificationListFragment extends MainPagingTabFragment<FragmentNotificationListBinding,
        PushNotificationListViewModel,
        PushNotificationListRVA, CommonListFilterFragment> {

    /**
     * Request code for the details screen; onActivityResult checks it to decide whether to reload.
     */
    private static final int REQUEST_CODE = 111;
    /**
     * Result code that also triggers a reload in onActivityResult, even when the request code
     * differs.
     */
    private static final int RESULT_UPDATED = 222;

    /**
     * Set in onCreate, which runs before the view is inflated, so viewBindingInstance never binds
     * a null model.
     */
    private PushNotificationListModel model;

    public static PushNotificationListFragment newInstance() {
        return new PushNotificationListFragment();
    }

    @Override
    protected PushNotificationListViewModel getViewModel(Application application, LiveData<Store> currentStoreLiveData) {
        // The factory gets the application and the current-store LiveData, the same two values the
        // view model's constructor takes.
        StoreChangeAwareViewModelFactory factory = new StoreChangeAwareViewModelFactory(application, currentStoreLiveData);

        // Scoped to this fragment, so the same view model instance survives configuration changes.
        return new ViewModelProvider(this, factory).get(PushNotificationListViewModel.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without this, onCreateOptionsMenu is not called and the filter item never appears.
        setHasOptionsMenu(true);

        model = viewModel.model;
    }

    @Override
    protected FragmentNotificationListBinding viewBindingInstance(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentNotificationListBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_notification_list, container, false);

        binding.setModel(model);

        return binding;
    }

    @Override
    public void initRecyclerView(FragmentNotificationListBinding binding) {
        super.initRecyclerView(binding);

        // The section callback reads the same list the adapter displays, so day headers stay
        // aligned with the rows.
        CustomSectionItemDecoration sectionItemDecoration = new CustomSectionItemDecoration.Builder(
                getContext(), true, new PushNotificationListRVA.SectionCallback(
                viewModel.model.list)
        )
                .build();

        binding.recyclerView.addItemDecoration(sectionItemDecoration);
    }

    @Override
    protected PushNotificationListRVA getRecyclerViewAdapterInstance() {
        PushNotificationListRVA adapter = new PushNotificationListRVA(viewModel.model.list);

        // The analytics event is sent with the title before the details screen opens.
        adapter.setOnClickListener((position, item) -> {
            viewModel.clickViewEvent(item.getTitle());
            managePushNavigation(item);
        });

        return adapter;
    }

    private void managePushNavigation(PushNotification pushNotification) {
        final Intent intent = new Intent(getAppContext(), NotificationDetailsActivity.class);
        // The whole notification travels under the "push_notification" key, which the details
        // screen must read back.
        intent.putExtra("push_notification", pushNotification);

        // Started for a result so that returning from the details screen can refresh the read
        // states.
        startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setListeners();
    }

    private void setListeners() {
        // Pull-to-refresh reruns the load with the filters currently held in the model.
        viewBinding.swipeLayout.setOnRefreshListener(viewModel::loadByFilter);
        // The button bound as create asks the view model to mark everything read; the view model
        // reloads the list once the repository answers.
        viewBinding.create.setOnClickListener(v -> viewModel.markAllAsRead());
    }

    @Override
    protected Toolbar getToolbar(FragmentNotificationListBinding binding) {
        return binding.toolbar;
    }

    @Override
    protected int getTitleResId() {
        return R.string.label_push_notifications;
    }

    @Override
    public RecyclerView getRecyclerView(FragmentNotificationListBinding binding) {
        return binding.recyclerView;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        // The inflated menu supplies the show_filters item whose state the observer below updates.
        inflater.inflate(R.menu.wholesale, menu);

        // The previous menu's observer is removed first, so it stops updating a menu no longer shown.
        viewModel.model.filtersApplied.removeObservers(getViewLifecycleOwner());
        viewModel.model.filtersApplied.observe(getViewLifecycleOwner(), filtersApplied -> {
            updateFilterState(menu, R.id.show_filters, filtersApplied);
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.show_filters) {
            showFilters(viewBinding.getRoot());

            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public CommonListFilterFragment getFilterFragment(HashMap<String, Object> filterMap) {
        // The single checkbox filter uses the key "unreadOnly", the same key the view model seeds
        // with false in setInitialFilterValues.
        return new CommonListFilterFragment.Builder(filterMap)
                .addFilters(
                        new FilterByBooleanUsingCheckBoxImpl("unreadOnly", getString(R.string.label_filter_show_unread_only_title)))
                .build();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // This fragment starts no other activity for a result, so any return from the details
        // screen reloads the list, whether or not it reports a change.
        if (requestCode == REQUEST_CODE || resultCode == RESULT_UPDATED) {
            viewModel.loadByFilter();
        }
    }
}
