/*
 * Wraps a list of changed debit fields so the delegate adapter's payload mechanism can carry it.
 */
package kz.ixtanor.umag.cabinet.operations.management.debit.adapter

import kz.pelnera.android.umag.utils.adapter_delegate.DelegateAdapterItem

class DebitProductPayloadable(val payloads: List<DebitProductPayload>) : DelegateAdapterItem.Payloadable
