/*
 * Extension helpers for fragments: they resolve colors and drawables, show snackbars, toasts and
 * dialogs, open the dialer, size bottom sheets, and wrap AndroidX ViewModel and activity-result
 * APIs. Helpers that call requireContext() throw if the fragment is not attached. The dialog
 * helpers that use context?.let instead do nothing when it is detached.
 */
package kz.pelnera.android.umag.extensions

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.savedstate.SavedStateRegistryOwner

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar

import kz.pelnera.android.umag.R
import kz.pelnera.android.umag.base.ui.management.product.common.dialog.ConfirmationModalDialog
import kz.pelnera.android.umag.base.ui.management.product.common.dialog.InformationDialog
import kz.pelnera.android.umag.base.ui.management.product.common.dialog.confirmationDialog
import kz.pelnera.android.umag.base.ui.management.product.common.dialog.errorDialog
import kz.pelnera.android.umag.base.ui.management.product.common.dialog.tryAgainDialog
import kz.pelnera.android.umag.files.csv.CSVWriter

fun Fragment.getCompatColor(@ColorRes colorId: Int) = ContextCompat.getColor(requireContext(), colorId)

fun Fragment.getCompatDrawable(@DrawableRes drawId: Int) = ContextCompat.getDrawable(requireContext(), drawId)

fun Fragment.getCompatColorStateList(@ColorRes colorId: Int) = ContextCompat.getColorStateList(requireContext(), colorId)

fun Fragment.showSnackBarWithDrawable(
    @StringRes messageResId: Int,
    @DrawableRes backgroundResId: Int = R.drawable.cart_snackbar_core,
    duration: Int = Snackbar.LENGTH_SHORT
) {
    // Resolves the string first and then delegates to the String overload, so both overloads share
    // the same default background and duration.
    val message = getString(messageResId)
    showSnackBarWithDrawable(message, backgroundResId, duration)
}

/**
 * The snackbar is anchored on the parent fragment's view. It throws IllegalStateException when
 * there is no parent fragment or that parent's view is not created yet.
 */
fun Fragment.showSnackBarWithDrawable(
    message: String,
    @DrawableRes backgroundResId: Int = R.drawable.cart_snackbar_core,
    duration: Int = Snackbar.LENGTH_SHORT
) {
    snackBar(requireParentFragment().requireView(), message, duration).apply {
        // The background is replaced before show() so the snackbar first appears with the custom
        // drawable.
        view.background = ContextCompat.getDrawable(requireContext(), backgroundResId)
    }.show()
}

fun snackBar(view: View, message: String, duration: Int = Snackbar.LENGTH_SHORT): Snackbar =
    Snackbar.make(view, message, duration)

fun Fragment.hideKeyboard() {
    view?.let { activity?.hideKeyboard(it) }
}

fun Fragment.showKeyboardForced() {
    requireContext().showKeyboardForced()
}

fun Fragment.makePhoneCall(phone: String) {
    // The "+" is added only when none appears anywhere in the input. For example, "77011234567"
    // becomes "+77011234567" and "+7701" is kept as is.
    val phoneNumber =
        if (phone.contains("+")) phone
        else "+$phone"

    // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
    // required.
    Intent(Intent.ACTION_DIAL).apply {
        data = Uri.parse("tel:${phoneNumber}")
    }.also {
        startActivity(it)
    }
}

/**
 * An empty list reports loading(false) and shows a toast without touching the writer. Otherwise
 * loading(true) is sent and the writer's callback forwards later loading states until generateCSV
 * returns.
 */
suspend inline fun <reified T> Fragment.generateCSV(data: List<T>, csvWriter: CSVWriter<T>, noinline loading: (Boolean) -> Unit) {
    val context = requireContext()
    if (data.isNotEmpty()) {
        loading.invoke(true)
        csvWriter.generateCSV(data) { loading(it) }
    } else {
        loading.invoke(false)
        val message = context.getString(R.string.file_generator_empty_list)
        context.showToast(message)
    }
}

/**
 * Runs only when the dialog exists. It assumes the view's parent is the sheet container, sets the
 * peek height to the full screen height and forces the expanded state.
 */
fun BottomSheetDialogFragment.setupDialogOptions(view: View) {
    (dialog != null).takeIf { it }?.let {
        BottomSheetBehavior.from(view.parent as View).let {
            it.peekHeight = resources.displayMetrics.heightPixels
            it.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}

fun BottomSheetDialogFragment.setupDialogOptionsWithFullHeight(view: View) {
    setupDialogOptions(view)
    dialog?.let {
        // Half the screen height is passed through toPx, which multiplies by density. With 2000 px
        // and density 2, this gives 1000 and then 2000 as the minimum height.
        val height = resources.displayMetrics.heightPixels / 2
        it.findViewById<ViewGroup>(R.id.parentBottomSheetLayout)?.minimumHeight = height.toPx.toInt()
    }
}

fun Fragment.showErrorDialog(message: String) {
    context?.let {
        // errorDialog may return null, and then nothing is shown. The dialog's own tag is used as
        // the fragment transaction tag.
        it.errorDialog(message)?.let { it.show(parentFragmentManager, it.tag) }
    }
}

fun Fragment.showTryAgainDialog(message: String, listener: (() -> Unit)? = null) {
    context?.let {
        val errorModal: InformationDialog? = it.tryAgainDialog(message, listener)
        errorModal?.let {
            errorModal.show(parentFragmentManager, errorModal.tag)
        }
    }
}

fun Fragment.showConfirmationBottomModal(
    message: String = "",
    isDraggable: Boolean = false,
    confirmationListener: ConfirmationModalDialog.ConfirmationListener? = null
) {
    // The class's canonical name is used as the fragment tag.
    requireContext().confirmationDialog(message, isDraggable, confirmationListener)
        .show(parentFragmentManager, ConfirmationModalDialog::class.java.canonicalName)
}

/**
 * Returns a lazy that creates the ViewModel on first access. It uses this fragment's
 * viewModelStore and a factory built from the fragment as SavedStateRegistryOwner.
 */
inline fun <reified VM : ViewModel> Fragment.viewModels(
    noinline factory: (SavedStateRegistryOwner) -> ViewModelProvider.Factory
): Lazy<VM> = createViewModelLazy(
    VM::class,
    {
        run { viewModelStore }
    },
    factoryProducer = { factory(this) }
)

fun <I, O> Fragment.registerForActivityResult(
    contract: ActivityResultContract<I, O>,
    activityResult: (O) -> Unit
): ActivityResultLauncher<I> {
    // Resolves to Fragment's member registerForActivityResult, because members take precedence
    // over extensions, so this is not recursive.
    return registerForActivityResult(contract) { activityResult(it) }
}

fun Fragment.checkPermissionAccordingVersion(
    permission: String,
    requestPermissionLauncher: ActivityResultLauncher<String>,
    onSuccess: () -> Unit
) {
    return requireContext().checkPermissionAccordingVersion(permission, requestPermissionLauncher, onSuccess)
}
