/*
 * Hooks a search field so the end icon clears the input, and every edit reports lowercased text,
 * or signals emptiness for blank text.
 */
package kz.pelnera.android.umag.extensions

import android.text.TextWatcher
import androidx.core.widget.addTextChangedListener
import kz.pelnera.android.umag.databinding.SearchFieldCustomBinding

fun SearchFieldCustomBinding.textWatcher(
    textChanged: (text: String) -> Unit,
    textEmpty: () -> Unit,
): TextWatcher {
    textInputLayout.setEndIconOnClickListener { editTextItemSearch.text?.clear() }
    return editTextItemSearch.addTextChangedListener(
        afterTextChanged = { text ->
            text?.toString()
                ?.lowercase()
                ?.let {
                    // Whitespace-only text such as "  " counts as empty, so textEmpty fires
                    // instead of textChanged.
                    if (it.isNotBlank()) {
                        textChanged(it)
                    } else {
                        textEmpty()
                    }
                }
        }
    )
}
