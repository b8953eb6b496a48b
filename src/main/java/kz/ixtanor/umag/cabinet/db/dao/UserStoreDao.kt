/*
 * Room access to the userstore table. It can clear the table, bulk-insert rows, read all rows or
 * look up one currency code by store group. refreshTable combines the first two steps atomically.
 */
package kz.ixtanor.umag.cabinet.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kz.ixtanor.umag.cabinet.db.entity.UserStore

@Dao
interface UserStoreDao {

    @Query("DELETE FROM userstore")
    suspend fun deleteAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertListOfUserSore(list: List<UserStore>)

    @Query("SELECT * from userstore")
    suspend fun getStoreList(): List<UserStore>

    /**
     * When several stores share a group, Room returns the code from the first matching row.
     */
    @Query("SELECT currency_code FROM userstore WHERE store_group_id = :storeGroupId")
    suspend fun currencyCode(storeGroupId: Long): String

    /**
     * The transaction makes the delete and the insert commit together, so a failed insert rolls
     * back to the old rows and never leaves the table empty.
     */
    @Transaction
    suspend fun refreshTable(list: List<UserStore>) {
        deleteAll()
        insertListOfUserSore(list)
    }

}
