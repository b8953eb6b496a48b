/*
 * Typed wrapper over a String, inlined to the bare value where possible.
 */
package kz.pelnera.android.umag.base.model

@JvmInline value class Path(val path: String)
