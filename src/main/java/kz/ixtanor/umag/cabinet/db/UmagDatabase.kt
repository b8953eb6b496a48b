/*
 * Room database holding the Account and UserStore tables at schema version 11. The companion
 * builds it on the "umag-database" file and registers one migration for each version step from 1
 * to 11. When an older file is opened, Room chains these steps up to the declared version. Each
 * call to dataBaseInstance builds a new database object over the same file.
 */
package kz.ixtanor.umag.cabinet.db

import android.app.Application
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import kz.ixtanor.umag.cabinet.db.entity.UserStore
import kz.ixtanor.umag.cabinet.db.provider.UserStoreDaoProvider
import kz.ixtanor.umag.cabinet.finances.db.AccountDaoProvider
import kz.ixtanor.umag.cabinet.finances.db.entity.Account
import kz.ixtanor.umag.cabinet.operations.db.migration.Migration1011
import kz.ixtanor.umag.cabinet.operations.db.migration.Migration12
import kz.ixtanor.umag.cabinet.operations.db.migration.Migration23
import kz.ixtanor.umag.cabinet.operations.db.migration.Migration34
import kz.ixtanor.umag.cabinet.operations.db.migration.Migration45
import kz.ixtanor.umag.cabinet.operations.db.migration.Migration56
import kz.ixtanor.umag.cabinet.operations.db.migration.Migration67
import kz.ixtanor.umag.cabinet.operations.db.migration.Migration78
import kz.ixtanor.umag.cabinet.operations.db.migration.Migration89
import kz.ixtanor.umag.cabinet.operations.db.migration.Migration910

/**
 * Renaming this points Room at a different file, so existing data is no longer read or migrated.
 */
private const val DB_NAME = "umag-database"

/**
 * Raising the version needs a matching migration added below, or Room fails to open an older file
 * because it finds no migration path.
 */
@Database(
    entities = [Account::class, UserStore::class],
    version = 11
)

abstract class UmagDatabase : RoomDatabase(), AccountDaoProvider, UserStoreDaoProvider {

    companion object {
        /**
         * The migrations cover steps 1→2 through 10→11 with no gaps, so a file at any earlier
         * version can be upgraded step by step.
         */
        fun dataBaseInstance(application: Application): UmagDatabase =
            Room.databaseBuilder(application, UmagDatabase::class.java, DB_NAME)
                .addMigrations(
                    Migration12(-1L),
                    Migration23(),
                    Migration34(),
                    Migration45(),
                    Migration56(),
                    Migration67(),
                    Migration78(),
                    Migration89(),
                    Migration910(),
                    Migration1011()
                )
                .build()
    }

}
