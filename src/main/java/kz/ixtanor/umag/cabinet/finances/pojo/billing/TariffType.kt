/*
 * Lists the tariff kinds, each carrying the string resource id used as its display title.
 */
package kz.ixtanor.umag.cabinet.finances.pojo.billing

import kz.ixtanor.umag.cabinet.finances.R

enum class TariffType(val titleResId: Int){
    FREE(R.string.tariff_free),
    START(R.string.tariff_start),
    STANDARD(R.string.tariff_standard),
    STANDARD_3M(R.string.tariff_standard_3m),
    STANDARD_6M(R.string.tariff_standard_6m),
    PRO(R.string.tariff_pro),
}
