/*
 * Holds one currency's short name and code in a singleton; both stay empty until update copies
 * them from a Currency.
 */
package kz.pelnera.android.umag.utils

import kz.pelnera.android.umag.pojos.store.Currency

object CurrencyGlobal {
    private var _shortName = ""
    private var _code = ""
    val shortName: String
        get() = _shortName
    val code: String
        get() = _code

    fun update(currency: Currency) {
        _shortName = currency.shortName
        _code = currency.code
    }
}
