/*
 * Gives ProductRepo.Fetch a supply-specific name by binding it to SupplyProductUI and
 * SupplyProductResponse, and adds no members.
 */
package kz.ixtanor.umag.cabinet.operations.repository.supply

import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.response.SupplyProductResponse
import kz.ixtanor.umag.cabinet.operations.pojo.supply.new_supply.ui.SupplyProductUI
import kz.ixtanor.umag.cabinet.operations.repository.common.ProductRepo

interface SupplyProductRepo : ProductRepo.Fetch<SupplyProductUI, SupplyProductResponse>
