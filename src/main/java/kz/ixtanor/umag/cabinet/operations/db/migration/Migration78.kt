/*
 * Upgrades from version 7 to 8 by adding two columns to OrderSupplierStore.
 */
package kz.ixtanor.umag.cabinet.operations.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration78 : Migration(7, 8) {
    override fun migrate(database: SupportSQLiteDatabase) {
        createSuppliersTable(database)
    }

    private fun createSuppliersTable(database: SupportSQLiteDatabase) {
        // SQLite needs a default to add a NOT NULL column, so existing rows get -1.
        database.execSQL("ALTER TABLE OrderSupplierStore ADD COLUMN companyId INTEGER NOT NULL DEFAULT -1")
        database.execSQL("ALTER TABLE OrderSupplierStore ADD COLUMN description TEXT DEFAULT NULL")
    }
}
