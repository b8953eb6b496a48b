/*
 * Common activity base that, on creation, starts three long-lived hooks in order. It keeps the
 * locale in sync with the selected language and closes on an unauthorized token status. It also
 * routes every back press through one overridable method. Subclasses customise behaviour by
 * overriding onUserUnauthorized and onBackPressedHandled, both of which finish the activity by
 * default.
 */
package kz.pelnera.android.umag.base.view.activity

import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kz.pelnera.android.umag.base.tools.locale.AppLocaleController
import kz.pelnera.android.umag.extensions.fetchBackPressedDispatcher
import kz.pelnera.android.umag.extensions.selectedLanguageIdFlow
import kz.pelnera.android.umag.rest.tools.TokenStatus
import kz.pelnera.android.umag.rest.tools.TokenStatusLiveData

open class BaseActivity : AppCompatActivity() {

    private val fetchedBackPressedDispatcher by lazy { fetchBackPressedDispatcher() }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        checkLocale()
        observeTokenStatus()
        setupBackPressedHandle()
    }

    /*Collects the selected language and lets the locale controller check it,
    passing it recreate() so the activity can be recreated on a language change.*/
    private fun checkLocale() {
        // Runs in lifecycleScope, so collection lasts until the activity is destroyed and each
        // emitted language id is checked.
        lifecycleScope.launch {
            val controller = AppLocaleController.Base(this@BaseActivity) { recreate() }
            this@BaseActivity.selectedLanguageIdFlow()
                .collect { controller.checkLocale(it) }
        }
    }

    private fun observeTokenStatus() {
        // Observed with this activity as lifecycle owner; statuses other than UNAUTHORIZED are
        // ignored.
        TokenStatusLiveData.get().observe(this) { tokenStatus ->
            if (tokenStatus == TokenStatus.UNAUTHORIZED) onUserUnauthorized()
        }
    }

    protected open fun onUserUnauthorized() = finish()

    fun hideKeyboard(view: View?) {
        // A null view makes this a no-op; the view's window token selects which window's keyboard
        // to hide.
        view ?: return
        (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun showKeyboard(view: View?) {
        view ?: return
        (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager)
            .showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    private fun setupBackPressedHandle() =
        fetchedBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = onBackPressedHandled()
        })

    open fun onBackPressedHandled() = finish()

    /**
     * Dispatches through the same dispatcher as a system back press, so registered callbacks
     * handle it.
     */
    fun backPressed() = fetchedBackPressedDispatcher.onBackPressed()
}
