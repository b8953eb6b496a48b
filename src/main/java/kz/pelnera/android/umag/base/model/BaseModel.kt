package kz.pelnera.android.umag.base.model

import androidx.lifecycle.MutableLiveData

import kz.pelnera.android.umag.base.repository.tools.LoadingState
import kz.pelnera.android.umag.utils.StringValue

open class BaseModel {
    @JvmField
    var loadingState: LoadingState? = null

    @JvmField
    val message = MutableLiveData<StringValue>()

    /**
     * Use this to set Loading State for model
     *
     * @param loadingState Loading State from LoadingState
     */
    open fun setLoadingState(loadingState: LoadingState) {
        // State is stored before the hook runs, so overrides of onLoadingStateSet read the new
        // value.
        this.loadingState = loadingState
        onLoadingStateSet(loadingState)
    }

    /**
     * Sending message to observers of [message]
     *
     * @param stringResId is the res id for localized string
     */
    fun sendMessage(
        stringResId: Int,
        vararg args: Any,
    ) {
        // LiveData.setValue must run on the main thread, so every sendMessage overload needs the
        // main thread.
        message.value = StringValue.StringResource(stringResId, *args)
    }

    /**
     * Sending message to observers of [message]
     *
     * @param value is the dynamic string ready to show
     */
    fun sendMessage(value: String) {
        message.value = StringValue.DynamicString(value)
    }

    /**
     * Sending message to observers of [message]
     *
     * @param stringValue is the wrapper for string resource or predefined string
     */
    fun sendMessage(stringValue: StringValue) {
        message.value = stringValue
    }

    /**
     * Sends StringValue.Empty instead of null, so observers always receive a non-null value.
     */
    fun sendEmptyMessage() {
        message.value = StringValue.Empty
    }

    protected open fun onLoadingStateSet(loadingState: LoadingState) {
        // override this fun to customize on loadingState set
    }
}
