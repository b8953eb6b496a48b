/*
 * Typed wrapper over a String, kept apart from other strings at compile time.
 */
package kz.pelnera.android.umag.base.model

@JvmInline value class Mime(val mime: String)
