/*
 * Adds no members to CommonProductInteractor and only names it as its own type.
 */
package kz.ixtanor.umag.cabinet.operations.repository.common

interface DetailsProductInteractor<ProductUI, ProductResponse> :
	CommonProductInteractor<ProductUI, ProductResponse>
