/*
 * Retrofit interface for a store's supply returns: listing, reading, creating, updating, provide
 * and unprovide, adding a payment, and deleting. Provide and add-payment send form fields. Create,
 * update, unprovide and delete send a ReturnSupply or ReturnSupplyMain as the request body.
 */
package kz.ixtanor.umag.cabinet.operations.services.rest;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import kz.ixtanor.umag.cabinet.operations.pojo.return_supply.ReturnSupply;
import kz.ixtanor.umag.cabinet.operations.pojo.return_supply.ReturnSupplyMain;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ReturnSupplyService {

    /**
     * Unlike the supply and refund listings, there is no first or pageSize, so the whole filtered
     * list comes back at once.
     */
    @GET("/rest/cabinet/opr/supply-returns/list")
    Call<List<ReturnSupply>> getSupplyReturnsList(@Query("storeId") long storeId,
                                                  @QueryMap Map<String, Long> timeQueryMap,
                                                  @QueryMap Map<String, Object> filters);

    @GET("/rest/cabinet/opr/supply-returns/get/{id}")
    Call<ReturnSupply> getSupplyReturn(@Path("id") long id,
                                       @Query("storeId") long storeId);

    @POST("/rest/cabinet/opr/supply-returns/create")
    Call<ReturnSupply> create(@Query("storeId") long storeId,
                              @Body ReturnSupply returnSupply);

    @POST("/rest/cabinet/opr/supply-returns/update/{id}")
    Call<ReturnSupply> updateSupplyReturn(@Path("id") long id, @Query("storeId") long storeId,
                                          @Body ReturnSupply returnSupply);


    /**
     * Unprovide sends a whole ReturnSupply as the body, next to the id in the path.
     */
    @POST("/rest/cabinet/opr/supply-returns/unprovide/{id}")
    Call<String> unprovide(@Path("id") long id, @Query("storeId") long storeId,
                           @Body ReturnSupply option);

    @FormUrlEncoded
    @POST("/rest/cabinet/opr/supply-returns/provide/{id}")
    Call<String> provide(@Path("id") long id, @Query("storeId") long storeId,
                         @Field("accountId") Long accountId,
                         @Field("fullPayment") boolean fullPayment,
                         @Field("paymentAmount") BigDecimal paymentAmount);

    /**
     * Here accountId is a primitive long, so it is always sent.
     */
    @FormUrlEncoded
    @POST("/rest/cabinet/opr/supply-returns/add-payment/{id}")
    Call<String> addPayment(@Path("id") long id,
                            @Query("storeId") long storeId,
                            @Field("accountId") long accountId,
                            @Field("amount") BigDecimal amount);

    @HTTP(method = "DELETE", path = "/rest/cabinet/opr/supply-returns/delete/{id}", hasBody = true)
    Call<String> deleteSupplyReturn(@Path("id") long id,
                                    @Query("storeId") long storeId,
                                    @Body ReturnSupplyMain sd);
}
