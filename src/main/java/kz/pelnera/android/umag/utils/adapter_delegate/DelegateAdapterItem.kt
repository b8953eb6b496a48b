/*
 * Item contract with id and content accessors; payload returns None unless overridden.
 */
package kz.pelnera.android.umag.utils.adapter_delegate

interface DelegateAdapterItem {
    fun id(): Any
    fun content(): Any

    fun payload(other: Any): Payloadable  {
        return Payloadable.None
    }

    interface Payloadable {
        object None : Payloadable
    }
}
