/*
 * Carries the changed-field list that bindViewHolder reads from the first payload.
 */
package kz.ixtanor.umag.cabinet.operations.management.decomission.adapter

import kz.pelnera.android.umag.utils.adapter_delegate.DelegateAdapterItem

class DecomProductPayloadable(val payloads: List<DecomProductPayload>) : DelegateAdapterItem.Payloadable
