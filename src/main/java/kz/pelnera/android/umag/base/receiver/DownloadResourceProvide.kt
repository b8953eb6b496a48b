/*
 * Builds download descriptions for product lists of different documents. Both provide overloads
 * have defaults that return an empty URL with empty-string resources. Each nested document class
 * overrides only the document-id overload, building a URL from the document id, the file type's
 * path segment and the store id. Empty keeps both defaults, and no class shown here overrides the
 * filter overload.
 */
package kz.pelnera.android.umag.base.receiver

import java.util.HashMap

import kz.pelnera.android.umag.R

interface DownloadResourceProvide {
    /**
     * This default gives implementations without a document-based download an empty result instead
     * of requiring an override.
     */
    fun provide(
        docId: Long,
        storeId: Long,
        type: FileType
    ): DownloadResource = DownloadResource(
        titleResId = R.string.empty_string,
        url = "",
        fileNameResId = R.string.empty_string
    )

    /**
     * This overload takes filters but ignores them by default, returning the same empty
     * description.
     */
    fun provide(
        storeId: Long,
        type: FileType,
        filters: HashMap<String, Any>
    ): DownloadResource = DownloadResource(
        titleResId = R.string.empty_string,
        url = "",
        fileNameResId = R.string.empty_string
    )

    class InventoryProducts: DownloadResourceProvide {
        override fun provide(
            docId: Long,
            storeId: Long,
            type: FileType
        ): DownloadResource = DownloadResource(
            url = "https://api.shop.example/rest/cabinet/opr/inventories/${docId}/products/${type.urlPath}?storeId=$storeId&first=0&pageSize=1000000",
            fileNameResId = R.string.inventory_products_with_number
        )
    }

    class DecomProducts: DownloadResourceProvide {
        override fun provide(
            docId: Long,
            storeId: Long,
            type: FileType
        ): DownloadResource = DownloadResource(
            url = "https://api.shop.example/rest/cabinet/opr/decommissions/${docId}/products/${type.urlPath}?storeId=$storeId&first=0&pageSize=1000000",
            fileNameResId = R.string.decom_products_with_number
        )
    }

    class ProductTransferProducts: DownloadResourceProvide {
        override fun provide(
            docId: Long,
            storeId: Long,
            type: FileType
        ): DownloadResource = DownloadResource(
            url = "https://api.shop.example/rest/cabinet/opr/transfers/${docId}/products/${type.urlPath}?storeId=$storeId&first=0&pageSize=1000000",
            fileNameResId = R.string.move_products_with_number
        )
    }

    class DebitProducts: DownloadResourceProvide {
        override fun provide(
            docId: Long,
            storeId: Long,
            type: FileType
        ): DownloadResource = DownloadResource(
            url = "https://api.shop.example/rest/cabinet/opr/debits/${docId}/products/${type.urlPath}?storeId=$storeId&first=0&pageSize=1000000",
            fileNameResId = R.string.debit_products_with_number
        )
    }

    /**
     * Empty relies on both defaults, so every call returns an empty URL.
     */
    class Empty: DownloadResourceProvide
}
