/*
 * Contract for building a non-null body of type T on each call.
 */
package kz.ixtanor.umag.cabinet.operations.base.common.bodyProviders

interface BodyProvide<T : Any> {

    fun provide(): T
}
