/*
 * Upgrades the database from version 2 to 3 by giving RevisionProduct top-level sellingPrice and
 * arrivalCost text columns. It then copies into them the values each row already holds in
 * product_detail_sellingPrice and product_detail_arrivalCost. The columns are added before the
 * copy because the per-row UPDATE writes to them. Each product row read from the cursor triggers
 * one UPDATE keyed by that row's localId.
 */
package kz.ixtanor.umag.cabinet.operations.db.migration;

import android.annotation.SuppressLint;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class Migration23 extends Migration {
    private static final String REVISION_PRODUCT_TABLE = "RevisionProduct";

    public Migration23() {
        super(2, 3);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        addTablesToRevisionProduct(database);
        updateRevisionTables(database);
    }

    /**
     * Nullable TEXT with a NULL default, so existing rows stay valid until the copy below fills
     * them.
     */
    private void addTablesToRevisionProduct(SupportSQLiteDatabase database) {
        database.execSQL(
                "ALTER TABLE " + REVISION_PRODUCT_TABLE + " ADD COLUMN sellingPrice TEXT DEFAULT NULL"
        );

        database.execSQL(
                "ALTER TABLE " + REVISION_PRODUCT_TABLE + " ADD COLUMN arrivalCost TEXT DEFAULT NULL"
        );

    }

    private void updateRevisionTables(SupportSQLiteDatabase database) {
        @SuppressLint("Recycle")
        Cursor productCursor = database.query(new SimpleSQLiteQuery(
                "SELECT * FROM " + REVISION_PRODUCT_TABLE
        ));

        // The copy works row by row; a row whose product_detail price values are NULL gets NULL in
        // the new columns, since getString returns null and null is bound as NULL.
        while (productCursor.moveToNext()) {
            int localId = productCursor.getInt(productCursor.getColumnIndex("localId"));
            String productSellingPrice = productCursor.getString(productCursor.getColumnIndex(
                    "product_detail_sellingPrice")
            );
            String productArrivalCost = productCursor.getString(productCursor.getColumnIndex(
                    "product_detail_arrivalCost")
            );
            updateProductSellingPriceAndArrivalCost(
                    database,
                    localId,
                    productSellingPrice,
                    productArrivalCost
            );
        }

        productCursor.close();
    }

    private void updateProductSellingPriceAndArrivalCost(
            SupportSQLiteDatabase database,
            int localId,
            String sellingPrice,
            String arrivalCost
    ) {
        // The two prices are bound as ? parameters in the order sellingPrice, then arrivalCost,
        // which matches the argument array below. The integer localId is appended directly, so for
        // localId 12 the statement ends with WHERE localId = 12.
        StringBuilder query = new StringBuilder("UPDATE ");

        query.append(REVISION_PRODUCT_TABLE)
                .append(" SET ")
                .append("sellingPrice")
                .append(" = ")
                .append("?")
                .append(" , ")
                .append("arrivalCost")
                .append(" = ")
                .append("?")
                .append(" WHERE ")
                .append("localId")
                .append(" = ")
                .append(localId);


        database.execSQL(query.toString(), new Object[]{sellingPrice, arrivalCost});
    }

}
