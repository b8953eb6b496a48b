/*
 * Exposes a user store DAO to any object implementing this interface.
 */
package kz.ixtanor.umag.cabinet.db.provider

import kz.ixtanor.umag.cabinet.db.dao.UserStoreDao

interface UserStoreDaoProvider {

    val userStoreDao: UserStoreDao
}
