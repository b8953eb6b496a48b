/*
 * Shows the payment list tab. A view model from a store-aware factory supplies the payments,
 * per-key sums, custom fields, account names and users; these feed the adapter and a section
 * decorator that draws headers with sums. Users allowed to create payments get a floating button
 * that hides while the list scrolls and opens a popup to add an expense or an income. Tapping a
 * row opens payment details for a result. The filter menu item opens a sheet of filters, its icon
 * tracks whether filters are applied, and pull-to-refresh reloads with the current filter.
 */
package kz.ixtanor.umag.cabinet.finances.main.payments;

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
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import java.util.HashMap;

import kz.pelnera.android.umag.animation.AnimRecipes;
import kz.pelnera.android.umag.base.list.adapter.decorator.CustomSectionItemDecoratorWithSum;
import kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData;
import kz.pelnera.android.umag.base.ui.main.tab.list.filterable.common.MainFilterableListTabFragment;
import kz.pelnera.android.umag.base.ui.management.product.common.dialog.Prebuild_dialogsKt;
import kz.pelnera.android.umag.base.view.customs.fab.FabOptionCommand;
import kz.pelnera.android.umag.base.view.customs.fab.PopupFabOptions;
import kz.pelnera.android.umag.base.view_model.factories.StoreChangeAwareViewModelFactory;
import kz.pelnera.android.umag.filters.by_date.FilterByDateViewImpl;
import kz.pelnera.android.umag.filters.common.CommonListFilterFragment;
import kz.pelnera.android.umag.pojos.store.Store;
import kz.pelnera.android.umag.utils.constants.Keys;
import kz.pelnera.android.umag.utils.list.ItemDividerDecorator;
import kz.ixtanor.umag.cabinet.finances.R;
import kz.ixtanor.umag.cabinet.finances.databinding.FragmentPaymentsListBinding;
import kz.ixtanor.umag.cabinet.finances.filters.by_cash_box.FilterByCashBoxImpl;
import kz.ixtanor.umag.cabinet.finances.filters.by_payment_type.FilterByPaymentTypeImpl;
import kz.ixtanor.umag.cabinet.finances.filters.by_user.FilterByUserImpl;
import kz.ixtanor.umag.cabinet.finances.managment.payments.details.PaymentDetailsActivity;
import kz.ixtanor.umag.cabinet.finances.managment.payments.edit.PaymentEditActivity;
import kz.ixtanor.umag.cabinet.finances.pojo.payment.Payment;
import kz.ixtanor.umag.cabinet.organizations.filters.by_amount_range.FilterByAmountRangeImpl;

public class PaymentListFragment extends MainFilterableListTabFragment<FragmentPaymentsListBinding, PaymentListViewModel, PaymentListRVA, CommonListFilterFragment> {


    public static PaymentListFragment newInstance() {
        PaymentListFragment f = new PaymentListFragment();
        // Set on the new instance so the fragment gets onCreateOptionsMenu calls and can add the
        // filter item.
        f.setHasOptionsMenu(true);
        return f;
    }

