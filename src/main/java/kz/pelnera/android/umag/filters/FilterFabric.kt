/*
 * Maps a string key to a FilterBaseApi, or to null.
 */
package kz.pelnera.android.umag.filters

interface FilterFabric {
    fun filterByKey(key: String): FilterBaseApi?
}
