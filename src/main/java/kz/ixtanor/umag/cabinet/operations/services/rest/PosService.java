/*
 * Retrofit interface listing a store's POS entries. A null isVirtual is left out of the query,
 * because Retrofit skips null @Query values.
 */
package kz.ixtanor.umag.cabinet.operations.services.rest;

import kz.ixtanor.umag.cabinet.operations.pojo.PosListResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface PosService {

    @GET("/rest/cabinet/org/pos/list")
    Call<PosListResponse> getPosList(@Query("storeId") long storeId, @Query("isVirtual") Boolean isVirtual);

}
