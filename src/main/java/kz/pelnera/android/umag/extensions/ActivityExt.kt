/*
 * Extension helpers let an activity show error, retry and confirmation dialogs through its support
 * fragment manager, open a web page or messaging screen, watch the soft keyboard, get view models
 * lazily, register result launchers and read serializable extras on old and new Android versions.
 * Each helper acts only on the activity, context, intent or bundle it is called on and keeps no
 * state of its own. Launchers have to be registered before the activity starts, and view models
 * are created on the main thread when the returned lazy is first read.
 */
package kz.pelnera.android.umag.extensions

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.MainThread
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.savedstate.SavedStateRegistryOwner
import java.io.Serializable
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kz.pelnera.android.umag.base.ui.management.product.common.dialog.ConfirmationModalDialog
import kz.pelnera.android.umag.base.ui.management.product.common.dialog.confirmationDialog
import kz.pelnera.android.umag.base.ui.management.product.common.dialog.errorDialog
import kz.pelnera.android.umag.base.ui.management.product.common.dialog.tryAgainDialog
import kz.pelnera.android.umag.base.webPages.InfoWebPageActivity

fun Activity.hideKeyboard() {
    // When nothing has focus, a new unattached View is passed instead, so the View overload never
    // gets null.
    hideKeyboard(currentFocus ?: View(this))
}

fun AppCompatActivity.showErrorDialog(message: String) {
    val dialog = errorDialog(message)
    dialog.show(supportFragmentManager, dialog.tag)
}

fun AppCompatActivity.showTryAgainDialog(message: String, listener: (() -> Unit)? = null) {
    val dialog = tryAgainDialog(message, listener)
    dialog.show(supportFragmentManager, dialog.tag)
}

fun AppCompatActivity.showConfirmationBottomModal(
    message: String = "",
    isDraggable: Boolean = false,
    confirmationListener: ConfirmationModalDialog.ConfirmationListener? = null
) {
    val bottomModal = confirmationDialog(
        message,
        isDraggable,
        confirmationListener
    )
    // The modal is tagged with the dialog class's canonical name, so every confirmation modal uses
    // the same fragment tag.
    bottomModal.show(supportFragmentManager, ConfirmationModalDialog::class.java.canonicalName)
}

fun Activity.startWebPage(url: String) {
    val intent = Intent(this, InfoWebPageActivity::class.java).apply {
        putExtra("web_endpoint", url)
    }
    startActivity(intent)
}

fun Activity.softKeyboardListener(onKeyboardVisible: (Boolean, Int) -> Unit) {
    // This replaces any insets listener already set on the decor view. The callback gets the
    // keyboard's visibility and its bottom inset in pixels, which is 0 when the keyboard is
    // hidden.
    ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { view, insets ->
        onKeyboardVisible(
            insets.isVisible(WindowInsetsCompat.Type.ime()),
            insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
        )
        // The insets are returned unchanged and unconsumed, so child views still receive them.
        insets
    }
}

@MainThread
inline fun <reified VM : ViewModel> FragmentActivity.viewModels(): kotlin.Lazy<VM> {
    // Nothing is created until the lazy is read. The model is then kept in the activity's
    // viewModelStore and survives configuration changes.
    return ViewModelLazy(
        VM::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { this.defaultViewModelCreationExtras }
    )
}

@MainThread
inline fun <reified VM : ViewModel> FragmentActivity.viewModels(
    noinline factory: (SavedStateRegistryOwner) -> ViewModelProvider.Factory
): kotlin.Lazy<VM> {
    // The factory is built from this activity, as its SavedStateRegistryOwner, whenever a model
    // has to be created.
    return ViewModelLazy(VM::class, { viewModelStore }, { factory(this) }, { this.defaultViewModelCreationExtras })
}

fun FragmentActivity.registerForRequestPermission()
        : ActivityResultLauncher<String?> {
    // The grant result is thrown away, so callers learn the outcome only by checking the
    // permission again.
    return registerForActivityResult(ActivityResultContracts.RequestPermission()) {}
}

fun <I, O> FragmentActivity.registerForActivityResult(
    contract: ActivityResultContract<I, O>,
    activityResult: (O) -> Unit
): ActivityResultLauncher<I> {
    return registerForActivityResult(contract) { activityResult(it) }
}

fun FragmentActivity.fetchBackPressedDispatcher(): OnBackPressedDispatcher = onBackPressedDispatcher

fun AppCompatActivity.launchWithDelay(delay: Long = 450, content: (() -> Unit?)) {
    // lifecycleScope is cancelled when the activity is destroyed, so content never runs if that
    // happens before the delay ends. The delay defaults to 450 ms.
    lifecycleScope.launch {
        delay(delay)
        content()
    }
}

fun <T : Serializable?> Intent.unpackIntent(key: String, clazz: Class<T>): T =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        getSerializableExtra(key, clazz) as T
    else
        getSerializableExtra(key) as T

fun <T : Serializable?> Bundle.unpackBundle(key: String, clazz: Class<T>): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        getSerializable(key, clazz)
    else
        getSerializable(key) as T?

fun Activity.startWhatsup(
    phoneNumber: String,
    @StringRes errorMessageResId: Int
) {
    val packageManager: PackageManager = this.packageManager
    startWhatsup(packageManager, phoneNumber, errorMessageResId)
}

fun Context.checkPermissionAccordingVersion(
    permission: String,
    requestPermissionLauncher: ActivityResultLauncher<String>,
    onSuccess: () -> Unit
) {
    // On Android 11 and above, onSuccess runs without any check. Below that, it runs if
    // WRITE_EXTERNAL_STORAGE is granted; otherwise the launcher requests the given permission.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        onSuccess()
        return
    }

    if (ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
    ) {
        onSuccess()
    } else {
        requestPermissionLauncher.launch(permission)
    }
}
