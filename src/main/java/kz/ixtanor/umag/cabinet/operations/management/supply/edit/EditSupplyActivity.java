/*
 * Runs an Android screen for editing a supply document, with tabbed product lists, a product
 * search box with suggestions, barcode scanning, supplier pick or create, date and time pickers,
 * and a save, execute and pay flow. The view model is built from the launching intent, and its
 * model is bound into the layout. The activity observes the model's LiveData to open dialogs and
 * update the views, and forwards dialog callbacks to the view model. onCreate must run its steps
 * in order, because the binding needs the model and the pager callback needs the adapters and
 * animator wrappers. Closing returns the supply id with a document-changed result.
 */
package kz.ixtanor.umag.cabinet.operations.management.supply.edit;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import kz.pelnera.android.umag.animation.AnimRecipes;
import kz.pelnera.android.umag.animation.SlideDirection;
import kz.pelnera.android.umag.animation.SlideUpDownAnimatorWrapper;
import kz.pelnera.android.umag.base.list.adapter.diff.ObservableDiffArrayList;
import kz.pelnera.android.umag.base.tools.Event;
import kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData;
import kz.pelnera.android.umag.base.view.dialog.ProductNotFoundDialog;
import kz.pelnera.android.umag.base.view_model.factories.ActivityViewModelFactory;
import kz.pelnera.android.umag.utils.OnOnlySingleClickListener;
import kz.pelnera.android.umag.utils.constants.Keys;
import kz.pelnera.android.umag.utils.time.pickers.DatePickerDialogBuilder;
import kz.pelnera.android.umag.utils.time.pickers.TimePickerDialogBuilder;
import kz.ixtanor.umag.cabinet.nomenclature.management.edit.dialog.restore.RestoreNomenclatureDialog;
import kz.ixtanor.umag.cabinet.nomenclature.management.edit.product.EditProductActivity;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductDetail;
import kz.ixtanor.umag.cabinet.operations.R;
import kz.ixtanor.umag.cabinet.operations.base.BaseValidatorActivity;
import kz.ixtanor.umag.cabinet.operations.base.MultiTabPA;
import kz.ixtanor.umag.cabinet.operations.base.common.dialogs.action_options.MenuAction;
import kz.ixtanor.umag.cabinet.operations.base.common.dialogs.action_options.MenuBottomModalDialog;
import kz.ixtanor.umag.cabinet.operations.databinding.ActivityEditSupplyBinding;
import kz.ixtanor.umag.cabinet.operations.management.SupplyTab;
import kz.ixtanor.umag.cabinet.operations.management.dialogs.options.OptionSupplyPopupWindow;
import kz.ixtanor.umag.cabinet.operations.management.dialogs.payment.execute.OnSupplyPaidCallback;
import kz.ixtanor.umag.cabinet.operations.management.dialogs.payment.execute.PaySupplyDialog;
import kz.ixtanor.umag.cabinet.operations.management.dialogs.product.base.OnSubmitSupplyProductCallback;
import kz.ixtanor.umag.cabinet.operations.management.dialogs.product.base.SupplyProductDialog;
import kz.ixtanor.umag.cabinet.operations.management.dialogs.product.bonus.BonusProductDialog;
import kz.ixtanor.umag.cabinet.operations.management.dialogs.product.puchase.PurchaseProductDialog;
import kz.ixtanor.umag.cabinet.operations.management.dialogs.product.refund.RefundProductDialog;
import kz.ixtanor.umag.cabinet.operations.management.dialogs.supplier_products.SupplierProductsListDialog;
import kz.ixtanor.umag.cabinet.operations.management.dialogs.total.SupplyTotalPricesDialog;
import kz.ixtanor.umag.cabinet.operations.management.supply.edit.list.SupplyProductsListRVA;
import kz.ixtanor.umag.cabinet.operations.pojo.supply.SupplyPaymentDetails;
import kz.ixtanor.umag.cabinet.operations.pojo.supply.product.base.SupplyProduct;
import kz.ixtanor.umag.cabinet.operations.pojo.supply.product.base.SupplyProductWithDetails;
import kz.ixtanor.umag.cabinet.organizations.management.agent.supplier.dialog.create_modal.CreateSupplierBottomModalDialog;
import kz.ixtanor.umag.cabinet.organizations.pojo.Agent;

