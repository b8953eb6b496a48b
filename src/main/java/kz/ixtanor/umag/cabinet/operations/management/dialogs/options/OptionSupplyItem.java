/*
 * Immutable options-list row: a string resource id for its label and the switch's starting state.
 */
package kz.ixtanor.umag.cabinet.operations.management.dialogs.options;

public class OptionSupplyItem {

    public final int title;
    public final boolean isChecked;

    public OptionSupplyItem(int title, boolean isChecked) {
        this.title = title;
        this.isChecked = isChecked;
    }
}
