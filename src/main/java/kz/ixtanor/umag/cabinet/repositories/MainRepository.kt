/*
 * MainRepository serves the main cabinet screens by pairing Retrofit services built through
 * ApiUtils with DAOs taken from the application database. getAccounts rebuilds the cached account
 * table store by store and puts the earlier snapshot back when a fetch fails. assemblePermissions
 * runs four requests in parallel and folds them into one AssembledPermission. The remaining
 * methods wrap single calls, either as enqueued callbacks through SimpleValidationCallBack or as
 * suspend Response results. Both DAOs are resolved lazily on first use, so the Application must be
 * a UmagApp whose database implements the matching provider interface.
 */
package kz.ixtanor.umag.cabinet.repositories

import android.app.Application
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import kz.pelnera.android.umag.UmagApp
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.base.repository.tools.callbacks.RepoCallback
import kz.pelnera.android.umag.extensions.FetchPermissionException
import kz.pelnera.android.umag.extensions.doNothing
import kz.pelnera.android.umag.extensions.recordExceptionByFirebaseCrashlytics
import kz.pelnera.android.umag.pojos.store.Store
import kz.pelnera.android.umag.rest.ApiUtils
import kz.pelnera.android.umag.rest.safeCall.asFlow
import kz.pelnera.android.umag.rest.safeCall.dataOrNull
import kz.pelnera.android.umag.rest.safeCall.safeAPICallLatestResponse
import kz.pelnera.android.umag.rest.safeCall.safeAPIRequestCall
import kz.pelnera.android.umag.rest.sevices.AuthenticationService
import kz.ixtanor.umag.cabinet.db.provider.UserStoreDaoProvider
import kz.ixtanor.umag.cabinet.finances.db.AccountDaoProvider
import kz.ixtanor.umag.cabinet.finances.pojo.billing.TariffType
import kz.ixtanor.umag.cabinet.finances.rest.services.AccountService
import kz.ixtanor.umag.cabinet.finances.rest.services.BillingService
import kz.ixtanor.umag.cabinet.organizations.repository.StoreProviderRepository
import kz.ixtanor.umag.cabinet.organizations.services.StoreService
import kz.ixtanor.umag.cabinet.pojo.permission.AssembledPermission
import kz.ixtanor.umag.cabinet.rest.services.ProfileService
import kz.ixtanor.umag.cabinet.util.toUserStore
import retrofit2.Call

class MainRepository(application: Application) : StoreProviderRepository(application) {

    private val storeService: StoreService =
        ApiUtils.withClient(application).create(StoreService::class.java)

    private val profileService: ProfileService =
        ApiUtils.withClient(application).create(ProfileService::class.java)

    internal val accountService: AccountService =
        ApiUtils.withClient(application).create(AccountService::class.java)

    private val authenticationService: AuthenticationService =
        ApiUtils.withClient(application).create(AuthenticationService::class.java)

    private val billingService: BillingService =
        ApiUtils.withClient(application).create(BillingService::class.java)

    /**
     * The casts run on first access, not at construction; a non-UmagApp application or a database
     * lacking AccountDaoProvider throws ClassCastException there.
     */
    private val accountDao by lazy {
        val db = (application as UmagApp).database
        (db as AccountDaoProvider).accountDao()
    }

    internal val userStoreDao by lazy {
        val db = (application as UmagApp).database
        (db as UserStoreDaoProvider).userStoreDao
    }

    /**
     * Failures other than cancellation are reported to Crashlytics and never reach the caller, so
     * callers cannot tell a failed refresh from a successful one.
     */
    suspend fun getAccounts() {

        try {
            withContext(Dispatchers.IO) {
                val stores = userStoreDao.getStoreList()

                // The snapshot is taken before the delete so it can be restored; a null result
                // from the DAO becomes an empty list.
                val oldData = accountDao.getAccounts()?.toList()?.filterNotNull() ?: emptyList()

                // The table is cleared up front, so the loop only inserts and each store's
                // accounts are added to the same table.
                accountDao.deleteAllAccounts()

                try {
                stores.forEach {

                    val response = safeAPIRequestCall {
                        accountService.getListOfAccounts(it.storeId).accounts
                    }

                    when (response) {

                        is Response.Success -> {

                            val accounts = response.dataOrNull()
                            // A success with null or empty data inserts nothing for that store.
                            if(accounts != null && accounts.isNotEmpty()){

                                accountDao.insertAccounts(accounts)
                            }
                        }

                        is Response.Error -> {

                            // With an empty snapshot nothing is restored, and rows inserted for
                            // earlier stores stay as they are.
                            if(oldData.isNotEmpty()){
                                accountDao.refreshAccounts(oldData)
                            }

                            // The first error ends the whole refresh, so later stores in the list
                            // are not fetched.
                            return@withContext
                        }

                        else -> doNothing()
                    }
                }
                } catch (e: Exception) {
                    if(oldData.isNotEmpty()){
                        // NonCancellable lets the restore run even when the exception is a
                        // cancellation; the exception is rethrown afterwards.
                        withContext(NonCancellable) { accountDao.refreshAccounts(oldData) }
                    }
                    throw e
                }
            }
        }catch (e: Exception){
            // Cancellation is rethrown so structured concurrency still sees it.
            if (e is CancellationException) throw e

            // Any other Exception is recorded here and not rethrown to the caller.
            e.recordExceptionByFirebaseCrashlytics()
        }
    }

