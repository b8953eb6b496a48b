/*
 * Prepares the product editing screen from the launching Intent. An "nomenclatureId" extra loads
 * an existing product, a "productBarcode" starts a new one from a scanned code, an
 * "inventoryBarcode" searches for an existing product, and no such extra starts a blank new
 * product. For new products an observer on the weight flag asks the repository for generated codes
 * when weight is switched on and clears them when it is switched off. hasChangedData and
 * hasInputData add measure, arrival cost and weight code checks to the base checks.
 */
package kz.ixtanor.umag.cabinet.nomenclature.management.edit.product;

import android.app.Application;
import android.content.Intent;

import java.math.BigDecimal;
import java.util.List;

import kz.pelnera.android.umag.base.repository.tools.callbacks.RepoCallback;
import kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData;
import kz.pelnera.android.umag.utils.BigDecimalUtil;
import kz.ixtanor.umag.cabinet.nomenclature.R;
import kz.ixtanor.umag.cabinet.nomenclature.base.supplier.NomenclatureEditViewModelFeatSupplier;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.Barcode;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductAlias;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductDto;

public class EditProductViewModel extends NomenclatureEditViewModelFeatSupplier<EditProductModel> {

    public EditProductViewModel(Application application, Intent intent) {
        super(application, intent);
        // processIntent runs before setDependencies, so isNewNomenclature already holds a value
        // when the observer attaches, and LiveData delivers that value to it at once.
        processIntent(intent);
        setDependencies();
    }

    @Override
    protected EditProductModel getModel() {
        return new EditProductModel();
    }

    private void processIntent(Intent intent) {
        // The extras are checked in this order, so a nomenclature id wins over either barcode
        // extra.
        if (intent.hasExtra("nomenclatureId")) {
            // редактирование номенклатуры
            loadProduct(intent.getLongExtra("nomenclatureId", 0));

            model.isNewNomenclature.setValue(false);

        } else if (intent.hasExtra("productBarcode")) {
            // создание номенклатуры через штрих-код

            String code = intent.getStringExtra("productBarcode");
            loadProductByBarcode(code);
            // The scanned code is also prefilled as the new product's code.
            model.nomenclatureCode.setValue(code);
            model.isNewNomenclature.setValue(true);

        } else if (intent.hasExtra("inventoryBarcode")) {
            // поиск существующей номенклатуры по штрих-коду

            loadExistProduct(String.valueOf(intent.getLongExtra("inventoryBarcode", 0)));
            model.isNewNomenclature.setValue(false);

        } else {
            // создание новой номенклатуры

            model.isNewNomenclature.setValue(true);
        }

        // This check sits outside the chain above, so a typed name is applied in every branch.
        if (intent.hasExtra("typedName")) {
            // создание новой номенклатуры по предлагаемому названию
            String name = intent.getStringExtra("typedName");
            model.nomenclatureName.setValue(name);
        }
    }

    private void setDependencies() {
        // Code generation on weight toggling is wired only when the nomenclature is new, so an
        // edited product keeps its loaded codes.
        model.isNewNomenclature.observeForever(newNomenclature -> {
            if (newNomenclature)
                setWeightDependency();
        });
    }

    private void setWeightDependency() {
        model.isWeightProduct.observeForever(new BooleanLiveData.BoolObserver() {
            // prevValue starts false, so an initial false is ignored, while a first true generates
            // codes; a later false then clears them.
            boolean prevValue;

            @Override
            public void onChanged(Boolean isWeightProduct) {
                if (prevValue == isWeightProduct) return;

                if (isWeightProduct) {
                    generateCode();
                    generateAdditionalWeightCode();
                    // Turning weight on also defaults the product to being shown on scales.
                    model.showProductOnScales.setValue(true);
                } else {
                    model.nomenclatureCode.setValue(null);
                    model.weightAdditionalCode.setValue(null);
                }

                prevValue = isWeightProduct;
            }
        });
    }

    @Override
    public void generateCode() {
        // The same callback serves both requests and writes the returned barcode into the main
        // code field.
        RepoCallback<Barcode> callback = response ->
            model.nomenclatureCode.setValue(response.body().getBarcode());

        // Weight products get a weight code from the repository, all others a regular barcode.
        if (model.isWeightProduct.getValue())
            repository.getGeneratedWeightCode(callback);
        else
            repository.getGeneratedBarcode(callback);
    }

    public void generateAdditionalWeightCode() {
        repository.getGeneratedAdditionalWeightCode(response ->
            model.weightAdditionalCode.setValue(response.body().getBarcode()));
    }

    private void loadExistProduct(String barcode) {
        // This takes two requests, the search and then a load by the found id; a missing body or
        // product shows the "no such product" message instead.
        repository.searchProductByBarcode(barcode, response -> {
            ProductDto productDto = response.body();
            if (productDto != null && productDto.getProduct() != null) {
                loadProduct(productDto.getProduct().getId());
            } else
                model.sendMessage(R.string.stock_no_such_product);
        });
    }

    private void loadProduct(long nomenclatureId) {
        // The loaded nomenclature is passed through the mapper and then handed to the model's
        // stripNomenclature to fill the fields.
        repository.getNomenclatureById(nomenclatureId, mapper, model::stripNomenclature);
    }

    @Override
    protected boolean hasChangedData() {
        boolean baseChange;

        // For weight products the alias list is swapped for the additional codes alone during the
        // base comparison, then rebuilt through stripProductAliases.
        if (model.isWeightProduct.getValue()) {
            List<ProductAlias> additionalCodes = model.getAdditionalCodes();

            // compare using only the additional codes
            model.additionalCodes.clear();
            model.additionalCodes.addAll(additionalCodes);

            baseChange = super.hasChangedData();

            // restore the model's aliases from the saved additional codes
            model.additionalCodes.clear();
            model.stripProductAliases(additionalCodes);
        } else
            baseChange = super.hasChangedData();

        if (baseChange) return true;

        // Measure and arrival cost are checked here because the base comparison does not cover
        // them.
        if (model.measure.getValue() != model.nomenclature.getMeasure()) return true;

        return !BigDecimalUtil.equals(model.arrivalCost.getAmount(),
                model.nomenclature.getArrivalCost());
    }

    @Override
    protected boolean hasInputData() {
        if (super.hasInputData()) return true;

        // The weight additional code counts as input only for weight products.
        if (model.isWeightProduct.getValue())
            if (!model.weightAdditionalCode.isEmpty()) return true;

        // Any arrival cost other than zero counts as user input.
        return !BigDecimalUtil.equals(model.arrivalCost.getAmount(), BigDecimal.ZERO);
    }
}
