package kz.ixtanor.umag.cabinet.organizations.services

import androidx.lifecycle.LiveData
import kz.pelnera.android.umag.base.repository.tools.ApiResponse
import kz.pelnera.android.umag.pojos.PagingBatch
import kz.ixtanor.umag.cabinet.organizations.pojo.user.User
import retrofit2.http.GET
import retrofit2.http.Query

interface EmployeeService {

    /**
     * One page of the company's employees: the dismissed ones when deleted is true, the working
     * ones otherwise.
     */
    @GET("/rest/cabinet/org/user/employees")
    fun getEmployees(
        @Query("storeId") storeId: Long,
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("deleted") deleted: Boolean
    ): LiveData<ApiResponse<PagingBatch<User>>>
}
