/*
 * Upgrades the database from version 10 to 11 by dropping the two order tables; IF EXISTS keeps
 * the step from failing when either table is absent.
 */
package kz.ixtanor.umag.cabinet.operations.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration1011 : Migration(10, 11) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS OrderCart")
        db.execSQL("DROP TABLE IF EXISTS OrderSupplierStore")
    }
}
