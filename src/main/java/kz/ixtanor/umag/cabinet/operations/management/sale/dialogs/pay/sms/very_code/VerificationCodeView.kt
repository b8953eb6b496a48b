package kz.ixtanor.umag.cabinet.operations.management.sale.dialogs.pay.sms.very_code

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import kotlinx.coroutines.delay
import kz.ixtanor.umag.cabinet.operations.R

/**
 * The code field of the verification sheet: it shows the code typed in the sheet and, when the
 * server refuses a code, marks it as wrong for a moment.
 */
class VerificationCodeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs) {

    suspend fun showErrorWithTimer() {
        error = context.getString(R.string.wrong_verification_code)
        delay(ERROR_TIME)
        error = null
    }

    private companion object {
        const val ERROR_TIME = 1500L
    }
}
