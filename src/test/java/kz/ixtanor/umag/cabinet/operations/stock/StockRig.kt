package kz.ixtanor.umag.cabinet.operations.stock

import backend.StandInRule
import kz.pelnera.android.umag.utils.Permissions

/** The seed user's permissions in the account, as the main screen keeps them after it loads them. */
fun StandInRule.permitted() =
    Permissions(app).refreshPermissions(server.data().users[0].permissions.joinToString(" "))
