/*
 * Lets the user pick a server address from a list or type one in, then stores the choice and
 * closes. The dialog binds a ChooseIpModel and, on the choose button, reads the model's selected
 * item. If no item is picked, it falls back to an address built from two input fields. When
 * neither source gives a value, the button does nothing. Tapping outside does not close the
 * dialog; only its two buttons do.
 */
package kz.ixtanor.umag.cabinet.ui.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import ixtanor.umag.cabinet.base.databinding.DialogChooseIpBinding
import kotlinx.coroutines.launch
import kz.pelnera.android.umag.base.view.fragment.BaseDialogNoFrameFragment
import kz.pelnera.android.umag.extensions.setSelectedIp
import kz.umag.android.R

class ChooseIPDialog : BaseDialogNoFrameFragment() {

    companion object {
        fun newInstance(): ChooseIPDialog {
            return ChooseIPDialog()
        }
    }

    private lateinit var binding: DialogChooseIpBinding
    private val model = ChooseIpModel()

    override fun inflateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_choose_ip,
            container, false
        )
        dialog?.setCanceledOnTouchOutside(false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.model = model
        binding.ips.setSelection(model.selectedItem)
        binding.choose.setOnClickListener {
            val ip = getIp()
            // getIp returns not_selected when no list item is picked and either field is empty, so
            // the dialog stays open for another try.
            if (ip == model.not_selected) return@setOnClickListener
            // Kept in the app's DataStore, where the drawer shows it and the REST client reads it.
            val context = requireContext().applicationContext
            // The activity's scope is used because the dialog is dismissed on the next line. The
            // application context keeps the pending save from holding the dialog's context.
            requireActivity().lifecycleScope.launch { context.setSelectedIp(ip) }
            dismiss()
        }
        binding.cancel.setOnClickListener {
            dismiss()
        }
        return binding.root
    }

    private fun getIp(): String {
        // A manually entered address is used only when nothing is picked and both parts are filled in
        if (model.selectedItem.value == model.not_selected)
            if (binding.newIpPart1.text.toString() != "" && binding.newIpPart2.text.toString() != "")
                // With inputs 5 and 12, the result is ipPartOne, then 5, dot, 12 and port, joined
                // with no separators.
                return "${model.ipPartOne}${binding.newIpPart1.text}${model.dot}${binding.newIpPart2.text}${model.port}"
        return model.selectedItem.value!!
    }
}
