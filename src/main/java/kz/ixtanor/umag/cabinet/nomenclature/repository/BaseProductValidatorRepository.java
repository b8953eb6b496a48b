/*
 * Finds products for the current store through the catalog search and the stock search REST
 * services, and turns the raw responses into one ProductDto or a list of ProductDetail. Most
 * public methods call enableLoading, then hand cancelableCall a lambda that creates the request
 * along with a lambda that wraps the caller's RepoCallback in one of the nested adapter classes.
 * Each adapter does its whole job in its constructor, from the Retrofit response it is given.
 * Barcode lookups first read a weight from the code with BarcodeValidator and convert the code,
 * using that weight as the quantity, or 1 when it is zero. When nothing is found, the adapters
 * report success with null or an empty list, and they pass HTTP failures on with their code and
 * error body.
 */
package kz.ixtanor.umag.cabinet.nomenclature.repository;

import android.content.Context;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import kz.pelnera.android.umag.base.repository.BaseRepository;
import kz.pelnera.android.umag.base.repository.tools.callbacks.DataCallBack;
import kz.pelnera.android.umag.base.repository.tools.callbacks.RepoCallback;
import kz.pelnera.android.umag.base.tools.validation.barcode.BarcodeValidator;
import kz.pelnera.android.umag.filters.FilterBaseRepositoryApi;
import kz.pelnera.android.umag.pojos.store.StoreConfigs;
import kz.pelnera.android.umag.rest.ApiUtils;
import kz.pelnera.android.umag.utils.BigDecimalUtil;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.PageResponse;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.nomen.mapper.ProductStockToProductDetailListMapper;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.nomen.mapper.ProductWithAliasToProductDetailListMapper;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.nomen.mapper.ProductWithAliasToProductDetailMapper;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.nomen.mapper.ProductWithAliasToProductDtoMapper;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.nomen.mapper.StockProductToProductDetailsMapper;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.nomen.mapper.StockToProductDtoMapper;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductBatch;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductDetail;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductDto;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductWithAliasRequest;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductWithAliasResponse;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.stock.StockProductResponse;
import kz.ixtanor.umag.cabinet.nomenclature.rest.services.CategoryService;
import kz.ixtanor.umag.cabinet.nomenclature.rest.services.ProductService;
import kz.ixtanor.umag.cabinet.nomenclature.rest.services.StockSearchByOperationService;
import kz.ixtanor.umag.cabinet.organizations.repository.StoreProviderRepository;
import kz.ixtanor.umag.cabinet.organizations.services.StoreService;

import retrofit2.Response;