    @Override
    protected FragmentPaymentsListBinding viewBindingInstance(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentPaymentsListBinding viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_payments_list, container, false);
        // This reads viewModel.model, so the view model has to exist before the base class calls
        // this method.
        viewBinding.setModel(viewModel.model);
        viewBinding.setLifecycleOwner(getViewLifecycleOwner());
        return viewBinding;
    }

    @Override
    protected PaymentListViewModel getViewModel(Application application, LiveData<Store> toObserve) {
        StoreChangeAwareViewModelFactory storeCAVMF = new StoreChangeAwareViewModelFactory(application, toObserve);
        // Keyed to this fragment, so the same view model survives configuration changes and keeps
        // the loaded list.
        return new ViewModelProvider(this, storeCAVMF).get(PaymentListViewModel.class);
    }

    @Override
    protected Toolbar getToolbar(FragmentPaymentsListBinding viewBinding) {
        return viewBinding.toolbar;
    }

    @Override
    protected int getTitleResId() {
        return R.string.payment_title;
    }


    @Override
    public void onKnowledgeClicked() {
        Prebuild_dialogsKt.showSalePaymentsKnowledgeDialog(this);
    }


    @Override
    public RecyclerView getRecyclerView(FragmentPaymentsListBinding viewBinding) {
        return viewBinding.recyclerView;
    }

    @Override
    public void initRecyclerView(FragmentPaymentsListBinding viewBinding) {
        // The base setup runs first, and the decorations and scroll listener are then added on top
        // of it.
        super.initRecyclerView(viewBinding);

        // The section callback shares the model's list and sumByDayMap with the adapter's data, so
        // its headers and sums come from the same rows the adapter shows.
        CustomSectionItemDecoratorWithSum sectionDecorator = new CustomSectionItemDecoratorWithSum.Builder(getContext(),
                new PaymentListRVA.PaymentsSectionCallback(viewModel.model.list, viewModel.model.sumByDayMap)).build();

        // Decorations draw in the order they are added, so the dividers are drawn after the
        // section headers.
        viewBinding.recyclerView.addItemDecoration(sectionDecorator);
        ItemDividerDecorator itemDivider = new ItemDividerDecorator(getContext(), DividerItemDecoration.VERTICAL);
        viewBinding.recyclerView.addItemDecoration(itemDivider);
        // The listener is attached only for users who can create payments; for the others the
        // button, hidden in onViewCreated, must not come back when scrolling stops.
        if (canCreatePayment()) {
            viewBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
                    // Shown only at SCROLL_STATE_IDLE and hidden while dragging or settling, so
                    // the button does not cover rows during a scroll.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE)
                        viewBinding.addItem.show();
                    else viewBinding.addItem.hide();
                    super.onScrollStateChanged(recyclerView, newState);
                }
            });
        }
    }

    private boolean canCreatePayment() {
        // Permission comes from the view model and is checked both here and in onViewCreated.
        return viewModel.permissions.canCreatePayments();
    }

    @Override
    protected PaymentListRVA getRecyclerViewAdapterInstance() {
        PaymentListRVA adapter = new PaymentListRVA(viewModel.model.list,
                viewModel.model.paymentCustomFieldItems,
                viewModel.model.paymentCustomFields,
                viewModel.model.accountsNameById,
                viewModel.model.users);
        // A view event is recorded on the view model before the details screen opens.
        adapter.setOnClickListener((position, item) -> {
            viewModel.viewClickedEvent();
            openPayment(item);
        });
        return adapter;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Hidden rather than omitted, so users without create permission never see the add button.
        if (!canCreatePayment()) viewBinding.addItem.hide();
        setListeners();
    }

    private void setListeners() {
        // A swipe reloads through the view model using whatever filter is currently set.
        viewBinding.swipeLayout.setOnRefreshListener(viewModel::loadByFilter);
        viewBinding.addItem.setOnClickListener(view -> toggleExpandableButton());
    }

    /**
     * Each click builds a new popup from getFabOptions. The button turns 45 degrees while the
     * popup is open and turns back to 0 when it is dismissed.
     */
    private void toggleExpandableButton() {
        PopupFabOptions popupCommandOptions = new PopupFabOptions(this, getFabOptions());
        popupCommandOptions.setDismissListener(() -> AnimRecipes.rotateByDegrees(viewBinding.addItem, 0));
        popupCommandOptions.show(viewBinding.addItem);
        AnimRecipes.rotateByDegrees(viewBinding.addItem, 45);
    }

    private FabOptionCommand[] getFabOptions() {
        // Both options open the same edit activity, and only the paymentType extra differs:
        // EXPENSE for the outcome option and INVESTMENT for the income option.
        Intent expenseIntent = new Intent(getActivity(), PaymentEditActivity.class);
        expenseIntent.putExtra("paymentType", Payment.Type.EXPENSE);
        Intent profitIntent = new Intent(getActivity(), PaymentEditActivity.class);
        profitIntent.putExtra("paymentType", Payment.Type.INVESTMENT);
        return new FabOptionCommand[]{
                new FabOptionCommand(R.string.report_outcome, expenseIntent, "expense"),
                new FabOptionCommand(R.string.report_income, profitIntent, "profit")};
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.payment_menu_list, menu);
        // The filter icon follows filtersApplied: ic_filters_applied while filters are on,
        // ic_filter otherwise.
        // The previous menu's observer is removed first, so it stops updating a menu no longer shown.
        viewModel.model.filtersApplied.removeObservers(getViewLifecycleOwner());
        viewModel.model.filtersApplied.observe(getViewLifecycleOwner(), (BooleanLiveData.BoolObserver) applied -> {
            // With an empty menu, findItem would return null, so the icon update is skipped.
            if (menu.size() <= 0) return;
            if (applied) menu.findItem(R.id.show_filters).setIcon(R.drawable.ic_filters_applied);
            else menu.findItem(R.id.show_filters).setIcon(R.drawable.ic_filter);
        });
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Only the filter item is consumed here; every other item falls through to the base class.
        if (item.getItemId() == R.id.show_filters) {
            viewModel.filterClickedEvent();
            showFilters(viewBinding.getRoot());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void openPayment(Payment payment) {
        // The details screen gets the payment's type and id under the same paymentType key that
        // the edit screen reads.
        Intent intent = new Intent(getActivity(), PaymentDetailsActivity.class);
        intent.putExtra("paymentType", payment.getType());
        intent.putExtra("paymentsId", payment.getId());
        // The result of this launch comes back under request code CHANGE_DOCUMENT.
        startActivityForResult(intent, Keys.RequestCodes.CHANGE_DOCUMENT);
    }

    @Override
    public boolean isKnowledgeMenuVisible() {
        return true;
    }


    @Override
    public CommonListFilterFragment getFilterFragment(HashMap<String, Object> dateFiltersLabels) {
        // The filters are registered in this order: date, cash box, user, and amount range in one
        // call, then payment type in a second call. The amount range filter takes its title from
        // the base library's resources, not from this module's R.
        return new CommonListFilterFragment.Builder(dateFiltersLabels)
                .addFilters(new FilterByDateViewImpl(),
                        new FilterByCashBoxImpl(),
                        new FilterByUserImpl(false),
                        new FilterByAmountRangeImpl(kz.pelnera.android.umag.R.string.label_filter_amount_title))
                .addFilters(new FilterByPaymentTypeImpl())
                .build();
    }
}
