/*
 * Gives each download kind a fixed numeric id, held in id.
 */
package kz.pelnera.android.umag.pojos

enum class DownloadType(val id: Long) {
    PRODUCTS(1),
    PRODUCTS_PDF(2)
}
