/*
 * Sets up the shared nomenclature edit screen for products. An inner specification object supplies
 * the product layout and bindings, and the view model is built from the launching intent. The
 * activity adds product-only UI: hints for mark-up and the additional weight code, plus buttons
 * that generate codes. For new products, keyboard navigation moves from the name field to the
 * barcode, the measure picker and the additional code field. After a successful creation it
 * returns the product's code to the caller with result code 222 and finishes.
 */
package kz.ixtanor.umag.cabinet.nomenclature.management.edit.product;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;

import kz.pelnera.android.umag.base.view.customs.PopupHint;
import kz.pelnera.android.umag.base.view_model.factories.ActivityViewModelFactory;
import kz.ixtanor.umag.cabinet.nomenclature.R;
import kz.ixtanor.umag.cabinet.nomenclature.base.supplier.NomenclatureEditActivityFeatSupplier;
import kz.ixtanor.umag.cabinet.nomenclature.base.supplier.NomenclatureEditActivitySpecificationFeatSupplier;
import kz.ixtanor.umag.cabinet.nomenclature.databinding.ActivityEditProductBinding;
import kz.ixtanor.umag.cabinet.nomenclature.databinding.ContentProductMainDataBinding;
import kz.ixtanor.umag.cabinet.nomenclature.databinding.ContentQuickProductCardBinding;
import kz.ixtanor.umag.cabinet.nomenclature.databinding.ContentSupplierCardBinding;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.Measure;

/**
 * Activity to create or edit products
 *
 */
public class EditProductActivity extends NomenclatureEditActivityFeatSupplier<
        EditProductModel,
        EditProductViewModel,
        ActivityEditProductBinding> {

    @Override
    protected NomenclatureEditActivitySpecificationFeatSupplier getSpecsFeatSupplier() {
        // A new specification is created on each call. Its getters read the activity's binding
        // field, so they only work once that binding has been assigned.
        return new NomenclatureProductSpecification();
    }

    @Override
    protected EditProductViewModel getViewModel() {
        // Passes the launching intent to the factory so the view model can be built from its
        // extras.
        ActivityViewModelFactory factory = new ActivityViewModelFactory(getApplication(), getIntent());
        return new ViewModelProvider(this, factory).get(EditProductViewModel.class);
    }

    @Override
    protected ActivityEditProductBinding setContentView() {
        ActivityEditProductBinding binding = super.setContentView();
        // The included supplier card binding gets its own lifecycle owner so LiveData in its
        // expressions can update.
        binding.productSupplierCard.setLifecycleOwner(this);
        return binding;
    }

    @Override
    protected void initUiComponents() {
        super.initUiComponents();
        // Runs after the base setup so that binding and its prices card already exist.
        initMarkUpInfo(binding.productPricesCard.markUpInfo);
    }

    private void initMarkUpInfo(AppCompatImageView markUpInfo) {
        // Tapping the info icon shows a popup with the mark-up explanation.
        PopupHint popupHint = new PopupHint(this);
        popupHint.setMessage(R.string.info_mark_up);
        markUpInfo.setOnClickListener(popupHint::show);
    }

    @Override
    protected void setupMainProductDataCard(ContentProductMainDataBinding productMainDataCard) {
        super.setupMainProductDataCard(productMainDataCard);
        PopupHint hint = new PopupHint(this);
        hint.setMessage(R.string.info_additional_weight_code);
        // Same hint pattern as the mark-up icon, here for the additional weight code.
        productMainDataCard.additionalWeightCodeInfo.setOnClickListener(hint::show);
    }

    @Override
    protected void setupFieldNavigation(ContentProductMainDataBinding mainDataCard) {
        // Products that are being edited get no field navigation. The early return also skips the
        // base class navigation, because super is called only after this check.
        if (!model.isNewNomenclature.getValue()) {
            return;
        }

        super.setupFieldNavigation(mainDataCard);

        mainDataCard.productNameField.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            // Other IME actions return false, which leaves the default editor handling in place.
            if (actionId != EditorInfo.IME_ACTION_NEXT) {
                return false;
            }
            // move on to the barcode and open the measure choice
            mainDataCard.barcodeField.requestFocus();
            // performClick opens the measure spinner right after focus moves to the barcode.
            mainDataCard.measureLayout.spinner.performClick();
            return true;
        });

        // Picking any measure other than PIECE (for example KG) moves focus to the additional code
        // field. Picking PIECE leaves focus where it is.
        model.measure.observe(this, measure -> {
            if (measure != Measure.PIECE) {
                mainDataCard.additionalCodeField.requestFocus();
            }
        });
    }

    @Override
    protected EditText getFirstPriceField() {
        // The arrival cost field can be hidden; in that case the selling price field is the first
        // price field.
        EditText arrivalCostField = binding.productPricesCard.arrivalCostField;
        return arrivalCostField.getVisibility() == View.VISIBLE
                ? arrivalCostField
                : binding.productPricesCard.sellingPriceField;
    }

    @Override
    protected void setUiListeners() {
        super.setUiListeners();
        // Both generate buttons only delegate to the view model, which fills in the codes.
        binding.productMainDataCard.generateAdditionalWeight.setOnClickListener(view ->
                viewModel.generateAdditionalWeightCode());
        binding.productMainDataCard.generateCode.setOnClickListener(view ->
                viewModel.generateCode());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The toolbar's home (up) button is handled like the system back button.
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    protected void close(Boolean isCreated) {
        // When nothing was created, this override neither sets a result nor finishes.
        if (!isCreated) return;

        Intent intent = new Intent();
        // Returns the product's code from model.nomenclatureCode under the "createdProductBarcode"
        // extra.
        intent.putExtra("createdProductBarcode", model.nomenclatureCode.getValue());
        // Uses the custom result code 222 instead of RESULT_OK.
        setResult(222, intent);
        finish();
    }

    /**
     * A non-static inner class, so its getters can reach the enclosing activity's binding and
     * getString.
     */
    private class NomenclatureProductSpecification implements NomenclatureEditActivitySpecificationFeatSupplier {

        @Override
        public int getActivityLayoutResId() {
            return R.layout.activity_edit_product;
        }

        @Override
        public ContentProductMainDataBinding getMainProductDataCardBinding() {
            return binding.productMainDataCard;
        }

        @Override
        public String getTypeNameWithConjugation() {
            return getString(R.string.conjugated_product);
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
            return R.string.product_creation;
        }

        @Override
        public int getEditionTitle() {
            return R.string.product_edition;
        }

        @Override
        public int getCreateNomenclatureTextResId() {
            return R.string.create_product;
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
        public ContentSupplierCardBinding getSupplierCard() {
            return binding.productSupplierCard;
        }

    }

}
