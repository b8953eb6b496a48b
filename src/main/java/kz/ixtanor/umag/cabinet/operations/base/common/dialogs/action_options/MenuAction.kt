/*
 * Lists the choices the bottom menu dialog reports to its host.
 */
package kz.ixtanor.umag.cabinet.operations.base.common.dialogs.action_options

enum class MenuAction {
    CANCEL, ACTION_DELETE, ACTION_SAVE, ACTION_EXECUTE,
}
