/*
 * Base filterable list model for shift report tabs, holding the shift report each tab loads data
 * for.
 */
package kz.ixtanor.umag.cabinet.reports.management.base;

import kz.pelnera.android.umag.base.view.fragment.canary.list.filterable.BaseFilterableListModel;
import kz.ixtanor.umag.cabinet.reports.pojo.ShiftReport;

public abstract class BaseShiftReportTabModel<I> extends BaseFilterableListModel<I> {

    public ShiftReport shiftReport;

}
