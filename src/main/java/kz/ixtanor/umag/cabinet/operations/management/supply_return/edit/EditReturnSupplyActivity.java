/*
 * Drives the screen for editing a return-to-supplier document: the list of returned products,
 * supplier choice, date and time, product search and scanning, and the save-or-execute flow with
 * payment. All state lives in the model of EditReturnSupplyViewModel; the layout binds to it
 * directly, and the activity observes its LiveData to open dialogs, toggle views and close. User
 * actions and the callbacks of the hosted dialogs are forwarded to the view model. onCreate relies
 * on its order, because the binding and the adapter both read the model obtained first. Closing
 * hands the current document back to the caller as the activity result.
 */
package kz.ixtanor.umag.cabinet.operations.management.supply_return.edit;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kz.pelnera.android.umag.animation.AnimRecipes;
import kz.pelnera.android.umag.animation.SlideDirection;
import kz.pelnera.android.umag.animation.SlideUpDownAnimatorWrapper;
import kz.pelnera.android.umag.base.tools.Event;
import kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData;
import kz.pelnera.android.umag.base.view.dialog.ProductNotFoundDialog;
import kz.pelnera.android.umag.base.view_model.factories.ActivityViewModelFactory;
import kz.pelnera.android.umag.extensions.ContextExtKt;
import kz.pelnera.android.umag.utils.OnOnlySingleClickListener;
import kz.pelnera.android.umag.utils.constants.Keys;
import kz.pelnera.android.umag.utils.time.pickers.DatePickerDialogBuilder;
import kz.pelnera.android.umag.utils.time.pickers.TimePickerDialogBuilder;
import kz.ixtanor.umag.cabinet.nomenclature.management.edit.dialog.restore.RestoreNomenclatureDialog;
import kz.ixtanor.umag.cabinet.nomenclature.management.edit.product.EditProductActivity;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductDetail;
import kz.ixtanor.umag.cabinet.operations.R;
import kz.ixtanor.umag.cabinet.operations.base.BaseValidatorActivity;
import kz.ixtanor.umag.cabinet.operations.base.common.dialogs.action_options.MenuAction;
import kz.ixtanor.umag.cabinet.operations.base.common.dialogs.action_options.MenuBottomModalDialog;
import kz.ixtanor.umag.cabinet.operations.databinding.ActivityEditReturnSupplyBinding;
import kz.ixtanor.umag.cabinet.operations.management.dialogs.payment.execute.OnSupplyPaidCallback;
import kz.ixtanor.umag.cabinet.operations.management.dialogs.payment.execute.PaySupplyDialog;
import kz.ixtanor.umag.cabinet.operations.management.dialogs.product.return_supply.OnSubmitReturnSupplyProductCallback;
import kz.ixtanor.umag.cabinet.operations.management.dialogs.product.return_supply.ReturnSupplyProductDialog;
import kz.ixtanor.umag.cabinet.operations.management.dialogs.supplier_products.SupplierProductsListDialog;
import kz.ixtanor.umag.cabinet.operations.pojo.return_supply.ReturnSupplyProduct;
import kz.ixtanor.umag.cabinet.operations.pojo.supply.SupplyPaymentDetails;
import kz.ixtanor.umag.cabinet.operations.pojo.supply.product.base.SupplyProductWithDetails;
import kz.ixtanor.umag.cabinet.organizations.management.agent.supplier.dialog.create_modal.CreateSupplierBottomModalDialog;
import kz.ixtanor.umag.cabinet.organizations.pojo.Agent;

/**
 * Each implemented interface is a callback that a dialog shown from this activity uses to report
 * its result back to the host.
 */
