/*
 * Upgrades the database from version 1 to 2 by adding two nullable columns to RevisionProduct and
 * then filling storeId and userId on Revision rows from the products that point to them. migrate
 * runs the column step first and the backfill second. The backfill reads each product row and
 * issues one update on Revision for it. Every updated revision gets the same userId, the one given
 * to the constructor.
 */
package kz.ixtanor.umag.cabinet.operations.db.migration;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class Migration12 extends Migration {
    private static final String REVISION_PRODUCT_TABLE = "RevisionProduct";
    private static final String REVISION_TABLE = "Revision";

    /**
     * Written into every updated Revision row; it is unboxed with intValue, so it must be non-null
     * by the time migrate runs.
     */
    private final Long userId;

    public Migration12(Long userId) {
        super(1, 2);
        this.userId = userId;
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        addTablesToRevisionProduct(database);
        updateRevisionTables(database);
    }

    /**
     * Both columns default to NULL, so existing rows are valid without a value.
     */
    private void addTablesToRevisionProduct(SupportSQLiteDatabase database) {
        database.execSQL(
                "ALTER TABLE " + REVISION_PRODUCT_TABLE + " ADD COLUMN isDynamic INTEGER DEFAULT NULL"
        );

        database.execSQL(
                "ALTER TABLE " + REVISION_PRODUCT_TABLE + " ADD COLUMN product_detail_isDynamic INTEGER DEFAULT NULL"
        );

    }

    private void updateRevisionTables(SupportSQLiteDatabase database) {
        @SuppressLint("Recycle")
        Cursor productCursor = database.query(new SimpleSQLiteQuery(
                "SELECT * FROM " + REVISION_PRODUCT_TABLE
        ));

        // If several products share one localRevisionId, each of them rewrites the same revision,
        // so the last such product read decides its storeId.
        while (productCursor.moveToNext()) {
            int revisionStoreId = productCursor.getInt(productCursor.getColumnIndex("product_detail_storeId"));
            int revisionLocalId = productCursor.getInt(productCursor.getColumnIndex("localRevisionId"));
            updateRevisionStoreIdAndUserId(database, revisionLocalId, revisionStoreId, userId.intValue());
        }
        productCursor.close();
    }

    private void updateRevisionStoreIdAndUserId(SupportSQLiteDatabase database, int localId, int storeId, int userId) {
        ContentValues values = new ContentValues();

        values.put("storeId", storeId);
        values.put("userId", userId);

        // Matches the revision whose localId equals the product's localRevisionId; the int is
        // concatenated into the where clause, so a value of 7 gives localId=7.
        database.update(REVISION_TABLE, 5, values, "localId=" + localId, null);
    }

}
