/*
 * Upgrades from version 5 to 6 by adding three nullable columns to the Account table created in
 * the 3-to-4 step; SQLite matches table names regardless of case, so Account and ACCOUNT name the
 * same table.
 */
package kz.ixtanor.umag.cabinet.operations.db.migration;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class Migration56 extends Migration {

    public Migration56() {
        super(5, 6);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        database.execSQL("ALTER TABLE `Account` ADD COLUMN autoWithdrawalAllowed INTEGER DEFAULT NULL");
        database.execSQL("ALTER TABLE Account ADD COLUMN cardLastFour TEXT DEFAULT NULL");
        database.execSQL("ALTER TABLE Account ADD COLUMN cardType TEXT DEFAULT NULL");
    }

}
