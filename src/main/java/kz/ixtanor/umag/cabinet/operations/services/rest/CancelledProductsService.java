/*
 * Retrofit interface for the paged list of cancelled products in one store.
 */
package kz.ixtanor.umag.cabinet.operations.services.rest;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import kz.ixtanor.umag.cabinet.operations.pojo.cancelled.CancelledProductsList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface CancelledProductsService {

    /**
     * first and pageSize page the result. The whole filters map goes as one filters query
     * parameter, and encoded = true stops Retrofit from percent-encoding its text.
     */
    @GET("/rest/cabinet/nom/cancelled-product/list/lazy")
    Call<CancelledProductsList> getCancelledProducts(@Query("storeId") long storeId,
                                                     @Query("first") int first,
                                                     @Query("pageSize") int itemsPerPage,
                                                     @QueryMap Map<String, Date> timeQueryMap,
                                                     @Query(value = "filters", encoded = true) HashMap<String, Object> filters);

}
