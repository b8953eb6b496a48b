/*
 * Upgrades from version 3 to 4 by creating the ACCOUNT table, with localId as the primary key, and
 * then a unique index on id.
 */
package kz.ixtanor.umag.cabinet.operations.db.migration;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class Migration34 extends Migration {

    public Migration34() {
        super(3, 4);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        createTableAccount(database);
        createIndices(database);
    }

    /**
     * Runs after the table is created, since the index needs it; the unique index rejects two
     * accounts with the same non-null id, while SQLite still allows several NULL ids.
     */
    private void createIndices(SupportSQLiteDatabase database) {
        database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Account_id` ON `ACCOUNT` (`id`)");
    }

    private void createTableAccount(SupportSQLiteDatabase database) {
        database.execSQL("CREATE TABLE ACCOUNT (localId INTEGER PRIMARY KEY,id INTEGER,agentId INTEGER,cashbackRate INTEGER,cash TEXT,storeId INTEGER,deleted INTEGER,name TEXT,allowNegative INTEGER,visibleToPos INTEGER,type TEXT,bankFeeRate INTEGER)");
    }

}
