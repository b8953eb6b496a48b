/*
 * Base screen for creating or editing a nomenclature item. A subclass supplies the view model, a
 * specification of its layout views and resource ids, and its first price field. onCreate fetches
 * these, binds the layout to the view model's model, wires the main-data and quick-product cards,
 * then observes the model's LiveData. From then on the UI reacts to the model. Dialogs report back
 * through the implemented callback interfaces, and the activity forwards those results to the view
 * model. Two pieces of state are shared between handlers: scrollDown links the quick-product
 * toggles to the layout transition, and model.isBarcodeScanning decides whether a scanned code
 * becomes the main barcode or an additional code.
 */
package kz.ixtanor.umag.cabinet.nomenclature.base.common;

import android.animation.LayoutTransition;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kz.pelnera.android.umag.animation.listener.TransitionEndListener;
import kz.pelnera.android.umag.base.list.adapter.decorator.GridDividerDecoration;
import kz.pelnera.android.umag.base.ui.main.AbstractBarCodeScannerActivity;
import kz.pelnera.android.umag.base.ui.management.product.common.dialog.ActionClosableDialog;
import kz.pelnera.android.umag.base.ui.management.product.common.dialog.ConfirmationModalDialog;
import kz.pelnera.android.umag.extensions.ContextExtKt;
import kz.pelnera.android.umag.utils.DialogUtil;
import kz.pelnera.android.umag.utils.NestedScrollUtils;
import kz.pelnera.android.umag.utils.ObserverUtil;
import kz.pelnera.android.umag.utils.ResourceManager;
import kz.ixtanor.umag.cabinet.nomenclature.BR;
import kz.ixtanor.umag.cabinet.nomenclature.R;
import kz.ixtanor.umag.cabinet.nomenclature.databinding.ContentProductMainDataBinding;
import kz.ixtanor.umag.cabinet.nomenclature.databinding.ContentQuickProductCardBinding;
import kz.ixtanor.umag.cabinet.nomenclature.management.edit.dialog.category.EditCategoryDialog;
import kz.ixtanor.umag.cabinet.nomenclature.management.edit.dialog.category.OnCategoryEditedCallback;
import kz.ixtanor.umag.cabinet.nomenclature.management.edit.dialog.quick_product_edit.OnQuickProductGroupEditCallback;
import kz.ixtanor.umag.cabinet.nomenclature.management.edit.dialog.quick_product_edit.QuickProductGroupEditDialog;
import kz.ixtanor.umag.cabinet.nomenclature.management.edit.dialog.restore.RestoreNomenclatureDialog;
import kz.ixtanor.umag.cabinet.nomenclature.management.edit.dialog.subcategory.EditSubcategoryDialog;
import kz.ixtanor.umag.cabinet.nomenclature.management.edit.dialog.subcategory.OnSubcategoryEditedCallback;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.category.Category;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.QuickProductV2;

/**
 * Generic over the model, a view model whose model field has that same type, and the binding of
 * the subclass's layout.
 */
