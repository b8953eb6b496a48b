/*
 * Typed as one PagingBatch page of CancelledProduct, with no members of its own.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.cancelled;

import kz.pelnera.android.umag.pojos.PagingBatch;

public class CancelledProductsList extends PagingBatch<CancelledProduct> {
}
