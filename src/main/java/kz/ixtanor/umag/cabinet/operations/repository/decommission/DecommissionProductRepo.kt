/*
 * Ties the ProductRepo fetch contract to decommission products, using DecomProductUI items and
 * DecomProductResponse payloads.
 */
package kz.ixtanor.umag.cabinet.operations.repository.decommission

import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.response.DecomProductResponse
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.ui.DecomProductUI
import kz.ixtanor.umag.cabinet.operations.repository.common.ProductRepo

interface DecommissionProductRepo : ProductRepo.Fetch<DecomProductUI, DecomProductResponse>
