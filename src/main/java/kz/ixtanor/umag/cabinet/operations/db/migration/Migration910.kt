/*
 * Upgrades from version 9 to 10 by dropping four revision tables; IF EXISTS lets the step run when
 * any of them are already gone.
 */
package kz.ixtanor.umag.cabinet.operations.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration910 : Migration(9, 10) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("DROP TABLE IF EXISTS Revision")
        database.execSQL("DROP TABLE IF EXISTS RevisionParameters")
        database.execSQL("DROP TABLE IF EXISTS RevisionProduct")
        database.execSQL("DROP TABLE IF EXISTS NewRevisionProduct")
    }
}
