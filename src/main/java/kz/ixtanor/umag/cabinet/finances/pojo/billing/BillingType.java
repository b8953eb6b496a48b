/*
 * Enumerates billing operation kinds, each constant carrying the Android string resource id used
 * to show its display name.
 */
package kz.ixtanor.umag.cabinet.finances.pojo.billing;

import kz.ixtanor.umag.cabinet.finances.R;

public enum BillingType {
    CREDIT(R.string.billing_type_creadit),
    CREDIT_REFUND(R.string.billing_type_credit_refund),
    BONUS(R.string.billing_type_bonus),
    TARIFF_CHANGED(R.string.billing_type_tariff_changed),
    SUBSCRIPTION_CHARGE(R.string.billing_type_subcription_charge),
    SUBSCRIPTION_CHARGE_REFUND(R.string.billing_type_refund);
    /**
     * Set once by the constructor from the constant's R.string argument; resolve it through a
     * Context or Resources to get the localized label.
     */
    public int nameResId;

    BillingType(int nameResId) {
        this.nameResId = nameResId;
    }
}
