/*
 * Lists store categories, each paired with a string resource id for its display label.
 */
package kz.ixtanor.umag.cabinet.pojo.profile.enums

import androidx.annotation.StringRes
import kz.umag.android.R

/**
 * Declaration order sets each constant's ordinal, so inserting or reordering entries shifts
 * ordinals and the sequence that values() returns.
 */
enum class StoreType(@StringRes val textResId: Int) {
    /**
     * ANOTHER is declared first, so its ordinal is zero.
     */
    ANOTHER(R.string.store_type_another),
    GROCERY(R.string.store_type_grocery),
    THING(R.string.store_type_thing),
    BEERY(R.string.store_type_beery),
    BUTCHER(R.string.store_type_butcher),
    CLOTHING(R.string.store_type_clothing),
    COSMETOLOGY(R.string.store_type_cosmetology),
    PHARMACY(R.string.store_type_pharmacy),
    TECHNICS(R.string.store_type_technics),
    OPTICS(R.string.store_type_optics),
    BUILDING(R.string.store_type_building),
    TOY(R.string.store_type_toy),
    FURNITURE(R.string.store_type_furniture),
    PERFUMERY(R.string.store_type_perfumery),
    JEWELRY(R.string.store_type_jewelry),
    NOT_ACTIVE(R.string.store_type_not_active),
}
