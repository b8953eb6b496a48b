/*
 * An empty subclass of BaseSearchModel used for product search.
 */
package kz.ixtanor.umag.cabinet.nomenclature.base.dialog

import kz.ixtanor.umag.cabinet.nomenclature.base.common.dialog.BaseSearchModel

class SearchProductModel : BaseSearchModel()
