/*
 * Base Application that sets up logging, vector drawable support, a barcode scanner factory and
 * analytics when the process starts, and installs MultiDex when the base context is attached.
 * Subclasses supply the Room database. Android calls attachBaseContext before onCreate, so
 * MultiDex is in place before any startup work runs.
 */
package kz.pelnera.android.umag

import android.app.Application
import android.content.Context

import androidx.appcompat.app.AppCompatDelegate
import androidx.multidex.MultiDex
import androidx.room.RoomDatabase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import kz.pelnera.android.umag.analitycs.AnalyticsValues
import kz.pelnera.android.umag.base.model.StoreId
import kz.pelnera.android.umag.extensions.selectedStoreIdFlow
import kz.pelnera.android.umag.extensions.userIdFlow
import kz.pelnera.android.umag.utils.logging.Crashlytics
import kz.pelnera.android.umag.utils.logging.TimberLogImplementation
import kz.ixtanor.umag.cabinet.analytics.Analytics
import kz.ixtanor.umag.cabinet.analytics.kits.AmplitudeAnalyticsDispatcher
import kz.ixtanor.umag.cabinet.analytics.kits.FirebaseAnalyticsDispatcher
import kz.ixtanor.umag.cabinet.barcode_utils.honeywell.HoneywellCodeScannerFactory

abstract class UmagApp : Application() {

    abstract val database: RoomDatabase

    override fun onCreate() {
        super.onCreate()
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        TimberLogImplementation.init()
        HoneywellCodeScannerFactory.init(this)
        setupAnalytics()
    }

    private fun setupAnalytics() {
        // init() runs before instance() is read, so the returned object is already initialized
        // when keys and user ids are set on it.
        val firebaseCrashlytics = Crashlytics.Firebase(this).apply { init() }.instance()
        val firebaseAnalytics = FirebaseAnalyticsDispatcher(this)
        val amplitude = AmplitudeAnalyticsDispatcher(this)
        Analytics.with(firebaseAnalytics, amplitude)
        // The store and user collectors run as separate child coroutines on the IO dispatcher, so
        // neither blocks the main thread or the other.
        MainScope().launch {
            launch(Dispatchers.IO) {
                // Every store id after the first valid one is applied again, so the store key
                // follows each change; values of -1 are ignored.
                selectedStoreIdFlow().collect { storeId: Long ->
                    if (storeId != -1L) {
                        AnalyticsValues.storeId = StoreId(storeId)
                        firebaseCrashlytics.setCustomKey("store_id", storeId)
                        firebaseAnalytics.setStoreId(storeId.toString())
                        amplitude.setStoreId(storeId)
                    }
                }
            }
            launch(Dispatchers.IO) {
                // Empty ids are skipped. cancel() stops only this child coroutine, so the store
                // collector keeps running.
                userIdFlow().collect { userId: String ->
                    if (userId.isNotEmpty()) {
                        firebaseCrashlytics.setUserId(userId)
                        firebaseAnalytics.setUserId(userId)
                        amplitude.setUserId(userId)
                        // user id only needs to be set once
                        cancel()
                    }
                }
            }
        }
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // MultiDex is installed only after the base context is attached, because it needs that
        // context.
        MultiDex.install(this)
    }
}
