/*
 * Adds nomenclature catalog operations for the current store to the product lookup repository:
 * filtered paged search, loading a product or its packages by id and mapping the result, creating,
 * editing, deleting and restoring products, category and supplier lookups, codes generated by the
 * server, price changes and quick product groups. Each method sends one asynchronous Retrofit
 * request for storeId() and wraps the caller's callback in one of BaseRepository's callback
 * classes. Operations that show progress call enableLoading before sending. Category lookups,
 * quick product groups and the code generators skip it and use the callback variant without
 * loading state.
 */
package kz.ixtanor.umag.cabinet.nomenclature.repository;

import android.content.Context;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;

import kz.pelnera.android.umag.base.repository.BaseRepository;
import kz.pelnera.android.umag.base.repository.tools.callbacks.RawCallback;
import kz.pelnera.android.umag.base.repository.tools.callbacks.RepoCallback;
import kz.pelnera.android.umag.base.repository.tools.mapper.ListMapper;
import kz.pelnera.android.umag.base.repository.tools.mapper.Mapper;
import kz.pelnera.android.umag.pojos.server.ErrorMessage;
import kz.pelnera.android.umag.rest.ApiUtils;
import kz.pelnera.android.umag.rest.RetrofitInstance;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.category.CategoriesWithMarkups;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.category.Category;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.category.FullCategory;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.nomen.Nomenclature;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.nomen.NomenclaturePackageItem;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.nomen.NomenclaturePackageResponse;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.nomen.NomenclatureResponse;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.Barcode;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductAlias;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductBatch;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductDetail;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductPriceDTO;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductStorePrice;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductWithAliasRequest;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductWithAliasResponse;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.QuickProductV2;
import kz.ixtanor.umag.cabinet.nomenclature.rest.services.CategoryService;
import kz.ixtanor.umag.cabinet.nomenclature.rest.services.NomenclatureService;
import kz.ixtanor.umag.cabinet.organizations.pojo.Agent;
import kz.ixtanor.umag.cabinet.organizations.services.AgentService;

public class NomenclatureRepository extends BaseProductValidatorRepository {
    /**
     * Used only to turn the list of price changes into a JSON string before it is sent.
     */
    private Gson gson;
    private final AgentService supplierService;
    /**
     * This private field hides the protected categoryService of the parent class, so the methods
     * of this class use their own service instance.
     */
    private final CategoryService categoryService;
    private final NomenclatureService nomenclatureService;

    public NomenclatureRepository(Context context) {
        super(context);
        this.supplierService = ApiUtils.withClient(context).create(AgentService.class);
        this.categoryService = ApiUtils.withClient(context).create(CategoryService.class);
        this.nomenclatureService = ApiUtils.withClient(context).create(NomenclatureService.class);
        this.gson = RetrofitInstance.gsonInstance();
    }

    /**
     * firstPos is passed to the request as the position to start from and pageSize as the number
     * of items to return; results go to a RawCallback, not a RepoCallback.
     */
    public void getNomenclatureList(int firstPos, int pageSize,
                                    HashMap<String, Object> filters,
                                    RawCallback<ProductBatch<ProductWithAliasResponse>> repoCallback) {

        enableLoading();

        // HashMap.clone is a shallow copy, so whatever mapTo does to the map never reaches the
        // caller's filters, while the values inside are still shared.
        ProductWithAliasRequest request = ProductWithAliasRequest.Companion.mapTo(
                (HashMap<String, Object>) filters.clone(),
                pageSize,
                firstPos
        );

        cancelableCall(
                repoCallback,
                () -> nomenclatureService.searchProducts(storeId(), request)
        );
    }

    /**
     * The caller's mapper is applied to the response body inside the validation callback, so the
     * caller receives the mapped Nomenclature and not the raw response.
     */
    public void getNomenclatureById(long id,
                                    Mapper<NomenclatureResponse, Nomenclature> mapper,
                                    RawCallback<Nomenclature> repoCallback) {
        enableLoading();

        nomenclatureService.getProductById(storeId(), id).enqueue(
                new BaseRepository.SimpleValidationCallBack<>(it -> repoCallback.onResponse(mapper.map(it.body())))
        );
    }

    public void getPackageById(long id,
                               ListMapper<NomenclaturePackageResponse, NomenclaturePackageItem> mapper,
                               RawCallback<List<NomenclaturePackageItem>> repoCallback) {
        enableLoading();

        // This service takes the product id before the store id, unlike getProductById, so keep
        // the argument order when changing these calls.
        nomenclatureService.getPackageById(id, storeId()).enqueue(
                new BaseRepository.SimpleValidationCallBack<>(it -> repoCallback.onResponse(mapper.map(it.body())))
        );
    }

    /**
     * The product is sent as a raw map of properties; the server returns the resulting
     * ProductStorePrice.
     */
    public void createNomenclatureProduct(HashMap<String, Object> productInfoMap, RepoCallback<ProductStorePrice> repoCallback) {
        enableLoading();

        nomenclatureService.createProduct(storeId(), productInfoMap)
                .enqueue(new BaseRepository.ValidationCallBackWithLoading<>(repoCallback));
    }

    public void editNomenclatureProduct(HashMap<String, Object> editedProductProperties, RepoCallback<ProductStorePrice> repoCallback) {
        enableLoading();

        nomenclatureService.editProduct(storeId(), editedProductProperties)
                .enqueue(new BaseRepository.ValidationCallBackWithLoading<>(repoCallback));
    }

