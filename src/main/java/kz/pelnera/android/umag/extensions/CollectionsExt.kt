/*
 * List helpers that move the first matching element to the front in place, or walk a list from its
 * last index down.
 */
package kz.pelnera.android.umag.extensions

fun <T> MutableList<T>.findAndMoveElementToFirsPosition(
    predicate: (T) -> Boolean
): List<T> {
    // With no match the list is returned unchanged.
    val element = this.find(predicate) ?: return this
    val index = this.indexOf(element)
    this.removeAt(index)
    this.add(0, element)
    return this
}

/**
 * Example: [1, 2, 3] with x -> x * 2 gives [6, 4, 2]; null results are dropped.
 */
fun <T, R : Any> List<T>.mapReversedNotNull(transform: (T) -> R?): List<R> {
    val destination = ArrayList<R>()
    for (item in this.indices.reversed()) {
        val result = transform(this[item])
        if (result != null) {
            destination.add(result)
        }
    }
    return destination
}

inline fun <T> List<T>.findReversed(predicate: (T) -> Boolean): T? {
    for (item in this.indices.reversed()) {
        val element = this[item]
        if (predicate(element)) return element
    }
    return null
}

inline fun <T> List<T>.forEachReversed(action: (T) -> Unit) {
    for (item in this.indices.reversed()) action(this[item])
}
