/*
 * Two states marking whether an item is selected or unselected.
 */
package kz.ixtanor.umag.cabinet.reports.pojo.statistic;

public enum ItemPayloadState {
    ITEM_SELECTED,
    ITEM_UNSELECTED
}
