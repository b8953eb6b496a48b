/*
 * Lets layouts set a TextView's text from a nullable phone string through the
 * android:toPhoneFormat attribute, using PhoneFormattingUtils.
 */
package kz.ixtanor.umag.cabinet.binding

import android.widget.TextView
import androidx.databinding.BindingAdapter
import kz.pelnera.android.umag.utils.phone.PhoneFormattingUtils

@BindingAdapter("android:toPhoneFormat")
fun formatPhoneNumber(textView: TextView, phone: String?) {
    textView.text = PhoneFormattingUtils.getFormattedPhoneNumber(phone)
}
