/*
 * Wraps a list of items of type T under the products field.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.common

data class PostElementsRequest<T>(val products: List<T>)
