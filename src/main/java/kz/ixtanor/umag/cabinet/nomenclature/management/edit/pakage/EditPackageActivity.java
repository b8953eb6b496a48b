/*
 * Drives the screen for creating or editing a package, a nomenclature item built from other
 * products with quantities. The activity plugs its layout, titles and views into the shared edit
 * base class through an inner specification, and it connects the component list and dialogs to an
 * EditPackageModel owned by EditPackageViewModel. A component can come from the product search
 * dialog or from a camera barcode scan. Either path sets the model's componentToBeEdited, which
 * opens the component editor. An unknown barcode sets productCodeToCreate instead, which offers to
 * create a product.
 */
package kz.ixtanor.umag.cabinet.nomenclature.management.edit.pakage;

import android.content.Intent;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import kz.pelnera.android.umag.base.view.customs.PopupHint;
import kz.pelnera.android.umag.base.view.dialog.ProductNotFoundDialog;
import kz.pelnera.android.umag.base.view_model.factories.ActivityViewModelFactory;
import kz.pelnera.android.umag.utils.constants.Keys;
import kz.ixtanor.umag.cabinet.nomenclature.R;
import kz.ixtanor.umag.cabinet.nomenclature.base.common.NomenclatureEditActivity;
import kz.ixtanor.umag.cabinet.nomenclature.base.common.NomenclatureEditActivitySpecification;
import kz.ixtanor.umag.cabinet.nomenclature.base.dialog.SearchProductDialog;
import kz.ixtanor.umag.cabinet.nomenclature.databinding.ActivityEditPackageBinding;
import kz.ixtanor.umag.cabinet.nomenclature.databinding.ContentPackageComponentsBinding;
import kz.ixtanor.umag.cabinet.nomenclature.databinding.ContentProductMainDataBinding;
import kz.ixtanor.umag.cabinet.nomenclature.databinding.ContentQuickProductCardBinding;
import kz.ixtanor.umag.cabinet.nomenclature.management.edit.pakage.dialog.EditPackageComponentDialog;
import kz.ixtanor.umag.cabinet.nomenclature.management.edit.product.EditProductActivity;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.nomen.NomenclaturePackageItem;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.nomen.mapper.ProductDtoToPackageItemMapper;

public class EditPackageActivity extends NomenclatureEditActivity<EditPackageModel, EditPackageViewModel, ActivityEditPackageBinding> implements ProductNotFoundDialog.OnCreateNewProductCallback {

    @Override
    protected NomenclatureEditActivitySpecification getSpecs() {
        return new NomenclaturePackageSpecification();
    }

    @Override
    protected EditPackageViewModel getViewModel() {
        // The factory passes the launching Intent to the view model, which reads "nomenclatureId"
        // from it to decide between loading an existing package and starting a new one.
        ActivityViewModelFactory factory = new ActivityViewModelFactory(getApplication(), getIntent());
        return new ViewModelProvider(this, factory).get(EditPackageViewModel.class);
    }

    @Override
    protected void observeModel(EditPackageModel model) {
        super.observeModel(model);
        // A component that arrives here comes from search or scan and is not yet in the list.
        // Passing the current list size as its position makes the submit listener append it rather
        // than replace one. For example, with 3 components it passes 3, which is not below size,
        // so the item is added.
        model.componentToBeEdited.observe(this, item -> componentSelectedToEdit(model.packageComponents.size(), item));
        model.productCodeToCreate.observe(this, productCode -> {
            // The empty string means no request is pending. After the dialog is shown, the value
            // is reset to "" so that a later re-delivery of the LiveData value does not open the
            // dialog a second time.
            if (!productCode.isEmpty()) {
                ProductNotFoundDialog dialog = ProductNotFoundDialog.newInstance(productCode);
                showDialog(dialog, dialog.getTag());
                model.productCodeToCreate.setValue("");
            }
        });
    }

    @Override
    public void onCreateNewProduct(String barcode) {
        // Called from ProductNotFoundDialog with the barcode that had no match, so a product can
        // be created for it.
        startCreateProductByCode(barcode);
    }

    private void startCreateProductByCode(String barcodeText) {
        Intent intent = new Intent(this, EditProductActivity.class);
        intent.putExtra("productBarcode", barcodeText);
        // CREATE_AND_RETURN asks EditProductActivity to hand its result back here, with the
        // barcode pre-filled through the "productBarcode" extra.
        startActivityForResult(intent, Keys.RequestCodes.CREATE_AND_RETURN);
    }

    @Override
    protected void initUiComponents() {
        super.initUiComponents();
        // Runs after the base class has built its views, because both cards are read from the
        // binding the base inflated.
        initPackageComponentsCard(binding.packageComponentsCard);
        initMarkUpInfo(binding.pricesCard.markUpInfo);
    }

