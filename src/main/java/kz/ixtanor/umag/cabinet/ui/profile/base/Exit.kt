/*
 * Contract for a component that can carry out an exit action.
 */
package kz.ixtanor.umag.cabinet.ui.profile.base

interface Exit {

    fun performExit()

}
