/*
 * Holds the custom field passed in a Bundle and the list of fields to choose from. Both are read
 * from the Bundle lazily on first access, and the list always starts with a "not selected" entry.
 */
package kz.pelnera.android.umag.base.view_model

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.AndroidViewModel
import kz.pelnera.android.umag.R
import kz.pelnera.android.umag.base.list.adapter.DefaultFieldCustom
import kz.pelnera.android.umag.base.list.adapter.FieldCustom

class CustomFieldViewModel(
    application: Application,
    bundle: Bundle
) : AndroidViewModel(application) {
    val item: FieldCustom? by lazy {
        bundle.getSerializable("custom_field") as FieldCustom?
    }

    val items: List<FieldCustom> by lazy {
        // Starts with the not_selected entry built with -1L; if the Bundle has no "custom_fields",
        // this is the only entry.
        val items = mutableListOf<FieldCustom>(
            DefaultFieldCustom(
                application.getString(R.string.not_selected), -1L
            )
        )
        (bundle.getSerializable("custom_fields") as List<FieldCustom>?)?.let {
            items.addAll(it)
        }
        items
    }
}
