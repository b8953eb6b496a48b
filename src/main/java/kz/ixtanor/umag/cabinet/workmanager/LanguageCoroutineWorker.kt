/*
 * Sends a language code to the profile service and turns the outcome into a WorkManager result.
 * Subclasses call sendLanguage inside doWork and pass its response to returnResult.
 */
package kz.ixtanor.umag.cabinet.workmanager

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.pojos.settings.LanguageRequest
import kz.pelnera.android.umag.pojos.settings.LanguageResponse
import kz.pelnera.android.umag.rest.ApiUtils
import kz.pelnera.android.umag.rest.safeCall.safeAPIRequestCall
import kz.pelnera.android.umag.utils.ResourceManager
import kz.ixtanor.umag.cabinet.rest.services.ProfileService

abstract class LanguageCoroutineWorker(
        context: Context,
        params: WorkerParameters
) : CoroutineWorker(context, params) {

    private val resourceManager: ResourceManager.AppResourceManager = ResourceManager.AppResourceManager(context)

    /**
     * Built on first use, so a worker that returns before sending never creates the client.
     */
    private val profileService: ProfileService by lazy {
        ApiUtils.withClient(context).create(ProfileService::class.java)
    }

    protected suspend fun sendLanguage(language: String): Response<LanguageResponse?> = safeAPIRequestCall {
        // The request is keyed by the store id read from the resource manager at call time.
        profileService.changeLanguage(resourceManager.storeId(), LanguageRequest(language))
    }

    protected fun <T> returnResult(response: Response<T>): Result {
        return if (response.isSuccessful) {
            Result.success()
        } else {
            // Any unsuccessful response makes WorkManager rerun the work later under its backoff
            // policy instead of failing it.
            Result.retry()
        }
    }
}
