/*
 * Implements the account lookup by handing it to AccountDao inside withContext on the io
 * dispatcher from DispatcherProvider, so the DAO query never runs on the caller's dispatcher.
 */
package kz.ixtanor.umag.cabinet.finances.repository.account

import kotlinx.coroutines.withContext
import kz.pelnera.android.umag.utils.coroutines.DispatcherProvider
import kz.ixtanor.umag.cabinet.finances.db.AccountDao
import kz.ixtanor.umag.cabinet.organizations.pojo.account.Account

class AccountRepositoryImpl(
    private val accountDao: AccountDao,
    private val dispatcherProvider: DispatcherProvider
) : AccountRepository {

    override suspend fun getAccountById(id: Long): Account {
        return withContext(dispatcherProvider.io) {
            accountDao.getAccountById(id)
        }
    }
}
