/*
 * Retrofit declaration of the profit-and-loss report request for one store; the map adds extra
 * query parameters with Long values, such as date bounds.
 */
package kz.ixtanor.umag.cabinet.reports.rest.services;

import java.util.Map;

import kz.ixtanor.umag.cabinet.reports.pojo.profit_and_losses.ProfitAndLossesReportDto;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ProfitLossService {

    @GET("/rest/cabinet/report/profit-and-loss")
    Call<ProfitAndLossesReportDto> getProfitAndLoses(@Query("storeId") long storeId,
                                                     @QueryMap Map<String, Long> dateFiltersParams);

}
