/*
 * Holds one screen's loading and message state as LiveData that observers can watch. Text goes out
 * as StringValue, either a string resource with arguments, a literal string, or Empty. Values are
 * written with `.value`, so the send methods must be called on the main thread.
 */
package kz.pelnera.android.umag.base.repository.tools

import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import kz.pelnera.android.umag.base.tools.livedata.BooleanLiveData
import kz.pelnera.android.umag.utils.StringValue

class LoadingState {
    @JvmField
    val isLoading = BooleanLiveData()
    @JvmField
    val status = MutableLiveData<StringValue>()
    @JvmField
    val errorMessage = MutableLiveData<StringValue>()
    @JvmField
    val isServerUpdating = BooleanLiveData()
    @JvmField
    val mainLoading = BooleanLiveData()

    /**
     * Wraps the resource id and its format arguments in a StringResource, so the text is resolved
     * later by whoever reads it.
     */
    fun sendErrorMessage(@StringRes stringResId: Int, vararg args: Any) {
        errorMessage.value = StringValue.StringResource(stringResId, *args)
    }

    fun sendErrorMessage(value: String) {
        errorMessage.value = StringValue.DynamicString(value)
    }

    fun sendErrorMessage(stringValue: StringValue) {
        errorMessage.value = stringValue
    }

    /**
     * Writes Empty instead of null, so observers still receive a new value.
     */
    fun sendEmptyError() {
        errorMessage.value = StringValue.Empty
    }

    fun sendStatus(@StringRes stringResId: Int, vararg args: Any) {
        status.value = StringValue.StringResource(stringResId, *args)
    }

    fun sendStatus(value: String) {
        status.value = StringValue.DynamicString(value)
    }

    fun sendStatus(stringValue: StringValue) {
        status.value = stringValue
    }

    /**
     * Clears the status by posting Empty.
     */
    fun sendStatus() {
        status.value = StringValue.Empty
    }

    /**
     * Returns true when no status was ever set (null) or when the last status was Empty.
     */
    fun isStringEmpty(): Boolean = status.value.let {
        return if (it == null) {
            true
        } else {
            it is StringValue.Empty
        }
    }
}
