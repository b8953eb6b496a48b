/*
 * Pulls just the id out of a transfer document response as a Long, leaving every other field of
 * the document behind.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.mapper

import kz.pelnera.android.umag.base.repository.tools.mapper.Mapper
import kz.ixtanor.umag.cabinet.operations.pojo.product_transfer.response.TransferDocumentResponse

class TransferProductResponseIdMapper : Mapper<TransferDocumentResponse, Long> {
    override fun map(input: TransferDocumentResponse): Long {
        return input.id
    }
}
