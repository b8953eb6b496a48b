package kz.ixtanor.umag.cabinet.organizations.services

import kz.ixtanor.umag.cabinet.organizations.pojo.user.User
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface UserService {

    /**
     * All employees of the company, dismissed ones only when deleted is true.
     */
    @GET("/rest/cabinet/org/user/list")
    fun getUserList(
        @Query("storeId") storeId: Long,
        @Query("deleted") deleted: Boolean
    ): Call<List<User>>
}
