/*
 * Defines one small repository interface per document operation, so an interactor can demand
 * exactly the operations it uses. Every operation is suspend and returns a Flow of Response;
 * single-document calls take a documentId and return the resulting DocumentResponse, while Join
 * and DeleteMany take a list of ids. Every response type is bound to ProvideStatus<DocumentState>.
 */
package kz.ixtanor.umag.cabinet.operations.repository.common

import kotlinx.coroutines.flow.Flow

import kz.pelnera.android.umag.base.repository.response.Response
import kz.ixtanor.umag.cabinet.operations.base.common.management.presenters.DocumentState
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.common.ProvideStatus

interface DocumentRepo {
	
	interface Fetch<DocumentResponse : ProvideStatus<DocumentState>> : DocumentRepo {
		suspend fun document(documentId: Long): Flow<Response<DocumentResponse>>
	}
	
	interface FetchList<DocumentResponse : ProvideStatus<DocumentState>, Page> : DocumentRepo {
		/**
		 * pageSize and firstItemPos page the list, with firstItemPos
		 * counted in items, not pages.
		 */
		suspend fun documents(
			pageSize: Int,
			firstItemPos: Int,
			filters: HashMap<String, Any>
		): Flow<Response<Page>>
	}
	
	interface Edit<BodyRequest, DocumentResponse : ProvideStatus<DocumentState>> : DocumentRepo {
		suspend fun edit(documentId: Long, body: BodyRequest): Flow<Response<DocumentResponse>>
	}
	
	interface Create<DocumentResponse : ProvideStatus<DocumentState>> : DocumentRepo {
		suspend fun create(): Flow<Response<DocumentResponse>>
	}
	
	interface DocExecute<DocumentResponse : ProvideStatus<DocumentState>> : DocumentRepo {
		suspend fun delete(documentId: Long): Flow<Response<DocumentResponse>>
		suspend fun provide(documentId: Long): Flow<Response<DocumentResponse>>
	}
	
	interface DocUnprovide<DocumentResponse : ProvideStatus<DocumentState>> : DocumentRepo {
		suspend fun unprovide(documentId: Long): Flow<Response<DocumentResponse>>
	}
	
	/**
	 * Unlike the interfaces above it, Restore, Join and DeleteMany do not extend DocumentRepo, so
	 * a value typed as DocumentRepo cannot hold them.
	 */
	interface Restore<DocumentResponse : ProvideStatus<DocumentState>> {
		suspend fun restore(documentId: Long): Flow<Response<DocumentResponse>>
	}
	
	interface Join<DocumentResponse : ProvideStatus<DocumentState>> {
		suspend fun join(documentIds: List<Long>): Flow<Response<DocumentResponse>>
	}
	
	interface DeleteMany<DocumentResponse : ProvideStatus<DocumentState>> {
		/**
		 * Yields a list of DocumentResponse inside a single Response, not one Response per id.
		 */
		suspend fun deleteMany(documentIds: List<Long>): Flow<Response<List<DocumentResponse>>>
	}
}