    @Override
    protected EditText getFirstPriceField() {
        // Gives the base class the additional-expense field as the first price field of this form,
        // since packages have no directly typed arrival cost.
        return binding.packageComponentsCard.additionalExpense;
    }

    private void initMarkUpInfo(AppCompatImageView markUpInfoButton) {
        PopupHint hint = new PopupHint(this);
        hint.setMessage(R.string.info_mark_up);
        // The hint is built once, and each tap on the info icon shows it anchored to that view.
        markUpInfoButton.setOnClickListener(hint::show);
    }

    private void initPackageComponentsCard(ContentPackageComponentsBinding packageComponentsCard) {
        initPackageComponentsList(packageComponentsCard.components);
        setPackageComponentsListeners(packageComponentsCard);
    }

    private void setPackageComponentsListeners(ContentPackageComponentsBinding packageComponentsCard) {
        packageComponentsCard.addComponents.setOnClickListener(view -> {
            // Focus moves to the additional-expense field before the search dialog opens.
            packageComponentsCard.additionalExpense.requestFocus();
            showProductSearchDialog();
        });
        packageComponentsCard.readBarcode.setOnClickListener(view -> launchCameraScanner());
    }

    @Override
    protected void onScannedByCameraResult(@Nullable String scannedBarcodeFromCam) {
        // A null result means the scan produced no barcode, so nothing is looked up.
        if (scannedBarcodeFromCam != null) viewModel.productCodeReadToAddAsComponent(scannedBarcodeFromCam);
    }

    private void initPackageComponentsList(RecyclerView components) {
        // The adapter observes the model's list directly, so adds, replacements and removals in
        // the model update the rows without further calls. The permissions decide whether arrival
        // costs are shown.
        PackageComponentsListRVA rva = new PackageComponentsListRVA(model.packageComponents, viewModel.permissions);
        // isNewNomenclature is already set by the view model's constructor at this point. Removal
        // and editing are only wired for a new package. For an existing one the adapter gets no
        // remove listener and hides the remove buttons, and rows do not react to clicks.
        if (model.isNewNomenclature.getValue()) {
            rva.setPackageComponentRemoveListener(i -> model.packageComponents.remove(i));
            rva.setOnClickListener(this::componentSelectedToEdit);
        }
        components.setAdapter(rva);
    }

    private void componentSelectedToEdit(int positionInList, NomenclaturePackageItem component) {
        // The listener is bound to positionInList. A position inside the list replaces that
        // component on submit, and a position equal to the size appends it.
        EditPackageComponentDialog dialog = EditPackageComponentDialog.newInstance(component, viewModel.getOnSubmitListener(positionInList));
        dialog.show(getSupportFragmentManager(), dialog.getTag());
    }

    @Override
    protected void setUiListeners() {
        super.setUiListeners();
    }

    private void showProductSearchDialog() {
        SearchProductDialog dialog = SearchProductDialog.newInstance(true);
        dialog.setProductSearchResultCallback(dto -> {
            ProductDtoToPackageItemMapper mapper = new ProductDtoToPackageItemMapper();
            // The mapped product goes through componentToBeEdited rather than straight into the
            // list, so the user confirms it in the component dialog first. This is the same path a
            // barcode scan takes.
            model.componentToBeEdited.setValue(mapper.map(dto));
        });
        showDialog(dialog, dialog.getTag());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow takes the same route as the system back button, so any back
        // handling in the base class also applies to it.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * An inner class, not a static one, so it can return views from the activity's binding. Those
     * views exist only after the layout from getActivityLayoutResId has been inflated.
     */
    private class NomenclaturePackageSpecification implements NomenclatureEditActivitySpecification {

        @Override
        public int getActivityLayoutResId() {
            return R.layout.activity_edit_package;
        }

        @Override
        public int getCreateNomenclatureTextResId() {
            return R.string.create_package;
        }

        @Override
        public String getTypeNameWithConjugation() {
            return getString(R.string.conjugated_package);
        }

        @Override
        public TextView getApplyButton() {
            return binding.apply;
        }

        @Override
        public Toolbar getToolbar() {
            return binding.toolbar;
        }

        @Override
        public ContentProductMainDataBinding getMainProductDataCardBinding() {
            return binding.mainDataCard;
        }

        @Override
        public ContentQuickProductCardBinding getQuickProductCardBinding() {
            return binding.quickProductCard;
        }

        @Override
        public NestedScrollView getNestedScrollView() {
            return binding.scrollView;
        }

        @Override
        public int getCreationTitle() {
            return R.string.package_creation;
        }

        @Override
        public int getEditionTitle() {
            return R.string.package_edition;
        }
    }
}
