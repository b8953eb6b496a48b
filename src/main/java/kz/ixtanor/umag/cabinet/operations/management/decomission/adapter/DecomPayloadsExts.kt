package kz.ixtanor.umag.cabinet.operations.management.decomission.adapter

import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.ui.DecomProductUI

/**
 * Lists the displayed fields that differ from newItem; empty means a full rebind.
 */
fun DecomProductUI.payloads(newItem: DecomProductUI): List<DecomProductPayload> = listOfNotNull(
    DecomProductPayload.TITLE.takeIf { title != newItem.title },
    DecomProductPayload.BARCODE.takeIf { barcode != newItem.barcode },
    DecomProductPayload.PRICE_TOTAL.takeIf { amountFormatted != newItem.amountFormatted },
    DecomProductPayload.QUANTITY.takeIf { quantity != newItem.quantity },
    DecomProductPayload.PRICE.takeIf { priceFormatted != newItem.priceFormatted },
    DecomProductPayload.STATUS.takeIf { status != newItem.status },
    DecomProductPayload.TYPE.takeIf { type != newItem.type }
)
