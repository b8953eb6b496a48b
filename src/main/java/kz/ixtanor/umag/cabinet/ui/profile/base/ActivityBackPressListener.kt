/*
 * Callback a host activity invokes to hand a back press to a fragment.
 */
package kz.ixtanor.umag.cabinet.ui.profile.base

interface ActivityBackPressListener {

    fun onBackPressed()

}
