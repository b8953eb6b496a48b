/*
 * Typed wrapper over a Long, kept apart from other Longs at compile time.
 */
package kz.pelnera.android.umag.base.model

@JvmInline value class StoreId(val storeId: Long)
