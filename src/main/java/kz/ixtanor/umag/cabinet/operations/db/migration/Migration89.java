/*
 * Upgrades from version 8 to 9 by adding nullable columns to Revision and RevisionParameters,
 * creating NewRevisionProduct with a flattened product layout, and copying every RevisionProduct
 * row into it. migrate runs these steps in that order. The table must exist before the copy, which
 * inserts into it one row at a time. RevisionProduct is only read here.
 */
package kz.ixtanor.umag.cabinet.operations.db.migration;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class Migration89 extends Migration {

    private static final String REVISION_PRODUCT_TABLE = "RevisionProduct";
    private static final String NEW_REVISION_PRODUCT_TABLE = "NewRevisionProduct";

    public Migration89() {
        super(8, 9);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        addColumnsToRevision(database);
        addColumnsToRevisionParameters(database);
        createNewRevisionProductTable(database);
        copyDataFromRevisionProductToNewRevisionProduct(database);
    }

    /**
     * All five columns default to NULL, so existing revisions need no values; beginTime, endTime
     * and revisionGroupId are INTEGER and the two stock columns are TEXT.
     */
    private void addColumnsToRevision(SupportSQLiteDatabase database) {
        database.execSQL(
                "ALTER TABLE Revision ADD COLUMN revisionGroupId INTEGER DEFAULT NULL"
        );

        database.execSQL(
                "ALTER TABLE Revision ADD COLUMN stockArrivalCost TEXT DEFAULT NULL"
        );

        database.execSQL(
                "ALTER TABLE Revision ADD COLUMN stockSellingPrice TEXT DEFAULT NULL"
        );

        database.execSQL(
                "ALTER TABLE Revision ADD COLUMN beginTime INTEGER DEFAULT NULL"
        );

        database.execSQL(
                "ALTER TABLE Revision ADD COLUMN endTime INTEGER DEFAULT NULL"
        );
    }

    private void addColumnsToRevisionParameters(SupportSQLiteDatabase database) {
        database.execSQL(
                "ALTER TABLE RevisionParameters ADD COLUMN useArrivalCostForDebit INTEGER DEFAULT NULL"
        );

    }

    /**
     * localId is the primary key and receives the value copied from the old row, so product ids
     * carry over. The foreign key ties localRevisionId to Revision.localId, and a revision's
     * products are deleted with it when SQLite foreign-key enforcement is on.
     */
    private void createNewRevisionProductTable(SupportSQLiteDatabase database) {
        database.execSQL(
                "CREATE TABLE IF NOT EXISTS `NewRevisionProduct` (`localId` INTEGER, "
                        + "`localRevisionId` INTEGER, "
                        + "`barcode` INTEGER, "
                        + "`type` TEXT, "
                        + "`measure` TEXT, "
                        + "`measureName` TEXT, "
                        + "`name` TEXT, "
                        + "`quantity` TEXT, "
                        + "`currentStockQuantity` TEXT, "
                        + "`stockQuantity` TEXT, "
                        + "`stockDifference` TEXT, "
                        + "`oldStock` TEXT, "
                        + "`newStock` TEXT, "
                        + "`arrivalCost` TEXT, "
                        + "`sellingPrice` TEXT, "
                        + "`firstArrivalCost` TEXT, "
                        + "`firstSellingPrice` TEXT, "
                        + "`price` TEXT, "
                        + "`markup` TEXT, "
                        + "`total` TEXT, "
                        + "`difference` TEXT, "
                        + "`isScanned` INTEGER, "
                        + "`time` INTEGER, "
                        + "PRIMARY KEY(`localId`), "
                        + "FOREIGN KEY(`localRevisionId`) REFERENCES `Revision`(`localId`) "
                            + "ON UPDATE NO ACTION ON DELETE CASCADE )"
        );
    }

    private void copyDataFromRevisionProductToNewRevisionProduct(SupportSQLiteDatabase database) {
        @SuppressLint("Recycle")
        Cursor productCursor = database.query(new SimpleSQLiteQuery(
                "SELECT * FROM " + REVISION_PRODUCT_TABLE
        ));

        // The finally block closes the cursor even when an insert throws.
        try {
            while (productCursor.moveToNext()) {
                // Flattens the old layout by mapping product_detail_ and product_detail_product_
                // columns to plain names, so product_detail_product_name becomes name. Columns not
                // set here start as NULL: measureName, currentStockQuantity, oldStock, newStock,
                // firstArrivalCost, firstSellingPrice, total, difference and isScanned.
                ContentValues values = new ContentValues();

                values.put("localId", productCursor.getInt(productCursor.getColumnIndex("localId")));
                values.put("localRevisionId", productCursor.getInt(productCursor.getColumnIndex("localRevisionId")));
                // Read as a long so that barcode values beyond the int range survive the copy into
                // the INTEGER column.
                values.put("barcode", productCursor.getLong(productCursor.getColumnIndex("product_detail_barcode")));
                values.put("type", productCursor.getString(productCursor.getColumnIndex("product_detail_product_type")));
                values.put("measure", productCursor.getString(productCursor.getColumnIndex("product_detail_product_measure")));
                values.put("name", productCursor.getString(productCursor.getColumnIndex("product_detail_product_name")));
                values.put("quantity", productCursor.getString(productCursor.getColumnIndex("product_detail_quantity")));
                values.put("stockQuantity", productCursor.getString(productCursor.getColumnIndex("stockQuantity")));
                values.put("stockDifference", productCursor.getString(productCursor.getColumnIndex("stockDifference")));
                values.put("arrivalCost", productCursor.getString(productCursor.getColumnIndex("arrivalCost")));
                values.put("sellingPrice", productCursor.getString(productCursor.getColumnIndex("sellingPrice")));
                values.put("price", productCursor.getString(productCursor.getColumnIndex("price")));
                values.put("markup", productCursor.getString(productCursor.getColumnIndex("product_detail_markup")));
                // time is read as a string and written into an INTEGER column; SQLite type
                // affinity stores a numeric-looking string there as an integer.
                values.put("time", productCursor.getString(productCursor.getColumnIndex("time")));

                database.insert(NEW_REVISION_PRODUCT_TABLE, 2, values);
            }
        } finally {
            productCursor.close();
        }
    }

}
