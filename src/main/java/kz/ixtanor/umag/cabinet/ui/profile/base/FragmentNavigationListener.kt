/*
 * Host-side navigation contract; back-press registration defaults to no-ops, while navigate and
 * finishActivity must be implemented.
 */
package kz.ixtanor.umag.cabinet.ui.profile.base

import androidx.fragment.app.Fragment

interface FragmentNavigationListener {

    fun navigate(fragment: Fragment)

    fun registerActivityBackPressListener(listener: ActivityBackPressListener) {}

    fun unregisterActivityBackPressListener() {}

    fun finishActivity()

}
