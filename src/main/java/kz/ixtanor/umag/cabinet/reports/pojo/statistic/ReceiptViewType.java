/*
 * Two receipt view kinds, each with a fixed integer code that getType returns.
 */
package kz.ixtanor.umag.cabinet.reports.pojo.statistic;

public enum ReceiptViewType {

    RECEIPT_VIEW_INFO(1),
    RECEIPT_VIEW_LIST(2);

    private final int type;

    ReceiptViewType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
