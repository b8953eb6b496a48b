/*
 * Plants a tree that drops tags and messages and hands the throwable of each warning or error log
 * to FabricImplementation.sendStackTrace; lower priorities are ignored.
 */
package kz.pelnera.android.umag.utils.logging

import android.util.Log
import kz.pelnera.android.umag.utils.fabric.FabricImplementation
import timber.log.Timber

object TimberLogImplementation {
    fun init() {
        Timber.plant(ProductionTree())
    }

    class CustomDebugTree : Timber.DebugTree() {
        override fun createStackElementTag(element: StackTraceElement): String {
            return String.format(
                "UMAG-Cabinet:C:%s:%s",
                super.createStackElementTag(element),
                element.lineNumber
            )
        }
    }

    class ProductionTree : Timber.Tree() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            if (priority == Log.WARN || priority == Log.ERROR) {
                FabricImplementation.sendStackTrace(t)
            }
        }
    }
}
