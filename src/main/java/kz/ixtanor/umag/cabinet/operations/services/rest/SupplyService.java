/*
 * Retrofit interface behind SupplyRepository: paged listing, a supplier's products, one supply,
 * and create, edit, provide, unprovide and delete for supplies and templates. Reads use GET,
 * creations POST, changes to existing records PUT, and removals DELETE. Every method takes the
 * store id as a query parameter.
 */
package kz.ixtanor.umag.cabinet.operations.services.rest;

import java.util.List;
import java.util.Map;

import kz.pelnera.android.umag.pojos.PagingBatch;
import kz.ixtanor.umag.cabinet.nomenclature.pojo.product.ProductDetail;
import kz.ixtanor.umag.cabinet.operations.pojo.supply.Supply;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface SupplyService {

    /**
     * Both maps are flattened into query parameters. SupplyRepository fills filters with
     * isProvided, paymentType, supplierId and userId, and fills timeQueryMap from getTimeFilters.
     */
    @GET("/rest/cabinet/opr/supplies/all")
    Call<PagingBatch<Supply>> getSupplyList(@Query("storeId") long storeId,
                                @Query("first") int first,
                                @Query("pageSize") int pageSize,
                                @QueryMap Map<String, Long> timeQueryMap,
                                @QueryMap Map<String, Object> filters);

    /**
     * This endpoint lives under the organization supplier path, not under supplies.
     */
    @GET("/rest/cabinet/org/supplier/{id}/products")
    Call<List<ProductDetail>> getSupplierProducts(@Path("id") long supplierID, @Query("storeId") long storeId);

    /**
     * Supply ids are int here, while the refund and return services use long.
     */
    @GET("/rest/cabinet/opr/supplies/{id}")
    Call<Supply> getSupply(@Path("id") int id, @Query("storeId") long storeId);

    @POST("/rest/cabinet/opr/supplies/create")
    Call<Void> createSupply(@Query("storeId") long storeId, @Body Supply supply);

    @POST("/rest/cabinet/opr/supplies/createTemplate")
    Call<Void> createTemplate(@Query("storeId") long storeId, @Body Supply supply);

    @PUT("/rest/cabinet/opr/supplies/edit")
    Call<Void> editSupply(@Query("storeId") long storeId, @Body Supply supply);

    @PUT("/rest/cabinet/opr/supplies/provideTemplate")
    Call<Void> provideTemplate(@Query("storeId") long storeId, @Body Supply supply);

    @PUT("/rest/cabinet/opr/supplies/editTemplate")
    Call<Void> editTemplate(@Query("storeId") long storeId, @Body Supply supply);

    @PUT("/rest/cabinet/opr/supplies/unprovide")
    Call<Void> unprovideTemplate(@Query("storeId") long storeId, @Body Supply supply);

    /**
     * storeId is a boxed Long, so a null value drops the parameter from the request.
     */
    @DELETE("/rest/cabinet/opr/supplies/remove/{id}")
    Call<Void> deleteSupply(@Path("id") int id, @Query("storeId") Long storeId);

    @DELETE("/rest/cabinet/opr/supplies/removeTemplate/{id}")
    Call<Void> deleteTemplate(@Path("id") int id, @Query("storeId") Long storeId);
}
