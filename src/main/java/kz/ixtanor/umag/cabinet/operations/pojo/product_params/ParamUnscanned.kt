/*
 * Filter options for product kinds, where ALL is a pseudo-entry with pos -1 that is checked by
 * default while the real kinds start unchecked.
 */
package kz.ixtanor.umag.cabinet.operations.pojo.product_params

import kz.ixtanor.umag.cabinet.operations.R

enum class ParamUnscanned(
    override var pos: Int,
    override var titleResRus: Int,
    override var titleEng: String,
    override var isChecked: Boolean
) : Parameter {
    FACTORY(0, R.string.revision_edit_params_factory_products, "normal", false),
    WEIGHTED(1, R.string.revision_edit_params_weighted_products, "weight", false),
    INNER(2, R.string.revision_edit_params_inner_products, "inner", false),
    ALL(-1, R.string.all, "all", true);

    companion object {
        /**
         * Holds only the three real kinds, leaving out ALL, and is computed once on first access.
         */
        val defaultList: List<ParamUnscanned> by lazy {
            values().filter { it.pos != -1 }
        }
        /**
         * Compares counts only, so any list of three ids returns true whatever the values are.
         */
        fun checkAllInList(ids : List<Int>): Boolean {
            return defaultList.size == ids.size
        }
    }
}
