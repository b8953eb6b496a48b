/*
 * A paged batch of shift reports that adds only Serializable to PagingBatch<ShiftReport>.
 */
package kz.ixtanor.umag.cabinet.reports.pojo;

import java.io.Serializable;

import kz.pelnera.android.umag.pojos.PagingBatch;

public class ShiftReportList extends PagingBatch<ShiftReport> implements Serializable {
}