/**
 * Implements each dialog callback interface, so any dialog shown from here reports back to this
 * activity, which mostly hands the result to the view model.
 */
public class EditSupplyActivity
        extends BaseValidatorActivity
        implements OnSubmitSupplyProductCallback,
        OnSupplyPaidCallback,
        RestoreNomenclatureDialog.OnRestoreNomenclatureCallback,
        SupplierProductsListDialog.OnAddSupplyProductsListener,
        ProductNotFoundDialog.OnCreateNewProductCallback,
        CreateSupplierBottomModalDialog.SupplierSubmission,
        MenuBottomModalDialog.ModalMenuSelector
{
    /**
     * Shared with every list adapter, so entering selection in one list flips this flag; its
     * observer rebuilds the options menu and pins or unpins the toolbar.
     */
    private final BooleanLiveData selectionMode = new BooleanLiveData();
    private EditSupplyViewModel viewModel;
    /**
     * Taken from the view model, so it survives configuration changes together with it; it is the
     * source of all LiveData observed below.
     */
    private EditSupplyModel model;
    private ActivityEditSupplyBinding viewBinding;
    /**
     * Indexed by tab position: index 0 wraps the purchase list and index 1 the bonus list, and
     * deleteSelectedProducts looks adapters up by model.tabPosition.
     */
    private List<SupplyProductsListRVA<?>> adapters;

    private SlideUpDownAnimatorWrapper searchBoxAnimatorWrapper;
    private SlideUpDownAnimatorWrapper bottomPanelAnimatorWrapper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: the binding needs the model, the pager callback uses the animator
        // wrappers and the adapter list, and the observers touch views that only exist after
        // binding.
        super.onCreate(savedInstanceState);
        initViewModel();
        setContentView();
        initAnimatorViewWrappers();
        initAdapters();

        initActionBar();
        initTabs();
        observeModel();
        setListeners();
    }

    private void initViewModel() {
        // Passing the intent lets the view model read the extras this screen was launched with.
        ActivityViewModelFactory factory = new ActivityViewModelFactory(getApplication(), getIntent());
        viewModel = new ViewModelProvider(this, factory).get(EditSupplyViewModel.class);
        model = viewModel.model;
    }

    private void setContentView() {
        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_edit_supply);
        // Without a lifecycle owner, LiveData expressions in the layout would not refresh the
        // views.
        viewBinding.setLifecycleOwner(this);
        viewBinding.setModel(model);
    }

    private void initAnimatorViewWrappers() {
        searchBoxAnimatorWrapper = new SlideUpDownAnimatorWrapper(viewBinding.searchBox.getRoot());
        bottomPanelAnimatorWrapper = new SlideUpDownAnimatorWrapper(viewBinding.bottomPanel);
        // The bottom panel hides by sliding down while the search box hides by sliding up, so both
        // leave the screen at their own edges.
        bottomPanelAnimatorWrapper.setDirection(SlideDirection.DOWNWARD);
    }

    private void initAdapters() {
        adapters = new ArrayList<>();
        adapters.add(createAdapter(model.purchaseProducts));
        adapters.add(createAdapter(model.bonusProducts));
    }

    private <SP extends SupplyProduct> SupplyProductsListRVA<SP> createAdapter(ObservableDiffArrayList<SP> supplyProducts) {
        SupplyProductsListRVA<SP> rva = new SupplyProductsListRVA<>(this, this, supplyProducts, selectionMode);
        // Every row click in any list goes to the view model, which decides what to show through
        // model.showSupplyProduct.
        rva.setOnClickListener(viewModel::itemPickedFromList);
        return rva;
    }

    private void initActionBar() {
        setSupportActionBar(viewBinding.toolbar);
        //noinspection ConstantConditions
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void initTabs() {
        String[] titles = getResources().getStringArray(R.array.supply_list_titles);
        // Hides the search box and bottom panel on scroll in one direction, shows them in the other
        viewBinding.viewPager.setAdapter(new MultiTabPA<>(titles, adapters, swipe -> {
            // Does nothing until at least one wrapped view reports it is initialized. A positive
            // swipe hides both panels unless the search box is already scrolled up, and a negative
            // swipe shows them unless it is already scrolled down, so repeated scroll events do
            // not restart the animation.
            if (!searchBoxAnimatorWrapper.isViewInitialized() && !bottomPanelAnimatorWrapper.isViewInitialized()) return;
            if (searchBoxAnimatorWrapper.scrollState != SlideUpDownAnimatorWrapper.STATE_SCROLLED_UP
                                                                        && swipe > 0) {
                searchBoxAnimatorWrapper.slideUp();
                bottomPanelAnimatorWrapper.slideDown();
            } else if (searchBoxAnimatorWrapper.scrollState != SlideUpDownAnimatorWrapper.STATE_SCROLLED_DOWN
                                                                        && swipe < 0) {
                searchBoxAnimatorWrapper.slideDown();
                bottomPanelAnimatorWrapper.slideUp();
            }
        }));
        // Tab titles come from the pager adapter, which received the same string array.
        viewBinding.tabLayout.setupWithViewPager(viewBinding.viewPager);
    }

    private void observeModel() {
        // Wires the execute button and closes any open supplier drop-down before the observers
        // start.
        invalidateViewBySupplyStatus();

        // EventObserver takes a raw type here, hence the casts; an event that has already been
        // consumed does not reopen the dialog.
        model.showSupplyProduct.observe(this, (Event.EventObserver<SupplyProductWithDetails>) supplyProductWithDetails
                -> showEditSupplyProductDialog((SupplyProductWithDetails) supplyProductWithDetails));

        model.shouldShowNotFoundDialog.observe(this, (Event.EventObserver<String>) barcode
                -> showProductNotFoundDialog((String) barcode));

        model.searchQuery.observe(this, query -> {
            // An empty or null query also clears the suggestion list, so stale suggestions never
            // stay visible under an empty box.
            if (!TextUtils.isEmpty(query)) {
                viewBinding.searchBox.clearSearchBox.setVisibility(View.VISIBLE);
            } else {
                model.suggestionProducts.setValue(new ArrayList<>());
                viewBinding.searchBox.clearSearchBox.setVisibility(View.GONE);
            }
        });
        
        model.selectedProduct.observe(this, detail -> {
            // Works as a one-shot: after the product is added, the value is reset to null, which
            // fires this observer again and is skipped by the null check. The query and
            // suggestions are cleared first so the search box is reset.
            if (detail != null) {
                model.searchQuery.setValue(null);
                model.suggestionProducts.setValue(new ArrayList<>());
                viewModel.addProduct(detail, "selectedProductLiveData");
                model.selectedProduct.setValue(null);
            }
        });

        model.storeConfigs.observe(this, storeConfigs -> {
            // Copies two store-level settings into the model: whether products are bound to the
            // supplier and whether equal products are summed.
            model.bindProductsToSupplier.setValue(storeConfigs.isBindProductToSupplier());
            model.stackProducts.setValue(storeConfigs.isSumSameProducts());
        });

        selectionMode.observe(this, aBoolean -> {
            // Runs before the null check so the menu is rebuilt on any change. In selection mode
            // the scroll flags are cleared so the toolbar stays put, and the detail block is
            // collapsed.
            invalidateOptionsMenu();
            if (aBoolean == null) return;
            AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) viewBinding.toolbar.getLayoutParams();
            if (aBoolean) {
                params.setScrollFlags(0 /* clear the flags */);
                collapseDetailedInfo();
            } else {
                params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP
                        | AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL);
            }
        });

        model.tabPosition.observe(this, pos -> {
            // Any tab change leaves selection mode and brings the search box, bottom panel and
            // scanner button back into view.
            selectionMode.setValue(false);
            searchBoxAnimatorWrapper.slideDown();
            bottomPanelAnimatorWrapper.slideUp();
            viewBinding.openCloseScanner.show();
        });

        // Tab titles show item counts, so they are recomputed whenever the supply total changes.
        model.supplyTotal.observeAmount(this, obj -> updateTabLayoutTitle());
        model.close.observe(this, aBoolean -> {
            if (aBoolean) close();
        });
        model.shouldShowRestoreProductDialog.observe(this, barcode -> showRestoreDialog(barcode));
    }
    
    @Override
    protected void close() {
        Intent intent = new Intent();
        // Puts the supply id under "supplyId" so the caller can find the changed document; this
        // reads the supply value, so a supply must already be loaded.
        intent.putExtra("supplyId", model.supply.getValue().getId());
        setResult(Keys.ResultCodes.DOCUMENT_CHANGED, intent);
        finish();
    }

    private void showRestoreDialog(Long barcode) {
        // A barcode of -1 means no dialog should be shown.
        if (barcode == -1L) return;
        RestoreNomenclatureDialog dialog = RestoreNomenclatureDialog.newInstance(barcode);
        dialog.show(getSupportFragmentManager(), dialog.getTag());
    }

    private void invalidateViewBySupplyStatus() {
        setExecutedMode();
        dismissSupplierSelection();
    }

    private void setExecutedMode() {
        // The execute button opens a bottom menu instead of acting at once; the chosen action
        // comes back through selectedAction.
        viewBinding.executeButton.setOnClickListener(new OnOnlySingleClickListener(v -> {
            viewModel.buttonNextClickedEvent();
            collapseDetailedInfo();
            MenuBottomModalDialog modal = MenuBottomModalDialog.Companion.newInstance(false);
            showDialog(modal, modal.getClass().getCanonicalName());
        }));
    }

    @Override
    public void selectedAction(MenuAction type) {
        switch (type) {
            case ACTION_SAVE:
                viewModel.trySaveSupply();
                break;
            case ACTION_EXECUTE:
                // Execute does not run at once: tryExecuteSupply validates first and only then
                // opens the payment dialog.
                viewModel.provideClickEvent();
                tryExecuteSupply();
                break;
            case CANCEL:
                viewModel.cancelClickEvent();
                break;
            default:
                break;
        }
    }

    private void dismissSupplierSelection() {
        viewBinding.supplier.dismissDropDown();
        viewBinding.supplier.clearFocus();
    }

    private void setListeners() {
        viewBinding.showHideButton.setOnClickListener(view ->
                AnimRecipes.collapseExpandWithTransition(view, viewBinding.detailedInfoLayout));
        // Tapping the toolbar acts like the show/hide button, toggling the detail block with the
        // same animation.
        viewBinding.toolbar.setOnClickListener(view -> viewBinding.showHideButton.performClick());
        viewBinding.searchBox.clearSearchBox.setOnClickListener(view -> {
            // Resets the query, suggestions and any pending selection together, so the observers
            // hide the clear button.
            model.searchQuery.setValue(null);
            model.suggestionProducts.setValue(new ArrayList<>());
            model.selectedProduct.setValue(null);
        });
        viewBinding.searchBox.productSearch.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) collapseDetailedInfo();
        });
        viewBinding.openCloseScanner.setOnClickListener(view -> {
            // The current tab is passed with the click event; the scan result returns through
            // onScannedByCameraResult.
            viewModel.cameraClickEvent(viewBinding.tabLayout.getTabAt(viewBinding.viewPager.getCurrentItem()));
            launchCameraScanner();
        });
        viewBinding.dateInputLayout.setOnClickListener(view -> openDateTimePickers());
        viewBinding.productsOptions.setOnClickListener(view -> showProductsOptions());
        viewBinding.info.setOnClickListener(view -> {
            SupplyTotalPricesDialog dialog = SupplyTotalPricesDialog.newInstance(model.getTotalPricesInfo());
            showDialog(dialog, dialog.getTag());
        });
        viewBinding.createOrEditSupplier.setOnClickListener(new OnOnlySingleClickListener(view -> {
            viewModel.supplierCreateButtonClickEvent();
            Agent selectedSupplier = model.supplierAutoCompleteModel.getSelection().getValue();
            // With no supplier selected, a new one is created from the typed text. A selected
            // supplier with an id is opened for editing. A selected supplier without an id does
            // nothing.
            if (selectedSupplier == null) {
                createSupplier();
            } else if (selectedSupplier.getId() != null) {
                editSupplier(selectedSupplier.getId());
            }
        }));
        viewBinding.searchBox.productSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only a key-down event for Search or Enter triggers the search; a null event from an
            // editor action is ignored. Returning false keeps default handling.
            if (event != null && event.getAction() == KeyEvent.ACTION_DOWN
                    && (event.getKeyCode() == KeyEvent.KEYCODE_SEARCH
                    || event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                // Logs the search under the "nomen" source before searching, in the same way as
                // the "camera", "create" and "skan" paths below.
                viewModel.addProductEvent("nomen", model.searchQuery.getValue());
                viewModel.searchProduct();
            }
            return false;
        });
        viewBinding.supplier.setOnTouchListener((v, event) -> {
            // Only a finger lift while the suggestion popup is closed counts as the user starting
            // a supplier pick; returning false keeps the field's own touch handling.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (!viewBinding.supplier.isPopupShowing()) viewModel.supplierSelectedEvent();
            }
            return false;
        });
    }

    private void showProductsOptions() {
        PopupMenu popupMenu = new PopupMenu(this, viewBinding.productsOptions);
        popupMenu.inflate(R.menu.supply_products_options);
        popupMenu.setOnMenuItemClickListener(item -> {
            // Listing the supplier's goods needs a chosen supplier. Creating a product starts the
            // editor with no barcode.
            if (item.getItemId() == R.id.supplier_products) showDialogSupplierListOfGoods();
            else if (item.getItemId() == R.id.create_product) {
                viewModel.createProductClickEvent();
                startCreateProduct(null);
            }
            return false;
        });
        popupMenu.show();
    }

    public void showDialogSupplierListOfGoods() {
        Agent selection = model.supplierAutoCompleteModel.getSelection().getValue();
        // Without a selected supplier there is no id to load goods for, so a message is shown
        // instead.
        if (selection != null) {
            SupplierProductsListDialog dialog = SupplierProductsListDialog.newInstance(selection.getId());
            showDialog(dialog, dialog.getTag());
        } else {
            model.sendMessage(R.string.message_supplier_not_chosen);
        }
    }

    private void showProductNotFoundDialog(String barcode) {
        // An empty or null barcode shows nothing. After the dialog opens, the stored camera
        // barcode is cleared so the same scan does not reopen it.
        if (TextUtils.isEmpty(barcode)) return;
        ProductNotFoundDialog dialog = ProductNotFoundDialog.newInstance(barcode);
        showDialog(dialog, dialog.getTag());
        model.cameraScannedBarcode = null;
    }

    private void startCreateProduct(String productBarcode) {
        Intent intent = new Intent(this, EditProductActivity.class);
        // The barcode is optional. The editor's reply arrives in onActivityResult under
        // CREATE_AND_RETURN.
        if (productBarcode != null) {
            intent.putExtra("productBarcode", productBarcode);
        }
        startActivityForResult(intent, Keys.RequestCodes.CREATE_AND_RETURN);
    }

    private void openDateTimePickers() {
        // The time picker opens only after a date is picked, so cancelling the date also skips the
        // time.
        openDatePicker((year, month, day) -> {
            viewModel.setDate(year, month, day);
            openTimePicker();
        });
    }

    private void openDatePicker(DatePickerDialogBuilder.OnDate onDateListener) {
        new DatePickerDialogBuilder(this)
                .setListener(onDateListener)
                .setNotFurtherThanToday(true)
                .setInitialDate(model.time.getValue())
                .create()
                .show();
    }

    private void openTimePicker() {
        new TimePickerDialogBuilder(this)
                .setListener((hour, minute) -> viewModel.setTime(hour, minute))
                .setInitialTime(model.time.getValue())
                .create()
                .show();
    }

    private void createSupplier() {
        CreateSupplierBottomModalDialog dialog = 
                CreateSupplierBottomModalDialog.Companion.newInstance(model.supplierAutoCompleteModel.getTypedValue().getValue());
        showDialog(dialog, dialog.getTag());
    }

    @Override
    public void onSupplierCreated(Agent supplier) {
        viewModel.supplierCreatedClickEvent();
        viewModel.supplierCreated(supplier);
    }

    private void editSupplier(long supplierId) {
        CreateSupplierBottomModalDialog dialog =
                CreateSupplierBottomModalDialog.Companion.newInstance(supplierId);
        showDialog(dialog, dialog.getTag());
    }

    @Override
    public void onSupplierEdited(Agent supplier) {
        // Reloads suppliers, then reselects the edited one so the field shows its new data.
        viewModel.refreshSuppliersList();
        model.supplierAutoCompleteModel.setSelection(supplier);
    }

    private void updateTabLayoutTitle() {
        for (int i = 0; i < viewBinding.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = viewBinding.tabLayout.getTabAt(i);
            if (tab != null) {
                // A tab with items gets its count appended, e.g. a title "T" with 3 items becomes
                // "T (3)", and an empty list shows "T" alone; the title array and SupplyTab share
                // the same tab positions.
                String title = getResources().getStringArray(R.array.supply_list_titles)[i];
                int itemsCount = model.getListByTab(SupplyTab.getByTabPosition(i)).size();
                if (itemsCount > 0) title = title + " (" + itemsCount + ")";
                tab.setText(title);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a reply to the create request with this result code and non-null data is treated as
        // a created product.
        if (data != null && requestCode == Keys.RequestCodes.CREATE_AND_RETURN 
                && resultCode == 222) {
            dispatchCreatedProduct(data);
        }
    }

    @Override
    protected void onScannedByCameraResult(String barcode) {
        // A null barcode is ignored. The barcode is kept in the model until the not-found dialog
        // clears it, and the search runs like a manual add.
        if (barcode == null) return;
        model.cameraScannedBarcode = barcode;
        viewModel.addProductEvent("camera", barcode);
        viewModel.searchProductByBarcode(barcode);
    }

    private void dispatchCreatedProduct(Intent data) {
        // The new product is looked up by its barcode, so it enters the list by the same path as a
        // scanned one.
        String createdBarcode = data.getStringExtra("createdProductBarcode");
        viewModel.addProductEvent("create", createdBarcode);
        viewModel.searchProductByBarcode(createdBarcode);
    }

    private void showEditSupplyProductDialog(SupplyProductWithDetails supplyProductWithDetails) {
        SupplyProductDialog dialog;

        // The current tab picks the dialog: 0 purchase, 1 bonus, 2 refund; any other position
        // throws.
        switch (model.tabPosition.getValue()) {
            case 0:
                dialog = PurchaseProductDialog.newInstance(supplyProductWithDetails);
                break;
            case 1:
                dialog = BonusProductDialog.newInstance(supplyProductWithDetails);
                break;
            case 2:
                dialog = RefundProductDialog.newInstance(supplyProductWithDetails);
                break;
            default:
                throw new IllegalStateException("Illegal tab position");
        }
        showDialog(dialog, dialog.getClass().getCanonicalName());
    }

    @Override
    public <SP extends SupplyProduct> void onSubmit(SP supplyProduct,
                                                        SupplyProductWithDetails pdw,
                                                        Boolean productPriceChanged) {
        viewModel.submitAndAddChangedProductPrice(supplyProduct, pdw, productPriceChanged);
        // Submitting can add a line, so the tab counts are refreshed at once.
        updateTabLayoutTitle();
    }
    
    private void tryExecuteSupply() {
        // If validation fails, warnings are shown instead of the payment dialog.
        if (viewModel.canSaveAndExecuteSupply()) {
            showPaySupplyDialog();
        } else {
            viewModel.showWarnings(true);
        }
    }

    private void showPaySupplyDialog() {
        // The payment dialog starts from the supply total; its outcome comes back through
        // onSupplyPaid or onSupplyPaymentCanceled.
        PaySupplyDialog dialog = PaySupplyDialog.newInstance(model.supplyTotal.getAmount());
        showDialog(dialog, dialog.getTag());
    }

    @Override
    public void onSupplyPaid(SupplyPaymentDetails paymentDetails) {
        // The payment is logged before execution, using the same payment details.
        viewModel.payEvent(paymentDetails);
        viewModel.executeSupply(paymentDetails);
    }

    @Override
    public void onSupplyPaymentCanceled() {
        viewModel.cancelClickEvent();
    }

    private void collapseDetailedInfo() {
        // Collapses only a visible block, so calls from focus, scan or selection do not animate a
        // block that is already hidden.
        if (viewBinding.detailedInfoLayout.getVisibility() == View.VISIBLE) {
            AnimRecipes.collapseWithTransition(viewBinding.showHideButton, viewBinding.detailedInfoLayout);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.edit_supply_menu, menu);
        // Delete is shown only in selection mode and settings only outside it; the selectionMode
        // observer calls invalidateOptionsMenu so this reruns on each change.
        boolean isSelection = selectionMode.getValue();
        menu.findItem(R.id.delete_selected_products).setVisible(isSelection);
        menu.findItem(R.id.supply_settings).setVisible(!isSelection);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.delete_selected_products) {
            deleteSelectedProducts();
        } else if (item.getItemId() == R.id.supply_settings) {
            // The popup is anchored to the settings item's view in the toolbar.
            new OptionSupplyPopupWindow(this, findViewById(R.id.supply_settings));
        }
        return super.onOptionsItemSelected(item);
    }

    private void deleteSelectedProducts() {
        // Acts only on the adapter of the current tab, using its selected items and their
        // positions.
        SupplyProductsListRVA<?> rva = adapters.get(model.tabPosition.getValue());
        Collection items = rva.getSelectedItems().values();
        Collection<Integer> itemPositions = rva.getSelectedItemPositions().values();
        viewModel.removeItems(items);
        int minPosition = Collections.min(itemPositions);
        // Rebinds from the lowest selected position to the end of the list, e.g. a lowest position
        // of 2 in a list of size 6 refreshes 4 rows starting at 2.
        int removeCount = rva.getList().size() - minPosition;
        rva.notifyItemRangeChanged(minPosition, removeCount);
        // Leaving selection mode also restores the menu and the toolbar scroll flags through the
        // observer.
        selectionMode.setValue(false);
        updateTabLayoutTitle();
    }

    @Override
    protected void codeFullyRead(String code) {
        // A full code read collapses the details. It is logged as "skan" and pushed to
        // model.scannedCode for the model side to handle.
        collapseDetailedInfo();
        viewModel.addProductEvent("skan", code);
        model.scannedCode.setValue(code);
    }

    @Override
    public void onProductAdded(List<ProductDetail> selectedProducts) {
        // The goods picked in the supplier's list dialog are added through the view model.
        viewModel.addSupplierProducts(selectedProducts);
    }

    @Override
    public void onCreateNewProduct(String scannedCode) {
        // The code that was not found becomes the barcode extra for the product editor.
        startCreateProduct(scannedCode);
    }

    @Override
    public void onRestoreNomenclature(Long handBarcode) {
        // The barcode from the restore dialog goes back to the view model, which restores the
        // product.
        viewModel.restoreProduct(handBarcode);
    }

}
