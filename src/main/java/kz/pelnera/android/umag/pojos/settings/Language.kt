/*
 * Adapts each Lang into a FieldCustom list item with its title and id, built once on first access.
 */
package kz.pelnera.android.umag.pojos.settings

import kz.pelnera.android.umag.base.list.adapter.FieldCustom

class Language(
    override val customName: String,
    override val customId: Long
) : FieldCustom {

    companion object {
        val languages: List<Language> by lazy {
            Lang.values().map { Language(it.title, it.id) }
        }
    }
}
