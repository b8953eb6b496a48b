/*
 * Loads a supplier's products once and then filters them locally as the user types. The
 * constructor reads the supplier id from the bundle and then requests the products. The response
 * fills both the displayed list and the backup copy. Each query change filters the backup copy by
 * code or by name and pushes the result into the displayed list.
 */
package kz.ixtanor.umag.cabinet.operations.management.dialogs.supplier_products;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.AndroidViewModel;

import java.util.ArrayList;
import java.util.List;

import kz.pelnera.android.umag.R;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductDetail;
import kz.ixtanor.umag.cabinet.operations.repository.SupplyRepository;

public class SupplierProductListViewModel extends AndroidViewModel {

    /**
     * Order matters here: the repository must exist before its loading state is handed to the
     * model, and the id must be read from the bundle before the request that uses it.
     */
    public SupplierProductListViewModel(Application application, Bundle bundle) {
        super(application);
        this.repository = new SupplyRepository(application);
        this.model.setLoadingState(repository.loadingState);
        processBundle(bundle);
        loadProductBySupplierId();
    }

    public SupplierProductListModel model = new SupplierProductListModel();

    private final SupplyRepository repository;

    private final List<ProductDetail> productDetails = new ArrayList<>();

    private void processBundle(Bundle bundle) {
        if (!bundle.containsKey("supplierId")) {
            model.sendMessage(R.string.supplier_products_load_error);
            model.shouldClose.setValue(true);
            return;
        }
        model.supplierId = bundle.getLong("supplierId");
    }

    private void loadProductBySupplierId() {
        // A null body leaves both lists untouched.
        repository.getSupplierProducts(model.supplierId, data -> {
            if (data.body() != null) {
                model.productList.update(data.body());
                model.backupProductList.addAll(data.body());
            }
        });
    }

    void searchByNameOrCode(String query) {
        // Only queries of three or more characters filter. An all-digit query such as "123"
        // searches codes, and anything else, such as "abc" or " 123" with a leading space,
        // searches names. Shorter or empty queries restore the full list, but only when the
        // displayed list is smaller than the backup.
        if (!TextUtils.isEmpty(query) && query.length() > 2) {
            if (query.matches("[0-9]+")) {
                searchByCode(query);
            } else {
                searchByName(query);
            }
        } else {
            if (model.productList.size() < model.backupProductList.size())
                model.productList.update(model.backupProductList);
        }
    }

    private void searchByCode(String code) {
        code = code.trim();
        List<ProductDetail> productDetails = new ArrayList<>();
        for (ProductDetail detail : model.backupProductList) {
            if (detail.getProduct().getCode().trim().contains(code)) {
                productDetails.add(detail);
            }
        }
        model.productList.update(productDetails);
    }

    private void searchByName(String query) {
        query = query.trim().toLowerCase();
        List<ProductDetail> productDetails = new ArrayList<>();
        for (ProductDetail detail : model.backupProductList) {
            if (detail.getProduct().getName().trim().toLowerCase().contains(query)) {
                productDetails.add(detail);
            }
        }
        model.productList.update(productDetails);
    }

    SupplyRepository getRepository() {
        return repository;
    }

    List<ProductDetail> getProductDetails() {
        return productDetails;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        repository.clearCallbacks();
    }

}
