/*
 * Declares tech-support endpoints that return Retrofit Call objects, so nothing is sent until the
 * caller executes or enqueues them. sendQuestionRequest parses its reply into the same
 * QuestionRequest type it sends.
 */
package kz.ixtanor.umag.cabinet.rest.services

import kz.ixtanor.umag.cabinet.pojo.support.QuestionRequest
import kz.ixtanor.umag.cabinet.pojo.support.TechSupportCompany
import kz.ixtanor.umag.cabinet.pojo.support.TechSupportInfo
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface TechSupportService {
    @POST("/rest/cabinet/org/techSupport/send/question")
    fun sendQuestionRequest(@Query("storeId") storeId: Long?, @Body questionRequest: QuestionRequest): Call<QuestionRequest>

    @GET("/rest/cabinet/org/ticket/techInfo")
    fun getTechSupport(@Query("storeId") storeId: Long): Call<TechSupportInfo>

    @GET("/rest/cabinet/org/company/current")
    fun getCurrentTechSupportCompany(@Query("storeId") storeId: Long): Call<TechSupportCompany>
}
