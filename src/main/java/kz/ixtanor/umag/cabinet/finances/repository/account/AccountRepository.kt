/*
 * Declares a suspend lookup of one stored Account by its numeric id.
 */
package kz.ixtanor.umag.cabinet.finances.repository.account

import kz.ixtanor.umag.cabinet.organizations.pojo.account.Account

interface AccountRepository {

    suspend fun getAccountById(id: Long): Account

}
