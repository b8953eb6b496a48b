/*
 * Inflates each layout file under src/main/res/layout through its generated binding class, and
 * fails with one line for each layout that throws. The binding class name is built from the file
 * name, and layouts with no such class are skipped. Data binding classes go through
 * DataBindingUtil and then run their pending bindings. Other binding classes are called through
 * their static inflate method by reflection.
 */
package kz.pelnera.android.umag.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.test.core.app.ApplicationProvider
import kz.pelnera.android.umag.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class BaseLayoutsInflateTest {

    /** Each layout the base library has a binding class for inflates and binds through that class. */
    @Test
    fun everyBaseLayoutInflatesThroughItsBinding() {
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        val failures = mutableListOf<String>()
        // The path is relative, so it resolves against the working directory the test runs in.
        val names = File("src/main/res/layout").list()!!.map { it.removeSuffix(".xml") }.sorted()
        for (name in names) {
            val layoutId = context.resources.getIdentifier(name, "layout", context.packageName)
            // For example, item_country_row becomes ItemCountryRowBinding.
            val className = name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "Binding"
            val bindingClass = runCatching { Class.forName("kz.pelnera.android.umag.databinding.$className") }
                .getOrNull() ?: continue
            try {
                val parent = FrameLayout(context)
                when {
                    ViewDataBinding::class.java.isAssignableFrom(bindingClass) -> {
                        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, parent, false)
                        check(bindingClass.isInstance(binding)) { "got $binding" }
                        binding.executePendingBindings()
                    }
                    else -> runCatching {
                        // When there is no three-argument inflate, as view binding generates for
                        // layouts with a merge root, the two-argument form is used instead.
                        bindingClass.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
                    }.fold(
                        { it.invoke(null, inflater, parent, false) },
                        { bindingClass.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java).invoke(null, inflater, parent) },
                    )
                }
            } catch (e: Throwable) {
                // Reflection and inflation wrap the real error, so the innermost cause is the one
                // reported.
                var cause: Throwable = e
                while (cause.cause != null) cause = cause.cause!!
                failures += "$name: $cause"
            }
        }
        // Comparing against an empty string makes a failure print every broken layout at once.
        assertEquals("", failures.joinToString("\n"))
    }
}
