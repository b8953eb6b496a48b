/*
 * Maps each supply tab position (0, 1 or 2) to the product type that tab lists, so a tab index
 * from the UI can be turned into a SupplyProductType.
 */
package kz.ixtanor.umag.cabinet.operations.management;

import kz.ixtanor.umag.cabinet.operations.pojo.supply.SupplyProductType;

public enum SupplyTab {

    PURCHASES_TAB(SupplyProductType.PURCHASE_PRODUCT, 0),
    BONUSES_TAB(SupplyProductType.BONUS_PRODUCT, 1),
    REFUNDS_TAB(SupplyProductType.REFUND_PRODUCT, 2);

    private final SupplyProductType tabProductType;
    private final int tabPosition;

    SupplyTab(SupplyProductType tabProductType, int tabPosition) {
        this.tabProductType = tabProductType;
        this.tabPosition = tabPosition;
    }

    /**
     * Scans values() in order. Any position with no matching tab, such as -1 or 3, falls back to
     * PURCHASES_TAB instead of returning null.
     */
    public static SupplyTab getByTabPosition(int position) {
        for (SupplyTab tab : values()) {
            if (tab.tabPosition == position) {
                return tab;
            }
        }

        return PURCHASES_TAB;
    }

    public SupplyProductType getTabProductsType() {
        return tabProductType;
    }

    public int getTabPosition() {
        return tabPosition;
    }
}
