/*
 * Lets fragments set the host screen title by resource id or text.
 */
package kz.ixtanor.umag.cabinet.ui.profile.base

interface BaseUiSetup {
    fun title(title: String)
    fun title(title: Int)
}
