/*
 * Inflates every layout file in the module's source layout folder through its generated binding
 * class. Failures are collected rather than thrown, so a single assertion lists every broken
 * layout. Each binding class name is derived from the file name. Data-binding classes go through
 * DataBindingUtil and run their pending bindings, and view-binding classes go through their static
 * inflate.
 */
package kz.ixtanor.umag.cabinet.operations

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.test.core.app.ApplicationProvider
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OperationsLayoutsInflateTest {

    /** Each layout the operations module has a binding class for in the build inflates and binds through it. */
    @Test
    fun everyOperationsLayoutInflatesThroughItsBinding() {
        // The app theme is applied so theme attributes referenced by the layouts resolve.
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        val failures = mutableListOf<String>()
        // The relative path resolves against the test's working directory; list() returns null and
        // !! throws if the folder is not found there.
        val names = File("src/main/res/layout").list()!!.map { it.removeSuffix(".xml") }.sorted()
        for (name in names) {
            val layoutId = context.resources.getIdentifier(name, "layout", context.packageName)
            // For example, "item_debit_row" becomes "ItemDebitRowBinding".
            val className = name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "Binding"
            val bindingClass = runCatching { Class.forName("kz.ixtanor.umag.cabinet.operations.databinding.$className") }
                .getOrNull() ?: continue
            try {
                val parent = FrameLayout(context)
                if (ViewDataBinding::class.java.isAssignableFrom(bindingClass)) {
                    val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, parent, false)
                    check(bindingClass.isInstance(binding)) { "got $binding" }
                    binding.executePendingBindings()
                } else {
                    bindingClass.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
                        .invoke(null, inflater, parent, false)
                }
            } catch (e: Throwable) {
                var cause: Throwable = e
                // Walks to the innermost cause, so a reflective InvocationTargetException reports
                // the inflation error it wraps.
                while (cause.cause != null) cause = cause.cause!!
                failures += "$name: $cause"
            }
        }
        // Comparing with an empty string makes a failure print every collected line at once.
        assertEquals("", failures.joinToString("\n"))
    }
}
