/*
 * Upgrades from version 4 to 5 by deleting every row of RevisionProduct and Revision and then
 * adding two nullable barcode columns to RevisionProduct, so no existing product row ever needs a
 * value in them.
 */
package kz.ixtanor.umag.cabinet.operations.db.migration;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class Migration45 extends Migration {

    public Migration45() {
        super(4, 5);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        database.execSQL("DELETE FROM RevisionProduct");
        database.execSQL("DELETE FROM Revision");
        database.execSQL("ALTER TABLE RevisionProduct ADD COLUMN product_detail_barcode INTEGER");
        database.execSQL("ALTER TABLE RevisionProduct ADD COLUMN product_detail_product_barcode INTEGER");
    }

}
