/*
 * Names the debit form of ProductRepo.Fetch, fixing its types to DebitProductUI and
 * DebitProductResponse without adding members.
 */
package kz.ixtanor.umag.cabinet.operations.repository.debit

import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.response.DebitProductResponse
import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.debit.ui.DebitProductUI
import kz.ixtanor.umag.cabinet.operations.repository.common.ProductRepo

interface DebitProductRepo : ProductRepo.Fetch<DebitProductUI, DebitProductResponse>
