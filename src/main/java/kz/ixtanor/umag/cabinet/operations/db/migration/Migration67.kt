/*
 * Upgrades the database from version 6 to 7 by creating the store, supplier store and order cart
 * tables in turn. Each statement uses IF NOT EXISTS, so a table that is already present keeps its
 * current columns.
 */
package kz.ixtanor.umag.cabinet.operations.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration67 : Migration(6, 7) {
    override fun migrate(database: SupportSQLiteDatabase) {
        createUserStore(database)
        createOrderSupplierStore(database)
        createOrderCart(database)
    }


    /**
     * Quantities, prices and unit counts are stored as TEXT rather than numbers, and barcode alone
     * is the key, so there is one row per barcode.
     */
    private fun createOrderCart(database: SupportSQLiteDatabase) {
        database.execSQL(
            """CREATE TABLE IF NOT EXISTS `OrderCart` (
            barcode INTEGER PRIMARY KEY NOT NULL,
            supplierStoreId INTEGER NOT NULL,
            measureName TEXT NOT NULL,
            countOfBaseUnits TEXT NOT NULL,
            quantity TEXT NOT NULL,
            price TEXT NOT NULL
        )""".trimMargin()
        )
    }

    /**
     * The composite key allows each supplier store once for each user store.
     */
    private fun createOrderSupplierStore(database: SupportSQLiteDatabase) {
        database.execSQL(
            """CREATE TABLE IF NOT EXISTS `OrderSupplierStore` (
            supplierStoreId INTEGER NOT NULL,
            userStoreId INTEGER NOT NULL,
            companyName TEXT NOT NULL,
            PRIMARY KEY(supplierStoreId, userStoreId)
        )""".trimMargin()
        )
    }

    /**
     * The currency fields are stored inline on each store row.
     */
    private fun createUserStore(database: SupportSQLiteDatabase) {
        database.execSQL(
            """CREATE TABLE IF NOT EXISTS `UserStore` (
            storeId INTEGER PRIMARY KEY NOT NULL,
            name TEXT NOT NULL,
            storeGroupId INTEGER NOT NULL,
            companyId INTEGER NOT NULL,
            currencyId INTEGER NOT NULL,
            currencyCode TEXT NOT NULL,
            currencyLongName TEXT NOT NULL,
            currencyShortName TEXT NOT NULL,
            currencySymbol TEXT NOT NULL
        )""".trimMargin()
        )
    }

}
