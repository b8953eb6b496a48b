/*
 * Contract for a component told to show or hide a loading state.
 */
package kz.ixtanor.umag.cabinet.ui.profile.base

interface Loading {

    fun loading(isLoading: Boolean)

}
