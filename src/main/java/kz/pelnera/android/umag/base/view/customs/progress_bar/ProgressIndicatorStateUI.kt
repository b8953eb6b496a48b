/*
 * A state object that applies itself directly to the progress indicators layout binding.
 */
package kz.pelnera.android.umag.base.view.customs.progress_bar

import kz.pelnera.android.umag.databinding.ProgressIndicatorsLayoutBinding

interface ProgressIndicatorStateUI {

    val isWeakStatus: Boolean

    fun update(binding: ProgressIndicatorsLayoutBinding)
}