public class BaseProductValidatorRepository
        extends StoreProviderRepository
        implements FilterBaseRepositoryApi {

    /**
     * Each service is created from the client that ApiUtils builds for the given context; they are
     * protected so subclasses can send their own requests through them.
     */
    protected final StoreService storeApi;
    protected final ProductService productApi;
    protected final CategoryService categoryService;
    protected final StockSearchByOperationService stockService;
    /**
     * One validator per repository instance, used to read weights from barcodes and to convert
     * them before searching.
     */
    private final BarcodeValidator validator = new BarcodeValidator();

    public BaseProductValidatorRepository(Context context) {
        super(context);
        storeApi = ApiUtils.withClient(context).create(StoreService.class);
        productApi = ApiUtils.withClient(context).create(ProductService.class);
        this.categoryService = ApiUtils.withClient(context).create(CategoryService.class);
        stockService = ApiUtils.withClient(context).create(StockSearchByOperationService.class);
    }

    /**
     * Leaves the loading state alone: enableLoading is not called and the callback is the variant
     * without loading state.
     */
    public void getStoreConfigs(RepoCallback<StoreConfigs> storeConfigsResponse) {
        storeApi.getStoreConfigs(storeId())
                .enqueue(new BaseRepository.SimpleValidationWithoutLoadingStateCallBack<>(storeConfigsResponse));
    }

    /**
     * The create flag is passed to the service unchanged as the last argument; the three flags
     * before it are fixed for every call.
     */
    public void findProductByBarcode(String barcodeText, boolean create, RepoCallback<ProductDto> repoCallback) {
        enableLoading();

        productApi.findProductByBarcodeCall(storeId(), barcodeText, true, false, false, create)
                .enqueue(new BaseRepository.SimpleValidationCallBack<>(repoCallback));
    }

    /**
     * Asks for up to 100 catalog matches and maps all of them into ProductDetail items; the caller
     * receives an empty list when the search finds nothing.
     */
    public void searchProductsByBarcode(String nameOrBarcodeOrAlias, RepoCallback<List<ProductDetail>> callback) {
        enableLoading();

        searchProductsByQuery(nameOrBarcodeOrAlias, 100, it -> new ProductDetailListCallBack(it, callback));
    }

    /**
     * Asks the stock search for only the first result (page 0, size 1) and hands the raw page to
     * the caller without mapping and without calling enableLoading.
     */
    public void searchBarcodeInStock(String query,
                                     RepoCallback<PageResponse<StockProductResponse>> repoCallback) {

        cancelableCall(
                repoCallback,
                () -> productApi.findProductsFromStock(storeId(), 0, 1, query)
        );

    }

    /**
     * A page size of 1 means the server returns at most one match, which is the only one the
     * adapter uses anyway.
     */
    public void searchProductByBarcode(String barcodeText,
                                       RepoCallback<ProductDto> callback) {
        searchProductByBarcode(barcodeText, 1, callback);
    }

    public void searchProductByBarcode(String barcodeText,
                                       int pageSize,
                                       RepoCallback<ProductDto> callback) {
        enableLoading();

        // A weight barcode carries the quantity; otherwise a single unit is assumed
        BigDecimal weight = validator.extractWeight(barcodeText);
        barcodeText = validator.ucodeToBarcode(barcodeText);
        BigDecimal quantity = weight;
        if (BigDecimalUtil.isZero(weight))
            quantity = BigDecimal.ONE;

        // A separate variable is needed because quantity is reassigned, and the lambda below can
        // only capture a variable that is effectively final.
        BigDecimal finalQuantity = quantity;
        // ProductDtoCallBack keeps only the first result, so a pageSize above 1 changes what the
        // server returns but not what the caller gets.
        searchProductsByQuery(
                barcodeText,
                pageSize,
                it -> new ProductDtoCallBack(
                        it,
                        callback,
                        finalQuantity,
                        storeId()
                )
        );
    }

    /**
     * Wraps the free-text query and page size into a catalog request so that every catalog search
     * takes the same path through searchProductWithArticle.
     */
    private void searchProductsByQuery(String nameOrBarcodeOrAlias,
                                       int pageSize,
                                       RepoCallback<ProductBatch<ProductWithAliasResponse>> repoCallback
    ) {
        searchProductWithArticle(
                ProductWithAliasRequest.Companion.withQuery(nameOrBarcodeOrAlias, pageSize),
                repoCallback
        );
    }

    /**
     * Works out quantity the same way as searchProductByBarcode, but builds the request with
     * queryProductOnly, so no page size is passed in.
     */
    public void searchOnlyProductByQuery(String nameOrBarcodeOrAlias, RepoCallback<ProductDto> callback) {
        enableLoading();
        BigDecimal weight = validator.extractWeight(nameOrBarcodeOrAlias);
        nameOrBarcodeOrAlias = validator.ucodeToBarcode(nameOrBarcodeOrAlias);
        BigDecimal quantity = weight;
        if (BigDecimalUtil.isZero(weight)) {
            quantity = BigDecimal.ONE;
        }

        BigDecimal finalQuantity = quantity;
        searchProductWithArticle(
                ProductWithAliasRequest.Companion.queryProductOnly(nameOrBarcodeOrAlias),
                it -> new ProductDtoCallBack(it, callback, finalQuantity, storeId())
        );
    }

    /**
     * Every catalog search ends up here; cancelableCall receives a lambda that creates the call,
     * not a call that has already been made.
     */
    private void searchProductWithArticle(ProductWithAliasRequest body,
                                          RepoCallback<ProductBatch<ProductWithAliasResponse>> repoCallback) {

        cancelableCall(
                repoCallback,
                () -> productApi.searchProduct(storeId(), body)
        );
    }

    /**
     * Passes a null quantity because stock lookups read no weight from the code; only the first
     * stock entry (page 0, size 1) is requested.
     */
    public void searchStockProductByBarcode(String barcodeText,
                                            RepoCallback<ProductDto> callback) {

        enableLoading();

        searchProductsStock(
                barcodeText,
                0, 1,
                it -> new StockToProductDtoCallBack(
                        it,
                        callback,
                        null,
                        storeId()
                )
        );
    }

    /**
     * Unlike the catalog list search, the caller chooses the result count, and the request always
     * starts at page 0.
     */
    public void searchStockProductsByQuery(String nameOrBarcodeOrAlias,
                                           int size,
                                           RepoCallback<List<ProductDetail>> repoCallback) {
        enableLoading();

        searchProductsStock(
                nameOrBarcodeOrAlias,
                0, size,
                it -> new StockToProductDetailListCallBack(
                        storeId(),
                        it,
                        repoCallback
                )
        );
    }


    /**
     * The store comes from storeId() inside the lambda, so it is read each time the lambda runs,
     * not when this method is called.
     */
    private void searchProductsStock(String term, int page, int size,
                                     RepoCallback<PageResponse<StockProductResponse>> callback) {
        cancelableCall(
                callback,
                () -> stockService.searchInStock(storeId(), page, size, term)
        );
    }

    /**
     * Adapts a paged stock response into a single ProductDto. A null body and an empty page both
     * give success(null), so callers must check the body for null; only the first entry is mapped,
     * using the store id and the quantity, which may be null.
     */
    static class StockToProductDtoCallBack implements DataCallBack<ProductDto> {
        public StockToProductDtoCallBack(Response<PageResponse<StockProductResponse>> response,
                                         RepoCallback<ProductDto> callBack,
                                         BigDecimal quantity, long storeId) {

            if (response.isSuccessful()) {
                PageResponse<StockProductResponse> body = response.body();
                if (body == null) {
                    callBack.onResponse(Response.success(null));
                    return;
                }

                List<StockProductResponse> data = body.getData();
                if (data.isEmpty()) {
                    callBack.onResponse(Response.success(null));
                    return;
                }

                StockToProductDtoMapper mapper = new StockToProductDtoMapper(storeId, quantity);
                callBack.onResponse(Response.success(mapper.map(data.get(0))));
            } else {
                // The error code and body are passed on unchanged, so the caller sees the same
                // failure as the raw response.
                callBack.onResponse(Response.error(response.code(), response.errorBody()));
            }
        }
    }

    /**
     * Adapts a paged stock response into a list of ProductDetail. A missing body or an empty page
     * gives an empty list rather than null; otherwise each entry is mapped with the store id.
     */
    static class StockToProductDetailListCallBack implements DataCallBack<List<ProductDetail>> {
        public StockToProductDetailListCallBack(Long storeId,
                                                Response<PageResponse<StockProductResponse>> response,
                                                RepoCallback<List<ProductDetail>> callBack) {
            if (response.isSuccessful()) {
                PageResponse<StockProductResponse> body = response.body();
                if (body == null) {
                    callBack.onResponse(Response.success(new ArrayList<>()));
                    return;
                }

                List<StockProductResponse> data = body.getData();
                if (data.isEmpty()) {
                    callBack.onResponse(Response.success(new ArrayList<>()));
                    return;
                }

                ProductStockToProductDetailListMapper mapper = new ProductStockToProductDetailListMapper(
                        new StockProductToProductDetailsMapper(storeId)
                );
                callBack.onResponse(Response.success(
                        mapper.map(data)
                ));
            } else {
                callBack.onResponse(Response.error(response.code(), response.errorBody()));
            }
        }
    }

    /**
     * Adapts a catalog batch into a single ProductDto using firstOrNull, so extra matches are
     * dropped. No body or no first item gives success(null); otherwise the item is mapped with the
     * store id and the quantity worked out by the caller.
     */
    static class ProductDtoCallBack implements DataCallBack<ProductDto> {
        public ProductDtoCallBack(Response<ProductBatch<ProductWithAliasResponse>> response,
                                  RepoCallback<ProductDto> callBack,
                                  BigDecimal finalQuantity, long storeId) {

            if (response.isSuccessful()) {
                ProductBatch<ProductWithAliasResponse> body = response.body();
                if (body == null) {
                    callBack.onResponse(Response.success(null));
                    return;
                }

                ProductWithAliasResponse data = body.firstOrNull();
                if (data == null) {
                    callBack.onResponse(Response.success(null));
                    return;
                }

                ProductWithAliasToProductDtoMapper mapper = new ProductWithAliasToProductDtoMapper(storeId, finalQuantity);
                callBack.onResponse(Response.success(mapper.map(data)));
            } else {
                callBack.onResponse(Response.error(response.code(), response.errorBody()));
            }
        }
    }

    /**
     * Adapts a catalog batch into a list of ProductDetail taken from getContent. No body or no
     * content gives an empty list; otherwise every item is mapped, with no store id or quantity.
     */
    static class ProductDetailListCallBack implements DataCallBack<List<ProductDetail>> {
        public ProductDetailListCallBack(Response<ProductBatch<ProductWithAliasResponse>> response,
                                         RepoCallback<List<ProductDetail>> callBack) {
            if (response.isSuccessful()) {
                ProductBatch<ProductWithAliasResponse> body = response.body();
                if (body == null) {
                    callBack.onResponse(Response.success(new ArrayList<>()));
                    return;
                }

                List<ProductWithAliasResponse> data = body.getContent();
                if (data.isEmpty()) {
                    callBack.onResponse(Response.success(new ArrayList<>()));
                    return;
                }

                ProductWithAliasToProductDetailListMapper mapper = new ProductWithAliasToProductDetailListMapper(
                        new ProductWithAliasToProductDetailMapper()
                );
                callBack.onResponse(Response.success(mapper.map(data)));
            } else {
                callBack.onResponse(Response.error(response.code(), response.errorBody()));
            }
        }
    }

}
