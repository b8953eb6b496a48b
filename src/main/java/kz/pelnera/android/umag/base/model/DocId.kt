/*
 * Typed wrapper over a Long, inlined to the bare value where possible.
 */
package kz.pelnera.android.umag.base.model

@JvmInline value class DocId(val docId: Long)
