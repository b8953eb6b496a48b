/*
 * Wraps crash reporting behind a generic interface; the Firebase variant initialises the app from
 * its context and turns collection on, so init should run before instance() is used.
 */
package kz.pelnera.android.umag.utils.logging

import android.content.Context
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics

interface Crashlytics<T> {
    fun init()
    fun instance(): T

    class Firebase(private val context: Context) : Crashlytics<FirebaseCrashlytics> {
        private val crashlytics by lazy { FirebaseCrashlytics.getInstance() }
        override fun init() {
            FirebaseApp.initializeApp(context)
            crashlytics.setCrashlyticsCollectionEnabled(true)
        }

        override fun instance(): FirebaseCrashlytics {
            return crashlytics
        }
    }
}
