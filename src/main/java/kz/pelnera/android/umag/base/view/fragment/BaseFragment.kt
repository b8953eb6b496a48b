/*
 * Base fragment that removes itself when the token status turns unauthorized, wires the activity's
 * menu to overridable hooks and forwards activity results to a hook. onCreate starts observing the
 * token status for the fragment's whole lifecycle. onViewCreated then registers a menu listener
 * with the activity when it implements MenuCallBack, and adds a MenuProvider bound to the view
 * lifecycle. Subclasses control menu visibility, enabled state, extra menu resources and click
 * handling by overriding the open methods. The result launcher is created while the fragment is
 * constructed and passes each result to onActivityResultEvent.
 */
package kz.pelnera.android.umag.base.view.fragment

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.CallSuper
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat

import kz.pelnera.android.umag.R
import kz.pelnera.android.umag.base.ui.main.MenuCallBack
import kz.pelnera.android.umag.base.ui.main.MenuListener
import kz.pelnera.android.umag.rest.tools.TokenStatus
import kz.pelnera.android.umag.rest.tools.TokenStatusLiveData

abstract class BaseFragment : Fragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment, not its view, is the lifecycle owner, so one observer lasts across view
        // recreation; only UNAUTHORIZED triggers an action.
        TokenStatusLiveData.get().observe(
            this
        ) {
            if (it == TokenStatus.UNAUTHORIZED) {
                onUserUnauthorized()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Activities that do not implement MenuCallBack get no listener, so the knowledge and
        // download clicks below never reach this fragment.
        if (requireActivity() is MenuCallBack) {
            (requireActivity() as MenuCallBack)
                .onMenuClicked(object : MenuListener {
                    override fun onItemClicked(item: MenuItem) {
                        // Any other item id is ignored here; general item handling goes through
                        // onMenuItemClicked instead.
                        when (item.itemId) {
                            R.id.knowledge -> onKnowledgeClicked()
                            R.id.download -> onDownloadFile()
                            else -> {}
                        }
                    }

                    override fun onMenuOptions(menu: Menu) {
                        // Returns early when the fragment is no longer attached to a context.
                        val context = context ?: return
                        val menuItem = menu?.getItem(0)
                        val download = AnimatedVectorDrawableCompat.create(
                            context,
                            R.drawable.avd_download
                        )
                        // A null or non-animatable drawable leaves the menu unchanged.
                        if (download !is Animatable) {
                            return
                        }
                        // When download is enabled, only the freshly created drawable is stopped
                        // and the icon is left as it is. When it is disabled, the first item's
                        // icon is replaced with the animation and the animation is started.
                        if (isDownloadMenuEnabled()) {
                            download.stop()
                        } else {
                            menuItem?.icon = download
                            download.start()
                        }
                    }
                })
        }
        setupMenu()
    }

    /**
     * Define user action on Unauthorized token
     */
    @CallSuper
    protected open fun onUserUnauthorized() {
        // Overrides must call this; it removes this fragment through the activity's fragment
        // manager with a normal asynchronous commit.
        requireActivity()
            .supportFragmentManager
            .beginTransaction()
            .remove(this)
            .commit()
    }

    //#region SYSTEM TOOLS
    fun hideKeyboard(view: View?) {
        if (view == null) return
        val imm = requireActivity()
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The flags value of 0 requests no special hide behavior.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun getAppContext(): Context {
        return requireActivity().applicationContext
    }

    @Suppress("UNCHECKED_CAST")
    protected fun <T : Application> getApplication(): T {
        return requireActivity().application as T
    }
    //#endregion

    //#region MENU
    open fun provideMenuResId(): Int? {
        // Returning null means no extra menu resource is inflated.
        return null
    }

    @CallSuper
    open fun onMenuItemClicked(menuItem: MenuItem) {}

    private fun setupMenu() {
        val menuHost: MenuHost = requireActivity()
        menuHost.addMenuProvider(object : MenuProvider {

            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                // These lines run before the subclass menu is inflated, so they only affect items
                // already in the menu; the safe calls skip ids that are absent.
                menu.findItem(R.id.knowledge)?.isVisible = isKnowledgeMenuVisible()
                menu.findItem(R.id.download)?.isVisible = isDownloadMenuVisible()
                menu.findItem(R.id.download)?.isEnabled = isDownloadMenuEnabled()
                provideMenuResId()?.let { id -> menuInflater.inflate(id, menu) }
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                onMenuItemClicked(menuItem)
                // Returning true marks every selected item as handled, including ids this fragment
                // does not recognize.
                return true
            }

        }, viewLifecycleOwner, Lifecycle.State.CREATED)
    }

    open fun isDownloadMenuEnabled(): Boolean = true
    open fun isDownloadMenuVisible(): Boolean = false
    open fun isKnowledgeMenuVisible(): Boolean = false
    open fun onKnowledgeClicked() {}
    open fun onDownloadFile() {}
    //#endregion

    //#region ACTIVITY RESULT
    protected val registerActivityResult: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onActivityResultEvent(result)
    }

    /**
     * The default ignores every result; subclasses override this to handle results from
     * registerActivityResult.
     */
    open fun onActivityResultEvent(result: ActivityResult) {
        //do nothing
    }
    //#endregion
}
