/*
 * Builds the screen for creating or editing a refund document, with refund products and POS
 * payments on two tabs plus a price type, customer, linked sale, date, comment and custom fields.
 * All state lives in the view model's model object. The activity observes its LiveData fields and
 * sends user choices back through the selector and callback interfaces it implements. onCreate
 * must create the view model before binding the layout, because the binding, adapters and
 * observers all read the model. Saving goes through a save-options dialog and, for save-and-pay, a
 * refund execution dialog; its result queues a payment and then creates or edits the refund.
 */
package kz.ixtanor.umag.cabinet.operations.management.refund.edit_refund;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.appbar.AppBarLayout;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kz.pelnera.android.umag.animation.AnimRecipes;
import kz.pelnera.android.umag.animation.SlideDirection;
import kz.pelnera.android.umag.animation.SlideUpDownAnimatorWrapper;
import kz.pelnera.android.umag.base.list.adapter.BaseSelectableItemsRVA;
import kz.pelnera.android.umag.base.list.adapter.CustomFieldListAdapter;
import kz.pelnera.android.umag.base.list.adapter.FieldCustom;
import kz.pelnera.android.umag.base.tools.Event;
import kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData;
import kz.pelnera.android.umag.base.ui.main.AbstractBarCodeScannerActivity;
import kz.pelnera.android.umag.base.ui.management.product.common.dialog.CloseWithoutSaveDialog;
import kz.pelnera.android.umag.base.ui.management.product.common.dialog.ItemSelector;
import kz.pelnera.android.umag.base.ui.management.product.common.dialog.ModalDialogWithCheckableItems;
import kz.pelnera.android.umag.base.view.dialog.ProductNotFoundDialog;
import kz.pelnera.android.umag.base.view_model.factories.ActivityViewModelFactory;
import kz.pelnera.android.umag.extensions.ViewExtKt;
import kz.pelnera.android.umag.utils.EditTextCustomBindingKt;
import kz.pelnera.android.umag.utils.OnOnlySingleClickListener;
import kz.pelnera.android.umag.utils.StringValue;
import kz.pelnera.android.umag.utils.TabLayoutUtils;
import kz.pelnera.android.umag.utils.ViewUtils;
import kz.pelnera.android.umag.utils.constants.Keys;
import kz.pelnera.android.umag.utils.list.ItemWithDetails;
import kz.pelnera.android.umag.utils.time.pickers.DatePickerDialogBuilder;
import kz.pelnera.android.umag.utils.time.pickers.TimePickerDialogBuilder;
import kz.ixtanor.umag.cabinet.nomenclature.base.modal_dialog.search_product.CreateProductLauncher;
import kz.ixtanor.umag.cabinet.nomenclature.base.modal_dialog.search_product.ProductSearchBottomModalDialog;
import kz.ixtanor.umag.cabinet.nomenclature.base.modal_dialog.search_product.ProductSelector;
import kz.ixtanor.umag.cabinet.nomenclature.management.edit.dialog.restore.RestoreNomenclatureDialog;
import kz.ixtanor.umag.cabinet.nomenclature.management.edit.product.EditProductActivity;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.PriceType;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductCommonDto;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductDto;
import kz.ixtanor.umag.cabinet.operations.R;
import kz.ixtanor.umag.cabinet.operations.base.MultiTabPA;
import kz.ixtanor.umag.cabinet.operations.base.modal.PriceTypeBottomModalDialog;
import kz.ixtanor.umag.cabinet.operations.base.modal.PriceTypeSelector;
import kz.ixtanor.umag.cabinet.operations.base.modal.TotalInfoBottomModal;
import kz.ixtanor.umag.cabinet.operations.base.pos.OnPosPaymentChangedCallback;
import kz.ixtanor.umag.cabinet.operations.base.pos.PosPaymentsRVA;
import kz.ixtanor.umag.cabinet.operations.databinding.ActivityEditRefundBinding;
import kz.ixtanor.umag.cabinet.operations.management.dialogs.product.options.ProductOptionsFragmentDialog;
import kz.ixtanor.umag.cabinet.operations.management.refund.dialogs.ExecuteRefundDialog;
import kz.ixtanor.umag.cabinet.operations.management.refund.dialogs.OnRefundExecutedCallback;
import kz.ixtanor.umag.cabinet.operations.management.refund.dialogs.customers.CustomerBottomModalDialog;
import kz.ixtanor.umag.cabinet.operations.management.refund.dialogs.customers.CustomerSelector;
import kz.ixtanor.umag.cabinet.operations.management.refund.dialogs.sales.SaleSelector;
import kz.ixtanor.umag.cabinet.operations.management.refund.dialogs.sales.SalesBottomModalDialog;
import kz.ixtanor.umag.cabinet.operations.management.refund.dialogs.save_and_pay.SaveOptionsBottomModalDialog;
import kz.ixtanor.umag.cabinet.operations.management.refund.dialogs.save_and_pay.SaverOptionsSelector;
import kz.ixtanor.umag.cabinet.operations.management.sale.dialogs.EditPosPaymentDialog;
import kz.ixtanor.umag.cabinet.operations.management.sale.dialogs.PosPaymentRemover;
import kz.ixtanor.umag.cabinet.operations.management.sale.dialogs.options.ProductRemover;
import kz.ixtanor.umag.cabinet.operations.management.sale.edit_sales.SaleProductRVA;
import kz.ixtanor.umag.cabinet.operations.pojo.DiscountedSaleProduct;
import kz.ixtanor.umag.cabinet.operations.pojo.OptionsType;
import kz.ixtanor.umag.cabinet.operations.pojo.PosPayment;
import kz.ixtanor.umag.cabinet.operations.pojo.agent_response.AgentListResponse;
import kz.ixtanor.umag.cabinet.operations.pojo.sale.Sale;
import kz.ixtanor.umag.cabinet.organizations.management.agent.customer.edit.CustomerEditActivity;
import kz.ixtanor.umag.cabinet.organizations.pojo.Agent;

