package kz.ixtanor.umag.cabinet.operations.stock

import backend.StandInRule
import kz.ixtanor.umag.cabinet.operations.services.rest.InventoryService
import kz.pelnera.android.umag.rest.ApiUtils

/** The app's own inventory calls, for the documents that other screens would have left. */
fun StandInRule.inventoryService(): InventoryService = ApiUtils.withClient(app).create(InventoryService::class.java)

const val MILK = 4870000000011
const val BREAD = 4870000000028
const val SUGAR = 4870000000035

