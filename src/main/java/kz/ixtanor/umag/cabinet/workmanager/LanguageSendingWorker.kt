/*
 * Runs one language upload in the background. It marks sync as in progress, sends the code from
 * the input data, and marks it synced only when the call returns Response.Success.
 */
package kz.ixtanor.umag.cabinet.workmanager

import android.content.Context
import androidx.work.WorkerParameters
import kotlinx.coroutines.coroutineScope
import kz.pelnera.android.umag.base.repository.response.Response
import kz.pelnera.android.umag.extensions.setLanguageSync
import kz.pelnera.android.umag.pojos.settings.LanguageSyncing

class LanguageSendingWorker(
        context: Context,
        params: WorkerParameters
) : LanguageCoroutineWorker(context, params) {

    override suspend fun doWork(): Result = coroutineScope {
        applicationContext.setLanguageSync(LanguageSyncing.IN_PROCESS)

        // Without "update_language" input there is nothing to send, so the work ends as successful
        // and is not retried.
        val language = inputData.getString("update_language") ?: return@coroutineScope Result.success()

        val response = sendLanguage(language).apply {
            if (this is Response.Success) {
                data.let {
                    applicationContext.setLanguageSync(LanguageSyncing.SYNCED)
                }
            }
        }

        // A failed call leaves the status in progress, and returnResult asks for a retry.
        returnResult(response)
    }
}