/**
 * Each dialog opened here reports back by calling one of the interface methods below, such as
 * selectedPriceType, selectedCustomer, selectedSale, selectedOption, posPaymentChanged or
 * onRefundExecuted, passing this activity as the receiver.
 */
public class EditRefundActivity extends AbstractBarCodeScannerActivity implements CloseWithoutSaveDialog.OnCloseDialogCallback,
        OnRefundExecutedCallback,
        OnPosPaymentChangedCallback,
        RestoreNomenclatureDialog.OnRestoreNomenclatureCallback,
        ProductNotFoundDialog.OnCreateNewProductCallback, PriceTypeSelector, CustomerSelector, SaleSelector,
        ProductOptionsFragmentDialog.OnProductChangeListener, ProductSelector, CreateProductLauncher,
        SaverOptionsSelector, ItemSelector, PosPaymentRemover, ProductRemover {

    private ActivityEditRefundBinding viewBinding;
    private EditRefundViewModel viewModel;
    /**
     * Points to the same object as viewModel.model; it is set in initViewModel and used as a
     * shorthand everywhere else.
     */
    private EditRefundModel model;
    /**
     * Index 0 holds the SaleProductRVA and index 1 the PosPaymentsRVA. onProductChanged,
     * deleteSelectedProducts and updateProductNumerationRange cast by these positions, and
     * initTabs pairs them with tab titles by index, so the order set in initAdapters must not
     * change.
     */
    private List<BaseSelectableItemsRVA<?, ?>> adapters;
    /**
     * Flipped by every focus change of the root view, not set from the hasFocus value.
     */
    private final BooleanLiveData areAdditionalButtonsShown = new BooleanLiveData();
    private SlideUpDownAnimatorWrapper searchBoxAnimatorWrapper;
    private CustomFieldListAdapter customFieldAdapter;
    /**
     * Slides the bottom panel opposite to the search box, so scrolling hides one while showing the
     * other.
     */
    private SlideUpDownAnimatorWrapper bottomPanelAnimatorWrapper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The order matters: setContentView binds the model set here, and initTabs hands the
        // adapters from initAdapters to the pager. The animator wrappers must exist before
        // setObservers, because the tabPosition observer calls slideDown and slideUp on them.
        initViewModel();
        setContentView();
        initAnimatorViewWrappers();
        initActionBar();
        initAdapters();
        initTabs();
        setObservers();
        setListeners();
        bringToTop();
    }

    private void initViewModel() {
        ActivityViewModelFactory factory = new ActivityViewModelFactory(getApplication(), getIntent());
        // ViewModelProvider scoped to this activity returns the same view model after a
        // configuration change, so the refund being edited survives rotation.
        viewModel = new ViewModelProvider(this, factory).get(EditRefundViewModel.class);
        model = viewModel.model;
        // Uses the not_selected text as the label of the default agent; the agent observer treats
        // an agent without an id as no customer.
        viewModel.initDefaultAgent(getString(R.string.not_selected));
    }

    private void setContentView() {
        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_edit_refund);
        // Without a lifecycle owner, LiveData fields used in the layout expressions would not
        // update the views.
        viewBinding.setLifecycleOwner(this);
        viewBinding.setModel(model);
        EditTextCustomBindingKt.setupEditTextBehavior(viewBinding.commentLayout, null);
        EditTextCustomBindingKt.clearButtonEditTextChangeListener(viewBinding.commentLayout);
    }

    private void initAnimatorViewWrappers() {
        searchBoxAnimatorWrapper = new SlideUpDownAnimatorWrapper(viewBinding.searchBoxLayout);
        bottomPanelAnimatorWrapper = new SlideUpDownAnimatorWrapper(viewBinding.bottomPanel);
        // The search box keeps its default direction while the bottom panel hides downward.
        bottomPanelAnimatorWrapper.setDirection(SlideDirection.DOWNWARD);
    }

    private void initActionBar() {
        // The up arrow is routed in onOptionsItemSelected to onBackPressed, so leaving this way
        // also asks for confirmation.
        setSupportActionBar(viewBinding.toolbar);
        //noinspection ConstantConditions
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    //I'm sure that values will match
    @SuppressWarnings("unchecked")
    private void initAdapters() {
        adapters = new ArrayList<>();

        // Both list adapters share model.selectionMode, so long-press selection in either list
        // switches the whole screen, including the options menu, into selection mode.
        SaleProductRVA saleProductRVA = new SaleProductRVA(this, this, viewModel.model.saleProducts,
                viewModel.model.selectionMode, true);
        // A tap on an existing product opens its options with isNew false; the result comes back
        // through onProductChanged, which updates the row in place.
        saleProductRVA.setOnClickListener((position, entity) -> {
            showProductOptions(entity, false);
        });
        adapters.add(saleProductRVA);

        PosPaymentsRVA posPaymentsRVA = new PosPaymentsRVA(this, this, viewModel.model.posPayments, viewModel.model.selectionMode,
                true);
        // A tap on a payment opens the edit dialog with that row's position; the result comes back
        // through posPaymentChanged.
        posPaymentsRVA.setOnClickListener(this::showEditPosPayment);
        adapters.add(posPaymentsRVA);

        // Custom fields are editable only for a new refund, and the click listener below repeats
        // the same check.
        customFieldAdapter = new CustomFieldListAdapter(model.isNewRefund, false);
        viewBinding.rvCustomFields.setAdapter(customFieldAdapter);
        customFieldAdapter.setItemClickListener(field -> {
            if (model.isNewRefund) {
                // The current choice is looked up by field id; when none exists, the dialog opens
                // with a null selected id. The picked item returns through selectedItem.
                FieldCustom fieldCustom = model.selectedCustomFields.getValue().get(field.getCustomId());
                Long selectedId = fieldCustom == null ? null : fieldCustom.getCustomId();
                ModalDialogWithCheckableItems dialog = ModalDialogWithCheckableItems.Companion.newInstance(
                        selectedId,
                        field,
                        model.allCustomFieldItems.getValue().get(field.getCustomId()),
                        null
                );
                dialog.show(getSupportFragmentManager(), dialog.getTag());
            }
            // The listener is a Kotlin lambda returning Unit, which Java code satisfies by
            // returning null.
            return null;
        });
    }

    private void showProductOptions(DiscountedSaleProduct product, boolean isNew) {
        // isNew is carried into the dialog and comes back in onProductChanged, which uses it to
        // choose between adding a product and updating an existing one.
        ProductOptionsFragmentDialog productOptionsFragmentDialog = ProductOptionsFragmentDialog.Companion.newInstance(
                product, isNew);
        showDialog(productOptionsFragmentDialog, productOptionsFragmentDialog.getTag());
    }

    private void showEditPosPayment(int position, PosPayment posPayment) {
        // A position of ItemWithDetails.NOT_IN_LIST with a null payment opens the dialog for a new
        // payment, which posPaymentChanged then appends.
        EditPosPaymentDialog editPosPaymentDialog = EditPosPaymentDialog.Companion.newInstance(posPayment, position);
        showDialog(editPosPaymentDialog, editPosPaymentDialog.getTag());
    }

    private void initTabs() {
        // The pager pairs these titles with the adapters by index, so the first title belongs to
        // the product list and the second to the payment list.
        String[] saleSubtitles = getResources().getStringArray(R.array.sale_titles);
        viewBinding.viewPager.setAdapter(new MultiTabPA<>(saleSubtitles, adapters, scrollDirection -> {
            // If neither wrapper reports its view as initialized, a scroll does not animate
            // anything.
            if (!searchBoxAnimatorWrapper.isViewInitialized() && !bottomPanelAnimatorWrapper.isViewInitialized()) {
                return;
            }

            // A positive scroll direction slides the search box up and the bottom panel down, and
            // a negative one does the reverse. Being scrolled up already blocks the first move and
            // being scrolled down already blocks the second.
            if (searchBoxAnimatorWrapper.scrollState != SlideUpDownAnimatorWrapper.STATE_SCROLLED_UP && scrollDirection > 0) {
                searchBoxAnimatorWrapper.slideUp();
                bottomPanelAnimatorWrapper.slideDown();

            } else if (searchBoxAnimatorWrapper.scrollState != SlideUpDownAnimatorWrapper.STATE_SCROLLED_DOWN && scrollDirection < 0) {
                searchBoxAnimatorWrapper.slideDown();
                bottomPanelAnimatorWrapper.slideUp();
            }
        }));
        viewBinding.tabLayout.setupWithViewPager(viewBinding.viewPager);
        // 16 dp is converted to pixels for this screen's density before the tab margins are
        // reduced.
        TabLayoutUtils.reduceMarginsInTabs(viewBinding.tabLayout, ViewUtils.dpToPx(this, 16));
    }

    private void setObservers() {
        model.selectionMode.observe(this, this::handleSelectionMode);
        // A new product from the view model opens the options dialog with isNew true, so
        // confirming it ends in viewModel.addProduct.
        model.newItem.observe(this, saleProductEntity -> showProductOptions(saleProductEntity, true));
        // Whether equal products are summed into one row follows the store configuration.
        model.storeConfigs.observe(this,
                storeConfigs -> model.stackProducts.setValue(storeConfigs.isSumSameProducts()));
        model.shouldClose.observe(this, shouldClose -> {
            if (shouldClose) {
                close();
            }
        });

        // A product picked in the search dialog clears the query, the suggestions and the
        // selection itself, and then is searched by its barcode. Resetting selectedProduct to null
        // calls this observer again, and the null check skips that call; it also lets the same
        // product be picked twice in a row.
        model.selectedProduct.observe(this, productCommonDto -> {
            if (productCommonDto != null) {
                model.searchQuery.setValue(null);
                model.selectedProduct.setValue(null);
                model.suggestionProducts.setValue(new ArrayList<>());
                viewModel.searchProductByCode(productCommonDto.getBarcode().toString());
            }
        });

        // An agent with an id loads its sales and shows its balance as a whole number, because
        // toBigInteger drops the fraction toward zero: -1500.75 shows as -1500 in red, while zero
        // or more shows in green. An agent without an id resets the linked sale to an empty Sale,
        // which runs the selectedSale observer.
        model.agent.observe(this, agent -> {
            if (agent != null && agent.getId() != null) {
                viewModel.loadAgentSales();
                if (agent.getBalance() != null) {
                    viewBinding.agentBalanceAmountTv.setText(
                            getString(R.string.agent_balance_amount_text,
                                    agent.getBalance().toBigInteger().toString(), model.currency.getShortName()));
                    viewBinding.agentBalance.setVisibility(View.VISIBLE);
                    if (agent.getBalance().compareTo(BigDecimal.ZERO) < 0) {
                        viewBinding.agentBalanceAmountTv.setTextColor(getResources().getColor(R.color.red500));
                    } else {
                        viewBinding.agentBalanceAmountTv.setTextColor(getResources().getColor(R.color.text_green_primary));
                    }
                } else {
                    viewBinding.agentBalance.setVisibility(View.GONE);
                }

            } else {
                model.selectedSale.setValue(new Sale());
                viewBinding.agentBalance.setVisibility(View.GONE);
            }
        });

        model.selectedSale.observe(this, sale -> {
            // This check runs before isSaleLinked is updated, so it sees the previous link state.
            // Unlinking a sale from a new refund drops the products that were loaded from that
            // sale.
            if (sale.getReceiptNo() == null && model.isSaleLinked && model.isNewRefund && !model.saleProducts.isEmpty()) {
                viewModel.model.saleProducts.clear();
            }
            model.isSaleLinked = sale.getReceiptNo() != null;

            // Without a receipt number no sale is linked, so products can be searched and scanned
            // by hand. With a linked sale, a new refund loads the sale's products and input is
            // locked.
            if (sale.getReceiptNo() == null) {
                viewBinding.searchBox.parentDecorField.setEnabled(true);
                viewBinding.openCameraScanner.setEnabled(true);
            } else {
                if (model.isNewRefund) {
                    viewModel.loadSaleProducts(sale);
                    // This setValue runs the priceType observer at once. Because selectedSale
                    // already holds the linked sale, that observer skips its recalculation.
                    model.priceType.setValue(PriceType.NOT_SELECTED);
                }
                viewBinding.searchBox.parentDecorField.setEnabled(false);
                viewBinding.openCameraScanner.setEnabled(false);
            }
        });

        model.priceType.observe(this, selectedPriceType -> {
            // Prices are recalculated from the product store info for the chosen price type only
            // when no sale is linked; linked products keep the sale's prices.
            if (model.selectedSale.getValue() == null || model.selectedSale.getValue().getReceiptNo() == null) {
                model.saleProducts.update(
                        viewModel.reCalculateWithPriceType(selectedPriceType, model.saleProducts,
                                model.refundDetails.getProductStoreInfos()));
            }
        });

        // Changing tabs leaves selection mode and shows the search box and bottom panel again. Tab
        // 0 (products) shows the scanner button and the other tab shows the add-payment button.
        model.tabPosition.observe(this, tabPosition -> {
            model.selectionMode.setValue(false);
            searchBoxAnimatorWrapper.slideDown();
            bottomPanelAnimatorWrapper.slideUp();
            if (model.tabPosition.getValue() == 0) {
                viewBinding.openCameraScanner.show();
                viewBinding.paymentCreate.hide();
            } else {
                viewBinding.openCameraScanner.hide();
                viewBinding.paymentCreate.show();
            }
        });

        // Any error clears the queued payments, so the payment added in onRefundExecuted does not
        // stay queued for the next save attempt.
        model.loadingState.errorMessage.observe(this, messageValue -> {
            model.toAdd.clear();
        });

        model.barcodeToShowRestoreDialog.observe(this, this::showRestoreDialog);
        // The not-found dialog is driven by an Event, whose observer passes on content not yet
        // handled, so the same code does not reopen the dialog.
        model.showProductNotFoundDialog.observe(this, new Event.EventObserver<String>() {
            @Override
            public void onEventUnhandledContent(String eventValue) {
                showProductNotFoundDialog(eventValue);
            }
        });

        model.customFields.observe(this, fields -> {
            customFieldAdapter.submitList(fields);
        });
        model.selectedCustomFields.observe(this, selectedFields -> {
            // selectedItem changes the same map instance, so the list itself does not change. The
            // adapter receives the selection map and every row is redrawn.
            customFieldAdapter.details(selectedFields);
            customFieldAdapter.notifyDataSetChanged();
        });
    }

    private void showRestoreDialog(Long barcode) {
        // A barcode of -1 opens no dialog.
        if (barcode != -1) {
            RestoreNomenclatureDialog dialog = RestoreNomenclatureDialog.newInstance(barcode);
            dialog.show(getSupportFragmentManager(), dialog.getTag());
        }
    }

    private void showProductNotFoundDialog(String scannedProductCode) {
        // A null or empty code opens no dialog.
        if (TextUtils.isEmpty(scannedProductCode)) {
            return;
        }
        ProductNotFoundDialog dialog = ProductNotFoundDialog.newInstance(scannedProductCode);
        showDialog(dialog, dialog.getTag());
    }

    private void handleSelectionMode(@Nullable Boolean selectionMode) {
        // The menu is refreshed before the null check, so the delete item's visibility is updated
        // even for a null value.
        invalidateOptionsMenu();

        if (selectionMode == null) {
            return;
        }

        // Entering selection mode collapses the parameter and agent blocks; leaving it expands
        // them again only if they are not already visible.
        if (selectionMode) {
            AnimRecipes.collapseWithAnimation(viewBinding.paramsLayout);
            AnimRecipes.collapseWithAnimation(viewBinding.agentLayout);
        } else if (viewBinding.paramsLayout.getVisibility() != View.VISIBLE) {
            AnimRecipes.expandWithAnimation(viewBinding.paramsLayout);
            AnimRecipes.expandWithAnimation(viewBinding.agentLayout);
        }

        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) viewBinding.toolbar.getLayoutParams();
        // Scroll flags of 0 pin the toolbar while items are selected; otherwise it scrolls away
        // with the list and snaps fully in or out.
        if (selectionMode) {
            params.setScrollFlags(0);
        } else {
            params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
                    | AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP);
        }
    }

    private void close() {
        // Callbacks are removed before finishing. DOCUMENT_CHANGED is set on every close,
        // including a discard confirmed in the close-without-save dialog.
        viewModel.removeCallbacks();
        setResult(Keys.ResultCodes.DOCUMENT_CHANGED);
        finish();
    }

    private void setListeners() {
        View.OnFocusChangeListener onFocusChangeListener = (v, hasFocus) -> areAdditionalButtonsShown.setOpposite();
        viewBinding.getRoot().setOnFocusChangeListener(onFocusChangeListener);

        viewBinding.tvDatePicker.setOnClickListener((v) -> openDateTimePickers());
        // Reports the click to the view model first, then runs the amount checks in
        // saveRefundProduct.
        viewBinding.saveButton.setOnClickListener((v) -> {
            viewModel.saveClickedEvent();
            saveRefundProduct();
        });

        model.selectionMode.observe(this, __ -> invalidateOptionsMenu());

        viewBinding.openCameraScanner.setOnClickListener(view -> {
            // The tab currently shown by the pager is passed along with the camera click.
            viewModel.cameraClickedEvent(viewBinding.tabLayout.getTabAt(viewBinding.viewPager.getCurrentItem()));
            launchCameraScanner();
        });
        // NOT_IN_LIST together with a null payment makes the edit dialog create a new payment.
        viewBinding.paymentCreate.setOnClickListener(__ -> showEditPosPayment(ItemWithDetails.NOT_IN_LIST, null));
        // The search dialog reports back through selectedProduct, submitProduct or
        // productNotFound.
        viewBinding.searchBox.parentDecorField.setOnClickListener(view -> {
            ProductSearchBottomModalDialog searchProductDialog = ProductSearchBottomModalDialog.Companion.newInstance();
            showDialog(searchProductDialog, searchProductDialog.getTag());
        });

        viewBinding.createOrEditAgent.setOnClickListener(new OnOnlySingleClickListener(view -> createOrEditAgent()));
        // The arrow and the comment title both toggle the same parameter box.
        viewBinding.ivArrowDown.setOnClickListener(view -> ViewExtKt.viewAlphaAnimation(viewBinding.paramsBox));
        viewBinding.tvTitleComment.setOnClickListener(view -> ViewExtKt.viewAlphaAnimation(viewBinding.paramsBox));
        viewBinding.layoutPriceType.decorContentParent.setOnClickListener(v -> {
            // The dialog opens on the current price type and reports the choice through
            // selectedPriceType.
            PriceTypeBottomModalDialog dialog = PriceTypeBottomModalDialog.Companion.newInstance(model.priceType.getValue(),
                    this);
            dialog.show(getSupportFragmentManager(), dialog.getTag());
        });

        viewBinding.layoutCustomer.decorContentParent.setOnClickListener(v -> {
            viewModel.customerSelectionClickedEvent();
            // The current agent is passed so the dialog can mark it; the choice comes back through
            // selectedCustomer.
            CustomerBottomModalDialog dialog = CustomerBottomModalDialog.Companion.newInstance(this,
                    model.agent.getValue());
            dialog.show(getSupportFragmentManager(), dialog.getTag());
        });

        viewBinding.layoutSale.decorContentParent.setOnClickListener(v -> {
            // The sale picker opens only for a customer with an id. It receives the current sale
            // and the cached agentSales list, and answers through selectedSale.
            if (model.agent.getValue() != null && model.agent.getValue().getId() != null) {
                SalesBottomModalDialog dialog = SalesBottomModalDialog.Companion.newInstance(model.agent.getValue().getId(),
                        this, model.selectedSale.getValue(), model.agentSales.getValue());
                dialog.show(getSupportFragmentManager(), dialog.getTag());
            }
        });

        viewBinding.ivCreateProduct.setOnClickListener(v -> {
            // Opens product creation without a barcode; the result is handled in onActivityResult.
            startCreateProduct();
        });

        viewBinding.ivInfo.setOnClickListener(v -> {
            // The totals are computed by the view model at the moment of the click and passed to
            // the dialog.
            TotalInfoBottomModal dialog = TotalInfoBottomModal.Companion.newInstance(viewModel.setupTotalSums());
            dialog.show(getSupportFragmentManager(), dialog.getTag());
        });
    }

    private void openDateTimePickers() {
        // The time picker opens only after a date is chosen, so the date is always stored before
        // the time.
        openDatePicker((day, month, year) -> {
            viewModel.setNewEditDate(day, month, year);
            openTimePicker();
        });
    }

    private void openTimePicker() {
        // Starts from the model's current time, and the picked time goes to
        // viewModel.setNewEditTime.
        new TimePickerDialogBuilder(this)
                .setListener(viewModel::setNewEditTime)
                .setInitialTime(viewModel.model.time.getValue())
                .create().show();
    }

    private void openDatePicker(DatePickerDialogBuilder.OnDate listener) {
        // Dates after today cannot be picked.
        new DatePickerDialogBuilder(this)
                .setListener(listener)
                .setNotFurtherThanToday(true)
                .setInitialDate(viewModel.model.time.getValue()).create().show();
    }

    private void createOrEditAgent() {
        Intent intent = new Intent(this, CustomerEditActivity.class);
        // An existing customer is sent as the customerEdit extra to be edited; without one the
        // editor opens empty to create a customer. The answer arrives in onActivityResult.
        if (model.agent.getValue() != null && model.agent.getValue().getId() != null) {
            intent.putExtra("customerEdit", model.agent.getValue());
        } else {
            viewModel.createAgentClickedEvent();
        }
        startActivityForResult(intent, Keys.RequestCodes.AGENT_CREATE_AND_RETURN);
    }

    // Brings the bottom panel above the other views of its parent.
    private void bringToTop() {
        // After bringToFront, the parent is invalidated and laid out again so the new drawing
        // order takes effect.
        viewBinding.bottomPanel.bringToFront();
        ((View) viewBinding.bottomPanel.getParent()).invalidate();
        viewBinding.bottomPanel.getParent().requestLayout();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Both launched editors are handled only when they return result code 222.
        if (requestCode == Keys.RequestCodes.CREATE_AND_RETURN && resultCode == 222) {
            dispatchCreatedProduct(intent);
        }

        if (requestCode == Keys.RequestCodes.AGENT_CREATE_AND_RETURN && resultCode == 222) {
            // A customerEdit extra means an existing customer was edited and replaces the current
            // one; a _customer extra means a new customer was created and is added.
            if (intent.hasExtra("customerEdit")) {
                Agent agent = (Agent) intent.getSerializableExtra("customerEdit");
                viewModel.replaceWithEditedAgent(agent);
            } else if (intent.hasExtra("_customer")) {
                viewModel.customerCreatedEvent();
                viewModel.addCreatedAgent();
            }
        }
    }

    private void dispatchCreatedProduct(Intent intent) {
        // The barcode of the newly created product is searched like a scanned code, so the product
        // goes through the same add path.
        String createdProductBarcode = intent
                .getStringExtra("createdProductBarcode");

        viewModel.addProductClickEvent("create", createdProductBarcode);
        viewModel.searchProductByCode(createdProductBarcode);
    }

    private void saveRefundProduct() {
        // leftToPay is the refund amount minus the payments already entered. With an amount of
        // 1000 and payments of 1200 it is -200, so an error is shown. With payments of 600 it is
        // 400, so the options open with toPay true; when the two are equal it is 0 and toPay is
        // false.
        if (!viewModel.canSaveRefund()) {
            return;
        }

        BigDecimal leftToPay = model.amount.getAmount().subtract(viewModel.getPaymentAmount());
        if (leftToPay.compareTo(BigDecimal.ZERO) < 0) {
            model.message.setValue(new StringValue.StringResource(R.string.sale_less_than_payment_error));
            return;
        }
        showOptions(leftToPay.compareTo(BigDecimal.ZERO) > 0);
    }

    private void proceedPayment() {
        BigDecimal leftToPay = viewModel.leftToPayAmount();
        Agent agent = model.agent.getValue();
        // Only a negative customer balance counts as debt: a balance of -300 passes -300, while
        // 500, zero or a missing balance passes zero.
        BigDecimal agentDebt = agent == null || agent.getBalance() == null ? BigDecimal.ZERO : agent.getBalance();
        if (agentDebt.compareTo(BigDecimal.ZERO) >= 0) {
            agentDebt = BigDecimal.ZERO;
        }
        BigDecimal cashBackDebt = viewModel.getAgentCashBackAccount();
        BigDecimal withdrawal = model.saleWithdrawal.getValue() == null ? BigDecimal.ZERO : model.saleWithdrawal.getValue().getAmount();
        // Money goes back to the customer when there is no customer with an id, or when a positive
        // cashback was received.
        boolean giveMoneyToCustomer = agent == null ||
                agent.getId() == null ||
                model.receivedCashBack.compareTo(BigDecimal.ZERO) > 0;
        ExecuteRefundDialog executeRefundDialog = ExecuteRefundDialog.newInstance(leftToPay, agentDebt, cashBackDebt,
                withdrawal, viewModel.getReceivedCashback(), model.isSaleWithBonuses.getValue(), giveMoneyToCustomer);
        showDialog(executeRefundDialog, executeRefundDialog.getTag());
    }

    private void showOptions(boolean toPay) {
        SaveOptionsBottomModalDialog dialog = SaveOptionsBottomModalDialog.Companion.newInstance(toPay);
        showDialog(dialog, dialog.getTag());
    }

    @Override
    public void onProductChanged(DiscountedSaleProduct product, boolean isItNew) {
        // New products are added through the view model; an edited product replaces its row in the
        // product adapter.
        if (isItNew) {
            viewModel.addProduct(product);
        } else {
            SaleProductRVA adapter = (SaleProductRVA) adapters.get(0);
            adapter.updateItemAtPosition(product);
        }
    }

    @Override
    public void onDialogClosed() {
        // Hides the keyboard that may have been opened by the dialog's input fields.
        hideKeyboard(viewBinding.getRoot());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.edit_wholesale, menu);

        //noinspection ConstantConditions
        boolean selectionMode = model.selectionMode.getValue();
        menu.findItem(R.id.delete_selected_products).setVisible(selectionMode);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.delete_selected_products) {
            // The selection is deleted from both lists; the up arrow goes through onBackPressed
            // and its close confirmation.
            deleteSelectedProducts();
        } else if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    private void deleteSelectedProducts() {
        //I'm sure adapter is SaleProductRVA
        @SuppressWarnings("unchecked") Map<?, DiscountedSaleProduct> selectedSaleProducts = ((SaleProductRVA) adapters.get(0))
                .getSelectedItems();
        // Rows are renumbered from position 0 because the deleted products can be anywhere in the
        // list.
        if (!selectedSaleProducts.isEmpty()) {
            viewModel.deleteSelectedSaleProducts(new ArrayList<>(selectedSaleProducts.values()));
            updateProductNumerationRange(0);
        }

        // Selected payments are deleted separately from the products, so a mixed selection removes
        // both.
        @SuppressWarnings("unchecked") Map<?, PosPayment> selectedSales = ((PosPaymentsRVA) adapters.get(1))
                .getSelectedItems();
        if (!selectedSales.isEmpty()) {
            viewModel.deleteSelectedPosPayments(new ArrayList<>(selectedSales.values()));
        }
    }

    /**
     * This overload pre-fills the barcode for the not-found dialog's create action, and is skipped
     * when the barcode is null.
     */
    private void startCreateProduct(String barcode) {
        Intent intent = new Intent(this, EditProductActivity.class);
        if (barcode != null) {
            intent.putExtra("productBarcode", barcode);
        }
        startActivityForResult(intent, Keys.RequestCodes.CREATE_AND_RETURN);
    }

    @Override
    public void startCreateProduct() {
        Intent intent = new Intent(this, EditProductActivity.class);
        startActivityForResult(intent, Keys.RequestCodes.CREATE_AND_RETURN);
    }

    @Override
    public void onBackPressed() {
        // Back never closes the screen directly; close runs only after the user confirms in the
        // dialog.
        CloseWithoutSaveDialog dialog = CloseWithoutSaveDialog.newInstance();
        dialog.show(getSupportFragmentManager(), dialog.getTag());
    }

    @Override
    public void onCloseListener() {
        close();
    }

    @Override
    public void posPaymentChanged(PosPayment posPayment, int position) {
        // A payment from an existing row is recorded in toEdit unless its id equals NEW_ITEM. An
        // entry already recorded for the same id is replaced, so toEdit keeps one entry per
        // payment, and then the row itself is replaced.
        if (position != ItemWithDetails.NOT_IN_LIST) {
            int editPosition = viewModel.containsPosPayment(model.toEdit, posPayment.getId());
            if (editPosition == ItemWithDetails.NOT_IN_LIST
                    && posPayment.getId().longValue() != ItemWithDetails.NEW_ITEM) {
                model.toEdit.add(viewModel.cleanData(posPayment));
            } else if (posPayment.getId().longValue() != ItemWithDetails.NEW_ITEM) {
                model.toEdit.set(editPosition, viewModel.cleanData(posPayment));
            }
            model.posPayments.set(position, posPayment);
        } else {
            // A payment from the dialog without a row position is appended as a new row.
            model.posPayments.add(posPayment);
        }
    }

    @Override
    public void onRestoreNomenclature(Long barcode) {
        viewModel.restoreProduct(barcode);
    }

    @Override
    public void onRefundExecuted(Long accountId, BigDecimal amount) {
        // The executed refund becomes a payment stamped with the current time. It is queued in
        // toAdd only when its amount is above zero, while saving runs even for a zero amount.
        PosPayment posPayment = new PosPayment();
        posPayment.setAccountId(accountId);
        posPayment.setAmount(amount);
        posPayment.setTime(new Date());
        if (amount.compareTo(BigDecimal.ZERO) > 0) {
            model.toAdd.add(posPayment);
        }
        if (model.isNewRefund) {
            viewModel.createRefund();
        } else {
            viewModel.editRefundWithModifyPayment();
        }
    }

    @Override
    public void onCreateNewProduct(String productCode) {
        startCreateProduct(productCode);
    }

    @Override
    public void selectedPriceType(@NonNull PriceType priceType) {
        model.priceType.setValue(priceType);
    }

    @Override
    public void selectedCustomer(@Nullable Agent agent, AgentListResponse agentListResponse) {
        viewModel.loadedAgents(agent, agentListResponse);
    }

    @Override
    public void selectedSale(@Nullable Sale sale, List<? extends Sale> agentSales) {
        // The loaded sales are cached so the sale picker can reopen without reloading them.
        model.agentSales.setValue(new ArrayList<>(agentSales));
        if (sale == null) {
            // A null sale clears the link with an empty Sale, which unlocks manual product input
            // in the selectedSale observer.
            model.selectedSale.setValue(new Sale());
            model.selectedSaleInfo.setValue(getString(R.string.not_selected));
        } else {
            model.selectedSale.setValue(sale);
            model.selectedSaleInfo.setValue(
                    viewModel.setupSaleInfo(sale, getString(R.string.not_selected)));
        }
    }

    @Override
    public void selectedProduct(@Nullable ProductCommonDto product) {
        // The click is reported with an empty code when no product was picked; setting
        // selectedProduct then runs its observer.
        viewModel.addProductClickEvent("nomen", product == null ? "" : product.getBarcode().toString());
        model.selectedProduct.setValue(product);
    }

    @Override
    public void submitProduct(ProductDto product) {
        viewModel.submitProduct(product);
    }

    @Override
    public void productNotFound(String productCode) {
        viewModel.productNotFoundDialog(productCode);
    }

    @Override
    public void selectedOption(OptionsType option) {
        // Save-and-pay goes through the refund execution dialog first; any other option saves at
        // once.
        if (option == OptionsType.SAVE_AND_PAY) {
            viewModel.payClickedEvent();
            proceedPayment();
        } else {
            if (model.isNewRefund) {
                viewModel.createRefund();
            } else {
                viewModel.editRefundWithModifyPayment();
            }
        }
    }

    @Override
    public void selectedItem(
            Long id,
            @Nullable FieldCustom fieldCustom,
            List<? extends FieldCustom> fieldCustoms) {
        // A null choice leaves the selection unchanged.
        if (fieldCustom == null) {
            return;
        }
        HashMap<Long, FieldCustom> customMap = model.selectedCustomFields.getValue();
        customMap.put(id, fieldCustom);
        // The same map is set again so observers, including the custom field list, see the change.
        model.selectedCustomFields.setValue(customMap);
    }

    @Override
    public void removePosPayment(PosPayment posPayment) {
        viewModel.deleteSelectedPosPayment(posPayment);
    }

    @Override
    public void removeProduct(DiscountedSaleProduct product) {
        // The position is read before removal because indexOf returns -1 once the product is gone.
        // If the product is not in the list, nothing is recalculated or renumbered.
        int position = getProductPosition(product);

        if (viewModel.model.saleProducts.remove(product)) {
            model.calculateTotalPrice();
            updateProductNumerationRange(position);
        }
    }

    private void updateProductNumerationRange(int fromPosition) {
        // The item count is the full list size rather than the rows after fromPosition; the
        // update_numeration payload is passed to the adapter for a partial update.
        adapters.get(0).notifyItemRangeChanged(fromPosition, viewModel.model.saleProducts.size(), "update_numeration");
    }

    private int getProductPosition(DiscountedSaleProduct product) {
        return viewModel.model.saleProducts.indexOf(product);
    }

    @Override
    protected void codeFullyRead(String code) {
        // A code finished by the scanner is searched the same way as a camera result.
        viewModel.addProductClickEvent("skan", code);
        viewModel.searchProductByCode(code);
    }

    @Override
    protected void onScannedByCameraResult(String result) {
        // A null camera result is ignored.
        if (result != null) {
            viewModel.addProductClickEvent("camera", result);
            viewModel.searchProductByCode(result);
        }
    }
}
