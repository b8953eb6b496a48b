/*
 * Implements BodyProvide by building a new DecommissionRequest from the stored comment and
 * document time on every provide call.
 */
package kz.ixtanor.umag.cabinet.operations.base.common.bodyProviders

import kz.ixtanor.umag.cabinet.operations.pojo.debit_decom.updated.decommission.request.DecommissionRequest

class DecomBodyProvide(
    private val comment: String,
    private val docTime: String
) : BodyProvide<DecommissionRequest> {

    override fun provide(): DecommissionRequest = DecommissionRequest(comment, docTime)
}