    public void deleteProduct(long productId, RepoCallback<Void> removeCallback) {
        enableLoading();

        nomenclatureService.removeProduct(productId, storeId())
                .enqueue(new BaseRepository.ValidationCallBackWithLoading<>(removeCallback));
    }

    /**
     * The barcode travels as a Long, and the result goes through the Void validation callback
     * because no body is expected.
     */
    public void restoreDeletedProductByBarcode(Long barcode, RepoCallback<Void> repoCallback) {
        enableLoading();

        nomenclatureService.restoreDeletedProductByBarcode(
                barcode,
                storeId()
        ).enqueue(new BaseRepository.VoidValidationCallBack<>(repoCallback));
    }

    /**
     * Runs the same product-only query that the parent class uses, without calling enableLoading,
     * and returns the raw batch so the caller can decide whether the barcode is already in use.
     */
    public void checkBarcode(String barcode,
                             RawCallback<ProductBatch<ProductWithAliasResponse>> callback) {

        ProductWithAliasRequest request = ProductWithAliasRequest.Companion.queryProductOnly(barcode);
        productApi.searchProduct(storeId(), request)
                .enqueue(new BaseRepository.SimpleValidationCallBack<>(callback));

    }

    public void getProductCategories(RepoCallback<CategoriesWithMarkups> categoryListCallback) {
        categoryService.getCategories(storeId()).enqueue(
                new BaseRepository.SimpleValidationWithoutLoadingStateCallBack<>(categoryListCallback)
        );
    }

    /**
     * The response body is unwrapped before the callback is called, so the caller gets a plain
     * Category array.
     */
    public void getProductSubcategory(long parentId, RawCallback<Category[]> repoCallback) {
        categoryService.getCategoriesByParent(parentId, storeId()).enqueue(
                new BaseRepository.SimpleValidationWithoutLoadingStateCallBack<>(it -> repoCallback.onResponse(it.body()))
        );
    }

    public void getSuppliers(RepoCallback<List<Agent>> suppliersListCallback) {
        enableLoading();
        // Requests only agents of the SUPPLIER type, using the short agent listing.
        supplierService.getShortAgents(storeId(), Agent.AgentType.SUPPLIER)
                .enqueue(new BaseRepository.SimpleValidationCallBack<>(suppliersListCallback));
    }

    public void getQuickProductGroups(RepoCallback<QuickProductV2[]> quickProductGroupsCallback) {
        productApi.getQuickProductGroups(storeId()).enqueue(
                new BaseRepository.SimpleValidationWithoutLoadingStateCallBack<>(quickProductGroupsCallback)
        );
    }

    /**
     * The four generator methods below each ask the server for a fresh code of one kind and leave
     * the loading state alone.
     */
    public void getGeneratedBarcode(RepoCallback<Barcode> barcodeCallback) {
        productApi.getGeneratedBarcode(storeId()).enqueue(
                new BaseRepository.SimpleValidationWithoutLoadingStateCallBack<>(barcodeCallback)
        );
    }

    public void getGeneratedAdditionalCode(RepoCallback<ProductAlias> additionalCodeCallback) {
        productApi.getGeneratedAdditionalCode(storeId()).enqueue(
                new BaseRepository.SimpleValidationWithoutLoadingStateCallBack<>(additionalCodeCallback)
        );
    }

    public void getGeneratedWeightCode(RepoCallback<Barcode> barcodeCallback) {
        productApi.getGeneratedWeightBarcode(storeId()).enqueue(
                new BaseRepository.SimpleValidationWithoutLoadingStateCallBack<>(barcodeCallback)
        );
    }

    public void getGeneratedAdditionalWeightCode(RepoCallback<Barcode> barcodeCallback) {
        productApi.getGeneratedAdditionalWeightBarcode(storeId()).enqueue(
                new BaseRepository.SimpleValidationWithoutLoadingStateCallBack<>(barcodeCallback)
        );
    }

    public void getCategory(long categoryId, RepoCallback<FullCategory> categoryCallback) {
        categoryService.getCategory(categoryId, storeId()).enqueue(
                new BaseRepository.SimpleValidationCallBack<>(categoryCallback)
        );
    }

    public void changeProductPrices(List<ProductPriceDTO> productPrices, RepoCallback<Void> voidRepoCallback) {
        enableLoading();
        // The price list is sent as a JSON string made with the shared Gson instance, not as an
        // object for Retrofit to convert.
        nomenclatureService.changeProductPrices(storeId(), gson.toJson(productPrices))
                .enqueue(new BaseRepository.ValidationCallBackWithLoading<>(voidRepoCallback));
    }

    public void getSupplierProductList(long supplierId, RepoCallback<List<ProductDetail>> repoCallback) {
        enableLoading();

        productApi.getSupplierProducts(supplierId, storeId())
                .enqueue(new BaseRepository.SimpleValidationCallBack<>(repoCallback));
    }

    /**
     * Does not call enableLoading; the server answers with an ErrorMessage body, which is passed
     * to the caller as the result.
     */
    public void removeQuickProduct(Integer id, RepoCallback<ErrorMessage> repoCallback) {
        productApi.removeQuickProduct(id, storeId())
                .enqueue(new BaseRepository.SimpleValidationCallBack<>(repoCallback));
    }
}
