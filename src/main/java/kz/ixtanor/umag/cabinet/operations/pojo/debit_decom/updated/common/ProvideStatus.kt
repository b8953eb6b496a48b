/*
 * Marks a type that exposes a status typed as some DocumentState.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.common

import kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.DocumentState

interface ProvideStatus<Status : DocumentState> {
    val status: Status
}
