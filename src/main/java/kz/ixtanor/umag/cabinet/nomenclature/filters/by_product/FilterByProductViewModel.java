/*
 * Serves as the view model of the product filter. On creation it restores an earlier choice by
 * looking up the "barcode" entry from the incoming filter map. It resolves scanned barcodes
 * through the repository, converts search-dialog results into ProductDto, and pushes the scanner
 * analytics event. Results reach the UI only by writing the model's selectedProduct or
 * showSearchFailedMessage.
 */
package kz.ixtanor.umag.cabinet.nomenclature.filters.by_product;

import android.app.Application;

import androidx.annotation.NonNull;

import org.jetbrains.annotations.NotNull;

import java.util.HashMap;

import kz.pelnera.android.umag.analitycs.AnalyticParamsEvent;
import kz.pelnera.android.umag.base.repository.tools.callbacks.RawCallback;
import kz.pelnera.android.umag.base.ui.main.filter.common.BaseFilterViewModel;
import kz.pelnera.android.umag.filters.FilterBaseRepositoryApi;
import kz.pelnera.android.umag.filters.FilterModelApi;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductCommonDto;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductDto;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductV2;
import kz.ixtanor.umag.cabinet.nomenclature.repository.BaseProductValidatorRepository;

public class FilterByProductViewModel extends BaseFilterViewModel<FilterByProductModel> {
    private final BaseProductValidatorRepository repository;
    private final AnalyticParamsEvent.WithoutEventName event = new AnalyticParamsEvent.WithoutEventName();
    public FilterByProductViewModel(Application application, HashMap<String, Object> filters, FilterBaseRepositoryApi repository) {
        super(application, filters);
        // The factory must supply a BaseProductValidatorRepository; any other
        // FilterBaseRepositoryApi makes this cast throw ClassCastException during construction.
        this.repository = (BaseProductValidatorRepository) repository;
        // Runs during construction, so a restored product starts loading as soon as the view model
        // is first created.
        loadPrevProduct(filters);
    }

    private void loadPrevProduct(@NonNull HashMap<String, Object> filters) {
        if (filters.containsKey("barcode")) {
            // Assumes the stored barcode is a Long; a value of another type makes this cast throw
            // ClassCastException.
            Long barcode = (Long) filters.get("barcode");
            if (barcode != null)
                repository.searchProductByBarcode(barcode.toString(), new RawCallback<ProductDto>() {
                    @Override
                    public void onResponse(ProductDto product) {
                        // Unlike a scan, a null response is stored as is here, which the UI treats
                        // as no selection.
                        model.selectedProduct.setValue(product);
                    }

                    @Override
                    public boolean onError(Throwable e) {
                        model.showSearchFailedMessage.setValue(true);
                        return false;
                    }
                });
        }
    }

    @NonNull
    @Override
    protected FilterByProductModel getModelInstance() {
        return new FilterByProductModel();
    }

    public ProductDto mapToProductDto(ProductCommonDto productCommonDto) {
        // Copies the dialog's product fields into a ProductV2 and wraps it, giving the same
        // ProductDto type that barcode lookups return.
        return getProductDto(getProduct(productCommonDto));
    }

    @NotNull
    public ProductDto getProductDto(ProductV2 product) {
        return new ProductDto(product);
    }

    @NotNull
    public ProductV2 getProduct(ProductCommonDto productCommonDto) {
        // Requires a non-null edit time, because toString is called on it; a null value throws
        // NullPointerException.
        return new ProductV2.Builder()
                .setId(productCommonDto.getId())
                .setName(productCommonDto.getName())
                .setBarcode(productCommonDto.getBarcode())
                .setType(productCommonDto.getType())
                .setMeasure(productCommonDto.getMeasure())
                .setEditTime(productCommonDto.getEditTime().toString())
                .build();
    }

    void onProductCodeScanned(String barcode) {
        repository.searchProductByBarcode(barcode, new RawCallback<ProductDto>() {
            @Override
            public void onResponse(ProductDto product) {
                // A null result counts as "not found", the same as an error.
                if (product == null) {
                    model.showSearchFailedMessage.setValue(true);
                } else {
                    model.selectedProduct.setValue(product);
                }
            }

            @Override
            public boolean onError(Throwable e) {
                model.showSearchFailedMessage.setValue(true);
                return false;
            }
        });
    }

    public void cameraClickedEvent(String screenName) {
        // Pushes "barcode_scanner_click" with the screen name as "page", reusing the single event
        // object held in the field.
        event.addParam("page", screenName)
                .pushEvent("barcode_scanner_click");
    }

    @NonNull
    @Override
    public FilterModelApi getModel() {
        return model;
    }
}
