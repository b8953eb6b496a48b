/*
 * Pairs each file kind with its MIME type and a path string.
 */
package kz.pelnera.android.umag.base.receiver

enum class FileType(val mimeType: String, val urlPath: String) {
    EXCEL("application/vnd.ms-excel", "excel"),
    PDF("application/pdf", "pdf")
}
