/*
 * Gives a nullable Measure a fallback through Measure.measureIfNull, keyed by a string.
 */
package kz.ixtanor.umag.cabinet.nomenclature.pojo.product

fun Measure?.measureOrElse(value: String): Measure = Measure.measureIfNull(this, value)

/**
 * Needed because both functions would otherwise compile to the same static JVM signature,
 * measureOrElse(Measure, String).
 */
@JvmName("measureOrElseOf")
fun measureOrElse(measure: Measure?, value: String): Measure = measure.measureOrElse(value)