public abstract class NomenclatureEditActivity<M extends NomenclatureEditModel,
        VM extends NomenclatureEditViewModel<M>, VDB extends ViewDataBinding>
        extends AbstractBarCodeScannerActivity
        implements OnCategoryEditedCallback,
        OnSubcategoryEditedCallback, OnQuickProductGroupEditCallback,
        RestoreNomenclatureDialog.OnRestoreNomenclatureCallback,
        ConfirmationModalDialog.ConfirmationListener {

    /**
     * Assigned first in initGlobalVariables, because every later setup step reads views or
     * resource ids from it.
     */
    protected NomenclatureEditActivitySpecification specs;
    /**
     * The view model's own model instance, so the layout binding, the observers and the view model
     * all work on the same object.
     */
    protected M model;
    protected VM viewModel;
    protected VDB binding;

    protected NestedScrollView nestedScrollView;
    protected ContentProductMainDataBinding mainDataBinding;
    protected ContentQuickProductCardBinding quickProductBinding;

    private NestedScrollUtils scrollUtils;

    /**
     * Set to true just before isQuickProduct is toggled, so that the next CHANGE_APPEARING
     * transition scrolls to the bottom. The transition listener then clears it, which keeps later
     * transitions from scrolling.
     */
    private boolean scrollDown = false;

    /**
     * Fetched again on each focus jump rather than cached. It is the focus target after a
     * subcategory is chosen.
     */
    protected abstract EditText getFirstPriceField();

    protected abstract NomenclatureEditActivitySpecification getSpecs();

    protected abstract VM getViewModel();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order below matters: initUiComponents and observeModel dereference specs, model and
        // the card bindings, which initGlobalVariables fills in.
        super.onCreate(savedInstanceState);

        initGlobalVariables();
        initUiComponents();

        observeModel(model);

        setUiListeners();

        // Runs after the observers are registered and the listeners are set.
        viewModel.setValidationDependencies(new ResourceManager.AppResourceManager(this));
    }

    private void initGlobalVariables() {
        specs = getSpecs();
        viewModel = getViewModel();
        // The model must be set before setContentView, because that method binds it as BR.model
        // and reads isNewNomenclature to choose the keyboard mode.
        model = viewModel.model;

        binding = setContentView();

        // The scroll view and card bindings are read from specs only after the layout has been
        // set.
        nestedScrollView = specs.getNestedScrollView();

        mainDataBinding = specs.getMainProductDataCardBinding();
        quickProductBinding = specs.getQuickProductCardBinding();

        // Used by the validation observers to scroll a failing field into view.
        scrollUtils = new NestedScrollUtils.Base(nestedScrollView);
    }

    /**
     * Protected so subclasses can replace how the layout is set. The keyboard mode is chosen
     * before inflation, and the lifecycle owner lets LiveData-backed bindings in the layout
     * refresh themselves.
     */
    protected VDB setContentView() {
        chooseSoftInput();

        VDB binding = DataBindingUtil.setContentView(this, specs.getActivityLayoutResId());
        binding.setLifecycleOwner(this);
        binding.setVariable(BR.model, model);

        return binding;
    }

    private void chooseSoftInput() {
        // For a new item the keyboard opens with the screen; when editing it stays hidden. Both
        // modes resize the window so the fields stay reachable above the keyboard.
        int softInputType = model.isNewNomenclature.getValue() ?
                WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE :
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
        getWindow().setSoftInputMode(softInputType);
    }

    protected void initUiComponents() {
        initActionBar();
        nestedScrollView.setSmoothScrollingEnabled(true);
        setupMainProductDataCard(mainDataBinding);
        setupQuickProductCard(quickProductBinding);
        setupFieldNavigation(mainDataBinding);
    }

    private void initActionBar() {
        setSupportActionBar(specs.getToolbar());
        // setSupportActionBar on the line above installs the toolbar, so the action bar is present
        // here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    protected void setupMainProductDataCard(ContentProductMainDataBinding productMainDataCard) {
        productMainDataCard.generateCode.setOnClickListener(view -> viewModel.generateCode());
        productMainDataCard.addOrGenerateAdditionalCode.setOnClickListener
                (view -> viewModel.addOrGenerateAdditionalCode());

        // The flag passed to scanCode decides where the camera result goes: true for the main
        // barcode, false for an additional code.
        productMainDataCard.scanCode.setOnClickListener(view -> scanCode(true));
        productMainDataCard.scanAddCode.setOnClickListener(view -> scanCode(false));

        // One button serves both purposes: with no category selected it opens creation prefilled
        // with the typed text, otherwise it opens editing of the selected category. The
        // subcategory button below follows the same rule.
        productMainDataCard.createEditCategory.setOnClickListener(view -> {
            Category category = model.categoryAutoCompleteModel.getSelection().getValue();
            if (category == null) {
                createCategory();
            } else {
                editCategory(category);
            }
        });

        productMainDataCard.createOrEditSubcategory.setOnClickListener(view -> {
            Category subcategory = model.subcategoryAutoCompleteModel.getSelection().getValue();
            if (subcategory == null) {
                createSubcategory();
            } else {
                editSubcategory(subcategory);
            }
        });

        initAdditionalCodesList(productMainDataCard.additionalCodesList);
    }

    protected void setupQuickProductCard(ContentQuickProductCardBinding quickProductCardBinding) {
        LayoutTransition transition = new LayoutTransition();
        // Runs at the end of each layout change inside the quick-product container. It acts only
        // on CHANGE_APPEARING while scrollDown is set, so a toggle scrolls the newly expanded
        // fields into view once.
        TransitionEndListener endListener = (layoutTransition, container, view, transitionType) -> {
            if (transitionType == LayoutTransition.CHANGE_APPEARING && scrollDown) {
                nestedScrollView.fullScroll(View.FOCUS_DOWN);
                scrollDown = false;
            }
        };
        transition.addTransitionListener(endListener);
        quickProductCardBinding.animationContainer.setLayoutTransition(transition);

        quickProductCardBinding.addAsQuickProduct.setOnClickListener(view -> {
            // Removal asks for confirmation only when the switch is on and the stored nomenclature
            // is already an active quick product. Any other case toggles the switch locally. The
            // dialog's listener is this activity, so confirming leads to onConfirmed.
            if (model.isQuickProduct.getValue() && model.nomenclature.getQuickProductActive()) {
                ConfirmationModalDialog dialog = ConfirmationModalDialog.Companion.newInstance(
                        getString(R.string.label_remove_from_quick_product),
                        getString(R.string.details_remove_from_quick_product),
                        getString(R.string.close), getString(R.string.cancel),
                        getString(R.string.delete), true, true, false, this);
                showDialog(dialog, dialog.getClass().getCanonicalName());
            } else {
                scrollDown = true;
                model.isQuickProduct.setOpposite();
            }
        });

        // A tap on the card body turns the quick product on through the add button. When it is
        // already on, the tap does nothing, so turning it off still goes through the button and
        // its confirmation.
        quickProductCardBinding.getRoot().setOnClickListener(view -> {
            if (!model.isQuickProduct.getValue()) {
                quickProductCardBinding.addAsQuickProduct.performClick();
            }
        });

        quickProductCardBinding.createOrEditQuickProductGroup.setOnClickListener(view ->
                createQuickProductGroup());
    }

    @Override
    public void onConfirmed() {
        // The switch is not toggled here. The quickProductRemovedLiveData observer toggles it once
        // the view model reports the removal.
        viewModel.removeQuickProduct();
    }

    @Override
    public void onConfirmationCanceled() {
        ContextExtKt.doNothing();
    }

    /**
     * Keyboard navigation is wired only when creating. When editing, this returns before any
     * listener or observer is added.
     */
    protected void setupFieldNavigation(ContentProductMainDataBinding mainDataCard) {
        if (!model.isNewNomenclature.getValue()) {
            return;
        }

        EditText additionalWeightCode = mainDataCard.additionalWeightCode;
        mainDataCard.additionalCodeField.setOnEditorActionListener((v, actionId, event) -> {
            // Returns whether the weight code field took focus. A true result consumes the editor
            // action.
            return additionalWeightCode.requestFocus();
        });
        mainDataCard.subcategory.setOnEditorActionListener((v, actionId, event) -> {
            EditText firstPriceField = getFirstPriceField();
            firstPriceField.requestFocus();
            return true;
        });

        // IfNotNull skips cleared selections. Picking a subcategory moves to the first price
        // field, and picking a category (below) moves to the subcategory, so entry flows category,
        // then subcategory, then price.
        model.subcategoryAutoCompleteModel.getSelection().observe(this, (ObserverUtil.IfNotNull<Category>) category -> {
            EditText firstPriceField = getFirstPriceField();
            firstPriceField.requestFocus();
            showKeyboard(firstPriceField);
        });

        model.categoryAutoCompleteModel.getSelection().observe(this, (ObserverUtil.IfNotNull<Category>) category -> {
            mainDataCard.subcategory.requestFocus();
            showKeyboard(mainDataCard.subcategory);
        });
    }

    protected void observeModel(M model) {
        model.close.observe(this, this::close);

        // The create and edit modes differ in button text and title. The measure selector is
        // attached only in create mode.
        model.isNewNomenclature.observe(this, isNewNomenclature -> {
            setApplyButtonText(isNewNomenclature);
            setTitle(isNewNomenclature);
            if (isNewNomenclature) {
                enableMeasureSelection();
            }
        });

        // A measure that is not integer marks a weight product. The value is compared before it is
        // set, so an unchanged flag does not notify its observers again. For example, switching
        // between two integer measures leaves a false flag untouched.
        model.measure.observe(this, measure -> {
            boolean isWeightProduct = !measure.isInteger();
            if (model.isWeightProduct.getValue() != isWeightProduct) {
                model.isWeightProduct.setValue(isWeightProduct);
            }
        });

        // The lookup runs when the barcode field loses focus and holds at least 7 characters.
        // "1234567" is looked up; "123456" is not.
        model.nomenclatureCode.getFocusTracker().observe(this, hasFocus -> {
            if (hasFocus) return;

            String code = model.nomenclatureCode.getValue();
            if (code != null && code.length() >= 7) {
                viewModel.findProductByBarcode(code);
            }
        });

        model.additionalCode.getFocusTracker().observe(this, hasFocus -> {
            // While the additional-code field has focus, scans feed additional codes. When it
            // loses focus, scans go back to the main barcode.
            model.isBarcodeScanning = !hasFocus;
        });

        model.nomenclatureIdToRestore.observe(this, id -> {
            // -1 means nothing to restore. The value is reset to -1 after the dialog is shown,
            // because LiveData delivers its latest value to a newly attached observer and would
            // otherwise reopen the dialog.
            if (id != -1) {
                showRestoreNomenclatureDialog(id);
                model.nomenclatureIdToRestore.setValue(-1L);
            }
        });

        model.isQuickProduct.observe(this, isQuickProduct -> {
            if (isQuickProduct) {
                // The add icon rotates to -45 degrees when on and to -90 when off. The remove
                // label is shown only for an item that is already an active quick product.
                quickProductBinding.addAsQuickProduct.animate().rotation(-45f);
                if (model.nomenclature.getQuickProductActive()) {
                    quickProductBinding.quickProductCardLabel.setText(R.string.remove_from_quick_product);
                }
            } else {
                quickProductBinding.addAsQuickProduct.animate().rotation(-90f);
                quickProductBinding.quickProductCardLabel.setText(R.string.label_add_as_quick_product);
            }
        });

        model.quickProductRemovedLiveData.observe(this, removed -> {
            // Toggles the switch off after a confirmed removal, with scrollDown set for the
            // transition. The flag is then reset to false so a redelivered value does not toggle
            // it back.
            if (removed) {
                scrollDown = true;
                model.isQuickProduct.setOpposite();
                model.quickProductRemovedLiveData.setValue(false);
            }
        });

        observeValidation(model);
    }

    private void setApplyButtonText(Boolean isNewNomenclature) {
        // The create text comes from specs, so each subclass names its own item type. Edit mode
        // uses the shared save label.
        int labelId = isNewNomenclature ? specs.getCreateNomenclatureTextResId() : R.string.save;
        specs.getApplyButton().setText(labelId);
    }

    private void setTitle(Boolean isNewNomenclature) {
        int titleResId = isNewNomenclature ? specs.getCreationTitle() : specs.getEditionTitle();
        specs.getToolbar().setTitle(titleResId);
    }

    private void enableMeasureSelection() {
        // Binds the measure selector to model.measure. That LiveData also drives the
        // isWeightProduct observer above.
        mainDataBinding.measureLayout.setSelection(model.measure);
    }

    private void showRestoreNomenclatureDialog(Long productId) {
        RestoreNomenclatureDialog dialog = RestoreNomenclatureDialog.newInstance(productId);
        dialog.show(getSupportFragmentManager(), dialog.getTag());
    }

    @Override
    public void onRestoreNomenclature(Long barcode) {
        viewModel.restoreNomenclature(barcode);
    }

    @Override
    public void onCancelRestoreNomenclature() {
        // Cancelling the restore clears the barcode that matched the deleted item.
        model.nomenclatureCode.setValue("");
    }

    private void observeValidation(M model) {
        // Each observer below scrolls only when its message is non-empty and
        // model.previousFieldHasError returns false for that field. Main-data fields scroll to
        // their own layout; quick-product fields scroll to the bottom of the page.
        model.nameValidation.observe(this, validationMessage -> {
            if (TextUtils.isEmpty(validationMessage) || model.previousFieldHasError(model.nameValidation)) {
                return;
            }
            scrollUtils.scrollToView(mainDataBinding.mainDataCard, mainDataBinding.productNameLayout);
        });
        model.codeValidation.observe(this, validationMessage -> {
            if (TextUtils.isEmpty(validationMessage) || model.previousFieldHasError(model.codeValidation)) {
                return;
            }
            scrollUtils.scrollToView(mainDataBinding.mainDataCard, mainDataBinding.barcodeLayout);
        });
        model.categoryValidation.observe(this, validationMessage -> {
            if (TextUtils.isEmpty(validationMessage) || model.previousFieldHasError(model.categoryValidation)) {
                return;
            }
            scrollUtils.scrollToView(mainDataBinding.mainDataCard, mainDataBinding.categoryLayout);
        });
        model.quickProductNameValidation.observe(this, validationMessage -> {
            if (TextUtils.isEmpty(validationMessage) || model.previousFieldHasError(model.quickProductNameValidation)) {
                return;
            }
            nestedScrollView.fullScroll(View.FOCUS_DOWN);
        });
        model.quickProductGroupValidation.observe(this, validationMessage -> {
            if (TextUtils.isEmpty(validationMessage) || model.previousFieldHasError(model.quickProductGroupValidation)) {
                return;
            }
            nestedScrollView.fullScroll(View.FOCUS_DOWN);
        });
    }

    protected void setUiListeners() {
        // Same action as the save menu item that onCreateOptionsMenu adds in edit mode.
        specs.getApplyButton().setOnClickListener(view -> viewModel.applyNomenclature());
    }

    private void scanCode(boolean isBarcode) {
        // The flag must be set before the camera opens, because onScannedByCameraResult reads it
        // to route the result.
        model.isBarcodeScanning = isBarcode;
        launchCameraScanner();
    }

    private void createQuickProductGroup() {
        // Prefills the new group with whatever was typed into the group field.
        DialogFragment dialog = QuickProductGroupEditDialog.newInstance(
                model.quickProductGroupAutoCompleteModel.getTypedValue().getValue());
        showDialog(dialog, dialog.getTag());
    }

    @Override
    public void quickProductGroupCreated(QuickProductV2 quickProductGroup) {
        // The new group is added to the model's groups and then selected.
        model.addQuickProductGroup(quickProductGroup);
        model.quickProductGroupAutoCompleteModel.setSelection(quickProductGroup);
    }

    private void initAdditionalCodesList(RecyclerView additionalCodesList) {
        AdditionalCodesListRVA adapter = getAdapter();
        // Additional codes are laid out two per row, with an 8 divider passed to the decoration
        // for the same column count.
        int numberOfColumns = 2;
        additionalCodesList.setLayoutManager(new GridLayoutManager(this, numberOfColumns));
        additionalCodesList.addItemDecoration(
                new GridDividerDecoration(8, numberOfColumns));
        additionalCodesList.setAdapter(adapter);
    }

    private AdditionalCodesListRVA getAdapter() {
        AdditionalCodesListRVA adapter = new AdditionalCodesListRVA(model.additionalCodes);
        // When editing, removing a code first shows a confirmation naming its barcode, and the
        // removal runs in the dialog callback. When creating, the code is removed at once. In both
        // cases itemId is the key used with model.additionalCodes.
        adapter.setRemoveAdditionalCodeListener(itemId -> {
            if (!model.isNewNomenclature.getValue()) {
                String title = getString(R.string.additional_code_delete_dialog_title);
                String details = getString(R.string.additional_code_delete_dialog_details,
                        model.additionalCodes.get(itemId).getBarcode());
                ActionClosableDialog dialog = ActionClosableDialog.Companion.newInstance(new ActionClosableDialog.DialogSettings(title, details));
                dialog.setCallBack(() -> model.additionalCodes.remove(itemId));
                showDialog(dialog, dialog.getTag());
            } else {
                model.additionalCodes.remove(itemId);
            }
        });
        return adapter;
    }

    private void createSubcategory() {
        // A subcategory can be created only under a selected category. Without one, the model is
        // asked to show a message instead.
        Category category = model.categoryAutoCompleteModel.getSelection().getValue();
        if (category != null) {
            EditSubcategoryDialog dialog = EditSubcategoryDialog.newInstance(category,
                    model.subcategoryAutoCompleteModel.getTypedValue().getValue(), true);
            showDialog(dialog, dialog.getTag());
        } else {
            model.sendMessage(R.string.message_category_not_selected);
        }
    }

    private void editSubcategory(Category subcategory) {
        // An existing subcategory is opened by its id rather than by its typed name.
        EditSubcategoryDialog dialog = EditSubcategoryDialog.newInstance(subcategory.getId(), true);
        showDialog(dialog, dialog.getTag());
    }

    // implements OnSubcategoryEditedCallback
    @Override
    public void onSubcategoryCreated(String subcategoryName) {
        viewModel.subcategoryCreated(subcategoryName);
    }

    private void createCategory() {
        EditCategoryDialog dialog = EditCategoryDialog.newInstance(model.categoryAutoCompleteModel.getTypedValue().getValue());
        showDialog(dialog, dialog.getTag());
    }

    private void editCategory(Category category) {
        EditCategoryDialog dialog = EditCategoryDialog.newInstance(category.getId());
        showDialog(dialog, dialog.getTag());
    }

    // implements OnCategoryEditedCallback
    @Override
    public void onCategoryCreated(long categoryId) {
        viewModel.categoryCreated(categoryId);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The save item exists only in edit mode. In create mode the apply button carries the
        // create label instead.
        if (!model.isNewNomenclature.getValue()) {
            MenuItem save = menu.add(Menu.NONE, R.id.save, Menu.NONE, R.string.label_apply);
            save.setIcon(R.drawable.ic_done_state);
            save.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.save) {
            // Applies the item but still returns the superclass result, so other handlers such as
            // home-up keep working.
            viewModel.applyNomenclature();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onScannedByCameraResult(String barcode) {
        if (barcode == null) return;

        if (model.isBarcodeScanning) {
            viewModel.loadProductByBarcode(barcode);
            model.nomenclatureCode.getFocusTracker().setValue(false);
        } else {
            viewModel.checkAndAddTypedAdditionalCode(barcode);
            model.additionalCode.getFocusTracker().setValue(false);
        }
    }

    @Override
    protected void codeFullyRead(String barcode) {
        if (barcode == null) return;

        if (model.isBarcodeScanning) {
            if (model.canEditCode.getValue()) {
                viewModel.loadProductByBarcode(barcode);
                model.nomenclatureCode.getFocusTracker().setValue(false);
            }
        } else {
            viewModel.checkAndAddTypedAdditionalCode(barcode);
            model.additionalCode.getFocusTracker().setValue(false);
        }
    }

    @Override
    public void onBackPressed() {
        // Leaves at once unless the view model reports unsaved data to discard.
        if (viewModel.hasDataToDiscard()) {
            showDiscardAlertDialog();
        } else {
            super.onBackPressed();
        }
    }

    private void showDiscardAlertDialog() {
        String type = specs.getTypeNameWithConjugation();
        String title = model.isNewNomenclature.getValue() ?
                getString(R.string.exit_creation, type) :
                getString(R.string.exit_edition, type);
        // The positive button calls super.onBackPressed directly. That bypasses the unsaved-data
        // check that would otherwise reopen this dialog.
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(R.string.message_data_will_be_discarded)
                .setPositiveButton(R.string.customer_edit_discard_changes_positive,
                        (dialogInterface, i) -> super.onBackPressed())
                .setNegativeButton(R.string.cancel,
                        DialogUtil.DO_NOTHING)
                .create();
        dialog.show();

        // The button colours are set after show(), when AlertDialog's buttons exist. The discard
        // button is red and cancel is secondary black.
        int red = ContextCompat.getColor(this, R.color.colorItemStateRed);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(red);

        int black = ContextCompat.getColor(this, R.color.text_black_secondary_new);
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(black);
    }

    protected void close(Boolean close) {
        // Called by the model.close observer. A false value is ignored; true sets result code 222
        // and finishes the screen.
        if (!close) return;

        setResult(222);
        finish();
    }
}
