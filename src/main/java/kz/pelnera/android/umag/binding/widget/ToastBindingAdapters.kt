/*
 * Binding adapters that show one-shot messages held in LiveData or ObservableField holders as
 * status text on a TextView or FramedProgressBar, as an ErrorDialog, or as a toast. The consuming
 * adapters resolve the StringValue against the view's context and show it. They then write
 * StringValue.Empty, or null for the dialog, back to the holder, so a later rebind does not repeat
 * the message. The plain showToast overloads chain from a resource id to a string to
 * Toast.makeText and skip empty text.
 */
package kz.pelnera.android.umag.binding.widget

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import kz.pelnera.android.umag.base.view.customs.progress_bar.FramedProgressBar
import kz.pelnera.android.umag.base.view.dialog.ErrorDialog
import kz.pelnera.android.umag.extensions.showToast
import kz.pelnera.android.umag.utils.StringValue

object ToastBindingAdapters {
    @BindingAdapter("android:statusText")
    @JvmStatic
    fun showStatusText(textView: TextView, stringValueHolder: MutableLiveData<StringValue>?) {
        val stringValue = stringValueHolder?.value
        // Returns before touching the view when the holder, its value or the resolved text is null
        // or empty, so a consumed message leaves the current text and visibility unchanged.
        if (stringValue?.asString(textView.context).isNullOrEmpty()) return
        val text = stringValue?.asString(textView.context) ?: ""
        textView.isVisible = text.isNotEmpty()
        textView.text = text
        // Setting the LiveData value synchronously needs the main thread.
        stringValueHolder?.value = StringValue.Empty
    }

    @BindingAdapter("android:statusText")
    @JvmStatic
    fun showStatusText(progressLayout: FramedProgressBar, stringValueHolder: MutableLiveData<StringValue>?) {
        val stringValue = stringValueHolder?.value
        if (stringValue?.asString(progressLayout.context).isNullOrEmpty()) return
        val text = stringValue?.asString(progressLayout.context) ?: ""
        progressLayout.setTitle(text)
        progressLayout.setTitleVisibility(text.isNotEmpty())
        stringValueHolder?.value = StringValue.Empty
    }

    @BindingAdapter("android:errorMassage")
    @JvmStatic
    fun showErrorDialog(view: View, messageHolder: MutableLiveData<StringValue>?) {
        val stringValue = messageHolder?.value
        // A dialog is shown only for a non-null holder whose text resolves to something non-empty.
        if (messageHolder != null && !stringValue?.asString(view.context).isNullOrEmpty()) {
            // Contexts that are not Activities skip the dialog and leave the message in the
            // holder; the cast below expects an AppCompatActivity.
            if (view.context is Activity) {
                val errorDialog = ErrorDialog().newInstance()
                errorDialog.setText(stringValue?.asString(view.context) ?: "")
                errorDialog.showDialog(view.context as AppCompatActivity)
                // Resetting to null, unlike Empty elsewhere, is also caught by the emptiness check
                // above.
                messageHolder.value = null
            }
        }
    }



    @JvmStatic
    @BindingAdapter("android:toast")
    fun toast(view: View, message: ObservableField<StringValue>?) {
        val context = view.context
        // The toast is attempted before the null check, since handleStringValue already ignores
        // null or empty text.
        handleStringValue(context, message?.get())
        if (message?.get() == null || message.get() == StringValue.Empty)
            return

        // Only a message that resolves to non-empty text is reset.
        if (!message.get()?.asString(view.context).isNullOrEmpty()) {
            message.set(StringValue.Empty)
        }
    }

    @JvmStatic
    @BindingAdapter("android:toast")
    fun toast(view: View, message: MutableLiveData<StringValue>?) {
        val context = view.context
        handleStringValue(context, message?.value)
        if (message?.value == null || message.value == StringValue.Empty)
            return

        if (!message.value?.asString(view.context).isNullOrEmpty()) {
            message.value = StringValue.Empty
        }
    }

    @JvmStatic
    fun handleStringValue(context: Context, stringValue: StringValue?) {
        // Null resolves to no call, and an empty string returns from the also block, so no blank
        // toast appears.
        stringValue?.asString(context)?.also { message ->
            if (message.isEmpty()) return@also
            context.showToast(message)
        }
    }



    @BindingAdapter("android:showToast")
    @JvmStatic
    fun showToast(view: View, message: String?) {
        if (!TextUtils.isEmpty(message)) {
            // shortToast is false, so these toasts use LENGTH_LONG.
            showToast(view.context, message, false)
        }
    }


    @JvmStatic
    fun showToast(context: Context, messageResId: Int, shortToast: Boolean) {
        // getString throws Resources.NotFoundException for an id with no string resource.
        val message = context.resources.getString(messageResId)
        showToast(context, message, shortToast)
    }

    @JvmStatic
    fun showToast(context: Context, message: String?, shortToast: Boolean) {
        if (TextUtils.isEmpty(message)) {
            return
        }
        // For example, shortToast true gives LENGTH_SHORT and false gives LENGTH_LONG.
        Toast.makeText(context, message, if (shortToast) Toast.LENGTH_SHORT else Toast.LENGTH_LONG).show()
    }


}
