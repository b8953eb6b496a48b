/*
 * Retrofit declaration of the cashier report request: a GET for one store whose map entries become
 * extra query parameters, each Date written through Retrofit's string conversion.
 */
package kz.ixtanor.umag.cabinet.reports.rest.services;

import java.util.Date;
import java.util.List;
import java.util.Map;

import kz.ixtanor.umag.cabinet.reports.pojo.CashierReport;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface CashierReportsService {

    @GET("/rest/cabinet/report/by/cashier")
    Call<List<CashierReport>> getCashierReports(@Query("storeId") long storeId,
                                                @QueryMap Map<String, Date> map);

}
