/*
 * print writes a collection one element per line and anything else, null included, as a single
 * line; the SearchView extension turns typed text into a StateFlow.
 */
package kz.pelnera.android.umag.utils.logging

import androidx.appcompat.widget.SearchView
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

fun Any?.print() {
    if (this is Collection<*>) {
        this.forEach { println(it) }
    } else {
        println(this)
    }
}

fun SearchView.getQueryTextChangeStateFlow(): StateFlow<String> {
    val query = MutableStateFlow("")
    // Replaces any earlier query listener; submits are consumed without touching the flow.
    setOnQueryTextListener(object : SearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(text: String?): Boolean = true
        override fun onQueryTextChange(newText: String): Boolean {
            query.value = newText
            return true
        }
    })
    return query
}
