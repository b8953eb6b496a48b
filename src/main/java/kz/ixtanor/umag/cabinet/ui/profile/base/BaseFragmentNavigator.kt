/*
 * Base fragment that talks to its host activity through the navigation and title interfaces it
 * casts the activity to on attach. While resumed, subclasses that opt into custom back handling
 * get the activity's back press forwarded to backPressed. That method finishes the activity and
 * may first set an update result.
 */
package kz.ixtanor.umag.cabinet.ui.profile.base

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment

abstract class BaseFragmentNavigator(
    fragmentLayout: Int
) : Fragment(fragmentLayout) {

    private var baseUiSetup: BaseUiSetup? = null
    private var navigator: FragmentNavigationListener? = null
    private var shouldSendUpdateResultToPrevActivity = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host activity does not implement both
        // FragmentNavigationListener and BaseUiSetup.
        navigator = requireActivity() as FragmentNavigationListener
        baseUiSetup = requireActivity() as BaseUiSetup
    }

    override fun onResume() {
        super.onResume()
        // Registration happens only when a subclass returns true, but onStop unregisters
        // unconditionally.
        if (popBackStackCustomBehavior()) {
            registerActivityBackPress()
        }
    }

    override fun onStop() {
        super.onStop()
        unregisterActivityBackPress()
    }

    fun navigateTo(fragment: Fragment) {
        navigator?.navigate(fragment)
    }

    private fun registerActivityBackPress() {
        navigator?.registerActivityBackPressListener(object:
            ActivityBackPressListener {
            override fun onBackPressed() {
                backPressed()
            }
        })
    }

    /**
     * Example: after shouldSetUpdateResulToPrevActivity(true), a back press sets result 222 and
     * then finishes; with false it only finishes.
     */
    protected open fun backPressed() {
        if (shouldSendUpdateResultToPrevActivity) {
            // Result code telling the previous activity that the profile was updated
            requireActivity().setResult(222, Intent())
        }
        requireActivity().finish()
    }

    private fun unregisterActivityBackPress() = navigator?.unregisterActivityBackPressListener()

    fun shouldSetUpdateResulToPrevActivity(isUpdated: Boolean) {
        shouldSendUpdateResultToPrevActivity = isUpdated
    }

    protected open fun popBackStackCustomBehavior() = false

    protected fun setTitle(title: Int) {
        baseUiSetup?.title(title)
    }

    protected fun setTitle(title: String) {
        baseUiSetup?.title(title)
    }

    protected fun finishActivity() {
        navigator?.finishActivity()
    }

}
