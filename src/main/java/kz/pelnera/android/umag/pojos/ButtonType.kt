/*
 * Pairs an id with a name and exposes both through FieldCustom's customId and customName.
 */
package kz.pelnera.android.umag.pojos

import kz.pelnera.android.umag.base.list.adapter.FieldCustom

data class ButtonType(
	override val customId: Long,
	override val customName: String) : FieldCustom
