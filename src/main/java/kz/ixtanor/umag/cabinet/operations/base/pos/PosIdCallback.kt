package kz.ixtanor.umag.cabinet.operations.base.pos

/**
 * Receives the id of the store's virtual point of sale once the repository has looked it up.
 */
fun interface PosIdCallback {
    fun setPosId(posId: Long)
}
