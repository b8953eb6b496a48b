/*
 * Loads a page of documents by size, first position and filters, delivering a PagingBatch of T to
 * a RepoCallback instead of returning a Flow.
 */
package kz.ixtanor.umag.cabinet.operations.repository.common

import java.util.HashMap

import kz.pelnera.android.umag.base.repository.tools.callbacks.RepoCallback
import kz.pelnera.android.umag.pojos.PagingBatch

interface OperationListRepo<T> {
	fun documents(
		pageSize: Int,
		first: Int,
		filters: HashMap<String, Any>,
		callback: RepoCallback<PagingBatch<T>>
	)
}
