/*
 * Base for recovery screens that passes exit and loading-indicator requests to the hosting
 * activity, which must implement both Exit and Loading. The casts run in onViewCreated, so
 * performExit and loading do nothing if called before the view is created.
 */
package kz.ixtanor.umag.cabinet.ui.recover_password.fragments

import android.os.Bundle
import android.view.View
import kz.ixtanor.umag.cabinet.ui.profile.base.BaseFragmentNavigator
import kz.ixtanor.umag.cabinet.ui.profile.base.Exit
import kz.ixtanor.umag.cabinet.ui.profile.base.Loading

abstract class BaseRecoverFragment(fragmentLayout: Int) : BaseFragmentNavigator(fragmentLayout) {

    private var exit: Exit? = null
    private var loading: Loading? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        exit = requireActivity() as Exit
        loading = requireActivity() as Loading
    }

    /**
     * Overrides the base handler with no action of its own.
     */
    override fun backPressed() {
    }

    fun performExit() {
        exit?.performExit()
    }

    fun loading(isLoading: Boolean) {
        loading?.loading(isLoading)
    }

    override fun popBackStackCustomBehavior(): Boolean {
        return true
    }

}