public class EditReturnSupplyActivity extends BaseValidatorActivity implements
        OnSubmitReturnSupplyProductCallback, OnSupplyPaidCallback, RestoreNomenclatureDialog.OnRestoreNomenclatureCallback, SupplierProductsListDialog.OnAddSupplyProductsListener, ProductNotFoundDialog.OnCreateNewProductCallback, CreateSupplierBottomModalDialog.SupplierSubmission, MenuBottomModalDialog.ModalMenuSelector {

    private ActivityEditReturnSupplyBinding viewBinding;
    private EditReturnSupplyViewModel viewModel;

    /**
     * Shared state object taken from the view model; it is bound into the layout and observed
     * here, so the view model and the views talk through its LiveData fields.
     */
    private EditReturnSupplyModel model;
    private ReturnSupplyProductsListRVA adapter;
    /**
     * Passed to the adapter as well. This activity observes it to show the delete action and pin
     * the toolbar, and sets it back to false after deleting the selected rows.
     */
    private final BooleanLiveData selectionMode = new BooleanLiveData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The view model must exist before setContentView, because the binding is given its model,
        // and before the adapter, which takes model.returnProducts.
        super.onCreate(savedInstanceState);
        initViewModel();
        setContentView();
        initAnimatorViewWrappers();
        initAdaptersAndRecycler();
        initActionBar();
        observeModel();
        setListeners();
    }

    private void initViewModel() {
        // The factory receives the launching Intent, so the view model is built with the extras
        // this screen was started with.
        ActivityViewModelFactory factory = new ActivityViewModelFactory(getApplication(), getIntent());
        viewModel = new ViewModelProvider(this, factory).get(EditReturnSupplyViewModel.class);
        model = viewModel.model;
    }

    private void setContentView() {
        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_edit_return_supply);
        // Without a lifecycle owner, LiveData expressions in the layout would not refresh the
        // views.
        viewBinding.setLifecycleOwner(this);
        viewBinding.setModel(model);
    }

    private void initAnimatorViewWrappers() {
        new SlideUpDownAnimatorWrapper(viewBinding.bottomPanel).setDirection(SlideDirection.DOWNWARD);
    }

    private void initAdaptersAndRecycler() {
        // The adapter shares the model's returnProducts list and the selectionMode flag with this
        // activity rather than keeping its own copies.
        adapter = new ReturnSupplyProductsListRVA(this, this, model.returnProducts, selectionMode);
        adapter.setOnClickListener(viewModel::itemPickedFromList);
        viewBinding.recyclerView.setAdapter(adapter);
    }

    private void initActionBar() {
        setSupportActionBar(viewBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void observeModel() {
        // The execute button and the supplier field are set up here, before any observer is
        // registered.
        invalidateViewBySupplyStatus();
        // The view model asks for the product editor by posting an Event; the dialog opens only
        // from the observer's unhandled-content callback.
        model.showSupplyProduct.observe(this, new Event.EventObserver<SupplyProductWithDetails>() {

            @Override
            public void onEventUnhandledContent(SupplyProductWithDetails content) {
                showEditSupplyProductDialog((SupplyProductWithDetails) content);
            }
        });

        model.shouldShowNotFoundDialog.observe(this, new Event.EventObserver<String>() {
            @Override
            public void onEventUnhandledContent(String content) {
                showProductNotFoundDialog((String) content);
            }
        });

        // A null or empty query also empties the suggestion list, so stale suggestions never
        // outlive a cleared search box.
        model.searchQuery.observe(this, query -> {
            if (!TextUtils.isEmpty(query)) {
                viewBinding.searchBox.clearSearchBox.setVisibility(View.VISIBLE);
            } else {
                model.suggestionProducts.setValue(new ArrayList<>());
                viewBinding.searchBox.clearSearchBox.setVisibility(View.GONE);
            }
        });

        // selectedProduct acts as a one-shot channel: a non-null value clears the search, adds the
        // product and resets the field to null. The observer fires again for that null value and
        // ignores it because of the check.
        model.selectedProduct.observe(this, product -> {
            if (product != null) {
                model.searchQuery.setValue(null);
                model.suggestionProducts.setValue(new ArrayList<>());
                viewModel.addProduct(product, "return supply selectedProductLiveData");
                model.selectedProduct.setValue(null);
            }
        });

        // The store setting that decides whether equal products are summed is copied into
        // stackProducts each time the configuration arrives.
        model.storeConfigs.observe(this, storeConfigs -> model.stackProducts.setValue(storeConfigs.isSumSameProducts()));

        // Calling invalidateOptionsMenu rebuilds the menu, so the delete item follows the current
        // mode.
        selectionMode.observe(this, visible -> {
            invalidateOptionsMenu();

            AppBarLayout.LayoutParams params =
                    (AppBarLayout.LayoutParams) viewBinding.toolbar.getLayoutParams();

            // While selecting, scroll flags of 0 keep the toolbar fixed and the details are
            // collapsed; otherwise the toolbar scrolls away and snaps.
            if (Boolean.TRUE.equals(visible)) {
                params.setScrollFlags(0);
                collapseDetailedInfo();
            } else {
                params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
                        | AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP);
            }
        });

        model.close.observe(this, value -> {
            if (Boolean.TRUE.equals(value)) {
                close();
            }
        });
        // A value of -1 means there is nothing to restore, and showRestoreDialog returns early for
        // it.
        model.barcodeToShowRestoreDialog.observe(this, this::showRestoreDialog);

        model.loadingState.errorMessage.observe(this, message -> {
            ContextExtKt.showToast(this, message.asString(this), Toast.LENGTH_SHORT);
        });
    }

    @Override
    protected void close() {
        // The caller receives the current document under the "returnSupply" extra together with
        // the DOCUMENT_CHANGED result code.
        Intent data = new Intent();
        data.putExtra("returnSupply", model.supply.getValue());
        setResult(Keys.ResultCodes.DOCUMENT_CHANGED, data);
        finish();
    }

    private void showRestoreDialog(Long barcode) {
        if (barcode == -1) {
            return;
        }
        RestoreNomenclatureDialog restoreDialog =
                RestoreNomenclatureDialog.newInstance(barcode);
        restoreDialog.show(getSupportFragmentManager(), restoreDialog.getTag());
    }

    private void invalidateViewBySupplyStatus() {
        setExecutedMode();
        dismissSupplierSelection();
    }

    private void setExecutedMode() {
        // The execute button does not execute anything directly. It records the click, collapses
        // the details and opens a bottom menu, whose choice comes back through selectedAction.
        viewBinding.executeButton.setOnClickListener(new OnOnlySingleClickListener(view -> {
            viewModel.saveClickEvent();
            collapseDetailedInfo();

            MenuBottomModalDialog dialog = MenuBottomModalDialog.Companion.newInstance(false);
            showDialog(dialog, dialog.getClass().getCanonicalName());

        }));
    }

   @Override
   public void selectedAction(MenuAction type) {
       // ACTION_SAVE saves straight away; ACTION_EXECUTE first has to pass validation and payment
       // in tryExecuteSupply. Any other action is ignored.
       switch (type) {
           case ACTION_SAVE:
               viewModel.saveSupply();
               break;
           case ACTION_EXECUTE:
               viewModel.provideClickEvent();
               tryExecuteSupply();
               break;
       }
   }


    /**
     * The supplier field's drop-down is closed and its focus removed, so the field starts out
     * idle.
     */
    private void dismissSupplierSelection() {
        viewBinding.supplier.dismissDropDown();
        viewBinding.supplier.clearFocus();
    }

    private void setListeners() {
        viewBinding.showHideButton.setOnClickListener(view ->
                AnimRecipes.collapseExpandWithTransition(view, viewBinding.detailedInfoLayout)
        );
        // A tap on the toolbar acts the same as a tap on the show/hide button, through
        // performClick.
        viewBinding.toolbar.setOnClickListener(view -> viewBinding.showHideButton.performClick());
        // All three fields are reset together, so the selectedProduct observer sees null and adds
        // nothing.
        viewBinding.searchBox.clearSearchBox.setOnClickListener(view -> {
            model.searchQuery.setValue(null);
            model.suggestionProducts.setValue(new ArrayList<>());
            model.selectedProduct.setValue(null);
        });
        // Gaining focus in the search box collapses the details panel to leave room for
        // suggestions.
        viewBinding.searchBox.productSearch.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                collapseDetailedInfo();
            }
        });
        viewBinding.openCloseScanner.setOnClickListener(view -> {
            viewModel.cameraClickEvent();
            // The scan result arrives later in onScannedByCameraResult.
            launchCameraScanner();
        });
        viewBinding.dateInputLayout.setOnClickListener(view -> openDateTimePickers());
        viewBinding.productsOptions.setOnClickListener(view -> showProductsOptions());
        viewBinding.createOrEditSupplier.setOnClickListener(new OnOnlySingleClickListener(view -> {
            viewModel.supplierCreateButtonClickEvent();

            // With no supplier chosen, the create dialog opens, prefilled with the typed text. A
            // chosen supplier with an id opens the edit dialog, and one without an id does
            // nothing.
            Agent choice = model.supplierAutoCompleteModel.getSelection().getValue();
            if (choice == null) {
                createSupplier();
            } else if (choice.getId() != null) {
                editSupplier(choice.getId());
            }
        }));
        viewBinding.searchBox.productSearch.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            // Only events that carry a SEARCH or ENTER key code start a search; editor actions
            // that arrive with a null KeyEvent are skipped. Returning false lets the default
            // editor handling run as well.
            if (keyEvent != null &&
                    (keyEvent.getKeyCode() == KeyEvent.KEYCODE_SEARCH || keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                viewModel.searchClickEvent();
                viewModel.searchProduct();
            }
            return false;
        });
        viewBinding.supplier.setOnTouchListener((view, motionEvent) -> {
            // The event is recorded only on a finger-up while the popup is closed. Returning false
            // leaves the touch to the view, so the drop-down still opens.
            if (motionEvent.getAction() == MotionEvent.ACTION_UP && !viewBinding.supplier.isPopupShowing()) {
                viewModel.supplierSelectedEvent();
            }
            return false;
        });
    }

    private void showProductsOptions() {
        PopupMenu menu = new PopupMenu(this, viewBinding.productsOptions);
        menu.inflate(R.menu.supply_products_options);
        menu.setOnMenuItemClickListener(item -> {
            // Supplier products opens the supplier's catalogue dialog, and create product opens an
            // empty product editor.
            if (item.getItemId() == R.id.supplier_products) {
                showDialogSupplierListOfGoods();
            } else if (item.getItemId() == R.id.create_product) {
                viewModel.createProductClickEvent();
                startCreateProduct(null);
            }
            return false;
        });
        menu.show();
    }

    private void showDialogSupplierListOfGoods() {
        Agent supplier = model.supplierAutoCompleteModel.getSelection().getValue();
        // The supplier catalogue needs a supplier id; without a selection the user gets a message
        // instead.
        if (supplier != null) {
            SupplierProductsListDialog dialog =
                    SupplierProductsListDialog.newInstance(supplier.getId());
            showDialog(dialog, dialog.getTag());
        } else {
            model.sendMessage(R.string.message_supplier_not_chosen);
        }
    }

    private void showProductNotFoundDialog(String barcode) {
        // A null or empty barcode is ignored, so no dialog opens without a code to show.
        if (TextUtils.isEmpty(barcode)) {
            return;
        }

        ProductNotFoundDialog dialog = ProductNotFoundDialog.newInstance(barcode);

        showDialog(dialog, dialog.getTag());
    }

    private void startCreateProduct(String barcode) {
        Intent intent = new Intent(this, EditProductActivity.class);
        // With a null barcode the product editor opens blank; otherwise it is prefilled, and the
        // result returns under CREATE_AND_RETURN.
        if (barcode != null) {
            intent.putExtra("productBarcode", barcode);
        }
        startActivityForResult(intent, Keys.RequestCodes.CREATE_AND_RETURN);
    }

    private void openDateTimePickers() {
        // The date is stored before the time picker opens, so cancelling the time picker keeps the
        // newly chosen date.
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
                .setListener(viewModel::setTime)
                .setInitialTime(model.time.getValue())
                .create()
                .show();
    }

    private void createSupplier() {
        // The create dialog is prefilled with whatever the user has typed into the supplier field.
        CreateSupplierBottomModalDialog dialog = CreateSupplierBottomModalDialog.Companion.newInstance(model.supplierAutoCompleteModel.getTypedValue().getValue());
        showDialog(dialog, dialog.getTag());
    }

    @Override
    public void onSupplierCreated(Agent supplier) {
        viewModel.supplierCreatedClickEvent();
        viewModel.supplierCreated(supplier);
    }

    private void editSupplier(long supplierId) {
        CreateSupplierBottomModalDialog dialog = CreateSupplierBottomModalDialog.Companion.newInstance(supplierId);
        showDialog(dialog, dialog.getTag());
    }

    @Override
    public void onSupplierEdited(Agent agent) {
        // The supplier list is reloaded first and the edited agent is then selected, so the field
        // shows its updated data.
        viewModel.refreshSuppliersList();
        model.supplierAutoCompleteModel.setSelection(agent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a CREATE_AND_RETURN request that ended with result code 222 is treated as a newly
        // created product.
        if (requestCode == Keys.RequestCodes.CREATE_AND_RETURN && resultCode == 222) {
            dispatchCreatedProduct(data);
        }
    }

    @Override
    protected void onScannedByCameraResult(String code) {
        if (code != null) {
            viewModel.searchProductByCode(code);
        }
    }

    private void dispatchCreatedProduct(Intent data) {
        String barcode = data.getStringExtra("createdProductBarcode");
        // The new product is looked up by barcode, so it reaches the list through the same search
        // path as a scanned code.
        viewModel.searchProductByCode(barcode);
    }

    private void showEditSupplyProductDialog(SupplyProductWithDetails item) {
        ReturnSupplyProductDialog dialog = ReturnSupplyProductDialog.newInstance(item);
        showDialog(dialog, dialog.getClass().getCanonicalName());
    }

    @Override
    public void onSubmit(ReturnSupplyProduct product, SupplyProductWithDetails productWithDetails) {
        viewModel.submit(product, productWithDetails);
        // positionInList is passed on so the list can bring the edited row into view.
        scrollToEditedItem(productWithDetails.positionInList);
    }

    private void scrollToEditedItem(int toPosition) {
        RecyclerView listView = viewBinding.recyclerView;
        // A position of -1 stands for the end of the list and becomes the item count. Scrolling
        // happens only when the target is beyond the number of attached rows plus one. With 5
        // attached rows, target 10 scrolls (10 > 6) and target 4 does not; with no attached rows
        // nothing happens.
        int lastPosition = toPosition == -1 ? adapter.getItemCount() : toPosition;

        int editedItemInViewPos = listView.getChildCount();
        if (editedItemInViewPos <= 0) {
            return;
        }
        if (lastPosition > ++editedItemInViewPos) {
            listView.smoothScrollToPosition(lastPosition);
        }
    }

    private void tryExecuteSupply() {
        // The payment dialog opens only when the view model accepts the document; otherwise its
        // warnings are shown.
        if (viewModel.canSaveAndExecuteSupply()) {
            showPaySupplyDialog();
        } else {
            viewModel.showWarnings();
        }
    }

    private void showPaySupplyDialog() {
        // The payment dialog starts from the document's total amount.
        PaySupplyDialog dialog = PaySupplyDialog.newInstance(model.supplyTotal.getAmount());
        showDialog(dialog, dialog.getTag());
    }

    @Override
    public void onSupplyPaid(SupplyPaymentDetails supplyPaymentDetails) {
        // Execution runs only after the payment dialog confirms, and it carries the chosen payment
        // details.
        viewModel.payEvent(supplyPaymentDetails);
        viewModel.executeSupply(supplyPaymentDetails);
    }

    @Override
    public void onSupplyPaymentCanceled() {
        viewModel.cancelClickEvent();
    }

    private void collapseDetailedInfo() {
        // The check makes the collapse run only while the details are expanded.
        if (viewBinding.detailedInfoLayout.getVisibility() == View.VISIBLE) {
            AnimRecipes.collapseWithTransition(viewBinding.showHideButton, viewBinding.detailedInfoLayout);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.edit_return_supply_menu, menu);

        // The delete item is visible only while selection mode is on.
        boolean selectionMode = this.selectionMode.getValue();

        menu.findItem(R.id.delete_selected_products).setVisible(selectionMode);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.delete_selected_products) {
            deleteSelectedProducts();
        }
        return super.onOptionsItemSelected(item);
    }

    private void deleteSelectedProducts() {
        // The selected rows are removed through the view model, and selection mode is then turned
        // off, which triggers the observer to rebuild the menu and restore the toolbar scrolling.
        Collection<ReturnSupplyProduct> removed = adapter.getSelectedItems().values();
        viewModel.removeItems(removed);
        selectionMode.setValue(false);
    }

    @Override
    protected void codeFullyRead(String code) {
        // A complete code from the base class collapses the details and is written to scannedCode
        // for the model to act on.
        collapseDetailedInfo();
        model.scannedCode.setValue(code);
    }

    @Override
    public void onProductAdded(List<ProductDetail> products) {
        // Products picked in the supplier catalogue dialog are added in one batch.
        viewModel.addSupplierProducts(products);
    }

    @Override
    public void onCreateNewProduct(String barcode) {
        // Called from the not-found dialog; it opens product creation prefilled with the unknown
        // barcode.
        startCreateProduct(barcode);
    }

    @Override
    public void onRestoreNomenclature(Long barcode) {
        // The restore dialog's confirmation is passed on, with its barcode, to the view model.
        viewModel.restoreProduct(barcode);
    }
}
