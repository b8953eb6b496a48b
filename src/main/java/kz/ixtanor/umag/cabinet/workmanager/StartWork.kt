/*
 * Schedules language sync through WorkManager. BaseOneTimeWork enqueues unique one-time work,
 * LanguageWorker fixes the unique name and replace policy, and SendNewLanguage builds the request
 * for LanguageSendingWorker with the chosen language. Callers construct SendNewLanguage and call
 * startWork.
 */
package kz.ixtanor.umag.cabinet.workmanager

import android.content.Context
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import kz.pelnera.android.umag.pojos.settings.Lang

interface StartWork {
    fun startWork()

    abstract class BaseOneTimeWork(
            private val applicationContext: Context
    ) : StartWork {

        protected fun startSyncWorker(
                key: String,
                workPolicy: ExistingWorkPolicy,
                request: OneTimeWorkRequest
        ) {
            WorkManager.getInstance(applicationContext).enqueueUniqueWork(key, workPolicy, request)
        }
    }

    abstract class LanguageWorker(
            applicationContext: Context
    ) : BaseOneTimeWork(applicationContext) {

        protected fun startSyncWorker(request: OneTimeWorkRequest) {
            // REPLACE cancels any pending or running work under this name, so only the most
            // recently selected language is sent.
            startSyncWorker("SYNC_LANGUAGE", ExistingWorkPolicy.REPLACE, request)
        }
    }

    /**
     * Schedules sending the selected language to the server
     */
    class SendNewLanguage(
            applicationContext: Context,
            private val language: Lang
    ) : LanguageWorker(applicationContext) {

        override fun startWork() {
            val request = OneTimeWorkRequestBuilder<LanguageSendingWorker>()
                    .setInputData(Data.Builder()
                            .putString("update_language", language.stringId)
                            .build()
                    )
                    .build()

            startSyncWorker(request)
        }
    }
}
