/*
 * Retrofit interface for a store's refunds: paged listing, reading one, creating, editing,
 * deleting one or many, and changing payments. Every call carries storeId as a query parameter,
 * and single-refund calls put the id in the path.
 */
package kz.ixtanor.umag.cabinet.operations.services.rest;

import java.util.HashMap;
import java.util.Map;

import kz.ixtanor.umag.cabinet.operations.pojo.ModifySalePosPaymentRequest;
import kz.ixtanor.umag.cabinet.operations.pojo.refund.DeleteRefundsDTO;
import kz.ixtanor.umag.cabinet.operations.pojo.refund.RefundListResponse;
import kz.ixtanor.umag.cabinet.operations.pojo.refund.RefundRequest;
import kz.ixtanor.umag.cabinet.operations.pojo.refund.RefundResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface RefundService {

    /**
     * Both maps are flattened into separate query parameters next to first and pageSize.
     */
    @GET("/rest/cabinet/opr/refund/listing")
    Call<RefundListResponse> getRefunds(@Query("storeId") long storeId,
                                        @Query("first") int first,
                                        @Query("pageSize") int pageSize,
                                        @QueryMap Map<String, Long> timeQueryMap,
                                        @QueryMap HashMap<String, Object> filters);

    @GET("/rest/cabinet/opr/refund/get/{id}")
    Call<RefundResponse> getRefund(@Path("id") long refundId, @Query("storeId") long storeId);

    /**
     * className carries the loyalty type name as a query parameter, beside the JSON body.
     */
    @POST("/rest/cabinet/opr/refund/create")
    Call<RefundResponse> createRefundWithLoyaltySystem(@Query("storeId") long storeId,
                                                       @Query("className") String loyaltyTypeName,
                                                       @Body RefundRequest refundRequest);

    /**
     * The value passed as salePosId fills the {refundId} path segment.
     */
    @POST("/rest/cabinet/opr/refund/update/{refundId}")
    Call<RefundResponse> editRefund(@Path("refundId") long salePosId,
                                    @Query("storeId") long storeId,
                                    @Body RefundRequest refundRequest);

    @DELETE("/rest/cabinet/opr/refund/delete/{id}")
    Call<Void> deleteRefund(@Path("id") long id, @Query("storeId") long storeId);

    @HTTP(method = "DELETE", path = "/rest/cabinet/opr/refund/delete-many/", hasBody = true)
    Call<Void> deleteManyRefunds(@Query("storeId") long storeId, @Body DeleteRefundsDTO deleteRefunds);

    /**
     * The response body is read as a plain String.
     */
    @POST("/rest/cabinet/opr/refund/modify-payments/{refundId}")
    Call<String> modifyRefundPayment(
            @Path("refundId") long refundId, @Query("storeId") long storeId,
            @Body ModifySalePosPaymentRequest modifySalePaymentRequest
    );

}
