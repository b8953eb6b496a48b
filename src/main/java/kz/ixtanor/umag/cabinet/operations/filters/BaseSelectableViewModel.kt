package kz.ixtanor.umag.cabinet.operations.filters

import android.app.Application
import kz.pelnera.android.umag.base.list.adapter.FieldCustom
import kz.pelnera.android.umag.base.ui.main.filter.common.BaseFilterViewModel
import kz.pelnera.android.umag.filters.FilterModelApi

/** Base view model for filter with ability to select multiple Items. */
abstract class BaseSelectableViewModel(
  application: Application,
  filters: HashMap<String, Any>,
) : BaseFilterViewModel<BaseSelectableModel>(application, filters) {

  /**
   * titleById turns string resource ids into display names. Because selected ordinals are used as
   * dialog indices, each item's customId should equal its position.
   */
  abstract fun mappedItems(titleById: (id: Int) -> String): List<FieldCustom>

  override fun getModel(): FilterModelApi = model

  /** For passing value to dialogs as [FieldCustom] */
  data class Type(
    override val customName: String,
    override val customId: Long,
  ) : FieldCustom
}