    fun getStores(storesListCallback: RepoCallback<Array<Store>>) {

        // The cast is unchecked because of generic erasure, so a wrong element type would only
        // fail when the body is read.
        @Suppress("UNCHECKED_CAST")
        (storeService.getStores(null) as Call<Array<Store>>).enqueue(SimpleValidationCallBack(storesListCallback))
    }

    /**
     * Not a suspend function; it returns whatever safeAPICallLatestResponse produces for the icon
     * path call.
     */
    fun getProfileIconPath(storeId: Long) = safeAPICallLatestResponse {
        profileService.profileIconPath(storeId)
    }

    suspend fun fetchLanguage(storeId: Long) =
        safeAPIRequestCall { profileService.currentLanguage(storeId) }

    /**
     * Выполняет сбор необходимых разрешений и ограничений для магазина.
     * @return [AssembledPermission] набор разрешений и ограничений
     */
    suspend fun assemblePermissions(storeId: Long): AssembledPermission {
        // All four requests start at once on IO and are awaited in order. If any one is not
        // successful, responseIfSuccess throws FetchPermissionException, which leaves this block
        // and cancels the sibling jobs. The fallbacks below therefore apply only to successful
        // responses whose data is null.
        return withContext(Dispatchers.IO) {
            val permsAsync = async { permissionsResponse(storeId) }
            val storePermsAsync = async { extraPermissionsResponse(storeId) }
            val companyTariff = async { companyTariff(storeId) }
            val supplyCompanyList = async { supplyCompanyList(storeId) }

            // For example, a success without a permissions value yields an empty permission
            // string.
            val perms = permsAsync.responseIfSuccess().dataOrNull()?.permissions ?: ""
            val extraPerms = storePermsAsync.responseIfSuccess().dataOrNull() ?: emptyList()
            // A missing tariff falls back to STANDARD.
            val tariffType =
                companyTariff.responseIfSuccess().dataOrNull()?.tariffType ?: TariffType.STANDARD
            val supplyCompanies =
                supplyCompanyList.responseIfSuccess().dataOrNull() ?: emptyList<String>()

            AssembledPermission(perms, extraPerms, tariffType, supplyCompanies)
        }
    }

    internal suspend fun permissionsResponse(storeId: Long) =
        safeAPIRequestCall { authenticationService.getPermissions(storeId) }

    internal suspend fun extraPermissionsResponse(storeId: Long) =
        safeAPIRequestCall { storeService.getStorePermissions(storeId) }

    internal suspend fun supplyCompanyList(storeId: Long) =
        safeAPIRequestCall { authenticationService.supplyCompanyList(storeId) }

    internal suspend fun companyTariff(storeId: Long) =
        safeAPIRequestCall { billingService.billingTariff(storeId) }

    /**
     * Only a successful payload is narrowed to its block field; error and loading states are
     * rebuilt with the same exception or flag.
     */
    suspend fun companyTariffBlock(companyId: Long, storeId: Long) =
        when (val resp = safeAPIRequestCall { billingService.companyTariffPlan(companyId, storeId) }) {
            is Response.Success -> Response.Success(resp.data.block)
            is Response.Error -> Response.Error(resp.exception)
            is Response.Loading -> Response.Loading(resp.isLoading)
        }

    /**
     * Returns the awaited response unchanged, or throws when its isSuccessful flag is false.
     */
    private suspend fun <T> Deferred<Response<T>>.responseIfSuccess(): Response<T> = await().apply {
        if (!isSuccessful) {
            throw FetchPermissionException()
        }
    }

    /**
     * The default storeId() is evaluated on each call that omits the argument.
     */
    suspend fun getUserData(userId: Long, storeId: Long = storeId()) =
        safeAPIRequestCall {
            profileService.getUserData(userId, storeId)
        }.asFlow()

    fun logout(repoCallback: RepoCallback<String>) {

        // The sign-out result reaches the caller only through repoCallback.
        authenticationService.signOut().enqueue(SimpleValidationCallBack(repoCallback))
    }

    suspend fun updateStoresInTable(stores: Array<Store>){
        
        withContext(Dispatchers.IO){

            // Each Store is converted into a user-store row, and refreshTable receives the whole
            // list in a single call.
            val list = stores.map { it.toUserStore() }

            userStoreDao.refreshTable(list)
        }
    }
}
