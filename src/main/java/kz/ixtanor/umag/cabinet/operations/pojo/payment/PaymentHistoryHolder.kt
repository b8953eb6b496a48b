/*
 * Wraps payment history rows with a flag saying whether to show them.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.payment

data class PaymentHistoryHolder(
  val shouldShow: Boolean,
  val payments: List<PaymentHistoryUI>
)
