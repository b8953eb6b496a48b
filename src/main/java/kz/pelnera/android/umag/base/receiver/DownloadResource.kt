/*
 * Describes one download by its title resource, source URL and file-name resource.
 */
package kz.pelnera.android.umag.base.receiver

import kz.pelnera.android.umag.R

data class DownloadResource(
    val titleResId: Int = R.string.downloading_umag_file,
    val url: String,
    val fileNameResId: Int
)
