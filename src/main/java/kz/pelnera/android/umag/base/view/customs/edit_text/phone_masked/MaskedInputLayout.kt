/*
 * Builds a phone-number field from an inflated layout: a masked edit text, a "+code" label inside
 * a country dropdown, a hint, a required mark, an error text and a clear icon. The constructor
 * inflates and binds the layout, installs the listeners and mask strategies, reads XML attributes,
 * passes the edit text to the delegated EditTextBehavior and then hooks up the country popup. The
 * selected country is held by the edit text and read back through getCountryEnum for the trimmed
 * number, validation and saved state. Only the country ordinal is saved across recreation.
 */
package kz.pelnera.android.umag.base.view.customs.edit_text.phone_masked

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import kz.pelnera.android.umag.R
import kz.pelnera.android.umag.base.view.customs.MaskedEditText
import kz.pelnera.android.umag.base.view.customs.edit_text.common.AfterTextChangedListener
import kz.pelnera.android.umag.base.view.customs.edit_text.common.EditTextBehavior
import kz.pelnera.android.umag.base.view.customs.edit_text.common.EditTextBehaviorImpl
import kz.pelnera.android.umag.base.view.customs.edit_text.common.ViewConfigurable
import kz.pelnera.android.umag.databinding.LayoutCustomMaskEditTextBinding
import kz.pelnera.android.umag.extensions.getCompatDrawable
import kz.pelnera.android.umag.extensions.safeClickListener
import kz.pelnera.android.umag.extensions.textChangeListener
import kz.pelnera.android.umag.utils.phone.CountryEnum
import kz.pelnera.android.umag.utils.phone.CountrySelectorPopupMenu
import kz.pelnera.android.umag.utils.phone.PhoneFormattingUtils

/**
 * ### MaskedInputLayout
 *
 * Поле ввода номера телефона с маской и выбором кода страны.
 * */
class MaskedInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : ConstraintLayout(
    context, attrs, defStyleAttr, defStyleRes
), EditTextBehavior by EditTextBehaviorImpl(), ViewConfigurable, AfterTextChangedListener {

    private val binding: LayoutCustomMaskEditTextBinding
    /**
     * Holds the external country callback; it starts as a no-op and each call to
     * onCountryCodeSelected replaces it.
     */
    private var countryCodeListener: (code: CountryEnum) -> Unit = { }

    init {
        // The layout is attached to this view, so bind(this) below finds its children only after
        // this inflation.
        LayoutInflater.from(context).inflate(R.layout.layout_custom_mask_edit_text, this, true)
        binding = LayoutCustomMaskEditTextBinding.bind(this)
        // Runs before initAttrs so the mask behavior and form are already on the edit text when
        // initAttrs sets the text and country.
        setupListeners()
        initAttrs(attrs, defStyleAttr, defStyleRes)

        setupEditTextBehavior(
            etContent = editText(),
            parentLayout = binding.textFieldLayout,
            secondHint = null,
        )
        listenCountryCodeClicked()
    }

    val countryCode get() = binding.countryCode

    private fun initAttrs(attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        // With no attributes, the function returns before the KZ default country and "+code" label
        // are applied.
        if (attrs == null) return
        context.obtainStyledAttributes(
            attrs, R.styleable.MaskedInputLayout, defStyleAttr, defStyleRes
        ).apply {
            // A missing android:text becomes an empty string.
            val text = getString(R.styleable.MaskedInputLayout_android_text) ?: ""
            editText().setText(text)

            // A result of 0 means no hint was given, so the layout's own hint is kept.
            val hintRes = getResourceId(R.styleable.MaskedInputLayout_android_hint, 0)
            if (hintRes != 0) binding.tvHint.text = context.getString(hintRes)

            val phoneCodeVisibility = getBoolean(R.styleable.MaskedInputLayout_country_code, false)
        binding.dropdownCountrySelector.isVisible = phoneCodeVisibility

            // isHintRequired belongs to the DecorInputLayout styleable, so it is read from a
            // second TypedArray that is recycled straight after the read.
            val isHintRequired = context.obtainStyledAttributes(
                attrs, R.styleable.DecorInputLayout, defStyleAttr, defStyleRes
            ).run { getBoolean(R.styleable.DecorInputLayout_isHintRequired, false).also { recycle() } }
            binding.tvRequiredHint.isVisible = isHintRequired

            // KZ is the default country; withHint false is passed on to the edit text.
            setupCountryCodeWithPlus(CountryEnum.KZ.countryCode)
            setCountry(CountryEnum.KZ, false)

            // The outer TypedArray is recycled only after every read from it.
            recycle()
        }
    }

    private fun setupListeners() = with(binding) {
        editText().setAfterTextChangedListener(this@MaskedInputLayout)

        editText().setPhoneMaskBehavior(PhoneMaskBehaviorImpl())
        editText().setPhoneMaskForm(PhoneMaskFormImpl())

        setViewConfigurable(this@MaskedInputLayout)

        // The clear icon empties the field and also hides any error.
        iconEndRight.setOnClickListener {
            setText("")
            disableErrorMessage()
        }
    }

    /*
    * Переопределение метода управления размером хинта.
    * */
    override fun hintTextSize(textSize: Float) {
        // The size is applied in dip units, not sp.
        binding.tvHint.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize)
    }

    /**
     * Null editable text is returned as an empty string.
     */
    override fun getText() = editText().text?.toString() ?: ""

    override fun setText(text: String) {
        editText().setText(text)
        changeHintSizeAsTextState(text)
    }

    override fun setText(@StringRes resId: Int) {
        editText().setText(resId)
        // The resource is resolved here so the hint state is given the same text the edit text
        // received.
        changeHintSizeAsTextState(context.getString(resId))
    }

    override fun requestEditTextFocus() {
        // The edit text is shown first because onTextChangedAfter can hide it.
        editTextVisibility(true)
        editText().requestFocus()
    }

    val formattedPhoneNumber: String
        get() = if (getText().isEmpty()) ""
        else "${countryCode.text} ${getText()}"

    override fun editText(): MaskedEditText = binding.etContent

    override fun setSelection(length: Int) = editText().setSelection(length)

    fun setCountry(selectedCountry: CountryEnum, withHint: Boolean = true) {
        // The label is updated before the country reaches the edit text.
        setupCountryCodeWithPlus(selectedCountry.countryCode)
        editText().setCountry(selectedCountry, withHint)
    }

    /*
    * Добавление кода страны в виде текста.
    * Т.к. код страны хранится вне поля где вводится номер телефона на данный момент,
    * то просто добавляем текстом при каких-то особых обстановках, а именно
    * инициализации или смена страны.
    * */
    private fun setupCountryCodeWithPlus(code: String) {
        binding.countryCode.text = "+$code"
    }

    fun errorMessageVisibility(visibility: Boolean, text: String) {
        // The error drawable or the normal outline is chosen, and setBackgroundByResId applies it
        // to both the field and the dropdown.
        val backgroundRes = if (visibility) R.drawable.background_error else R.drawable.outline_box
        setBackgroundByResId(backgroundRes)

        binding.tvErrorMessage.isVisible = visibility
        // The text is set even when hidden; disableErrorMessage passes "".
        binding.tvErrorMessage.text = text
    }

    fun setBackgroundByResId(@DrawableRes bg: Int) {
        binding.textFieldLayout.background = getCompatDrawable(bg)
        binding.dropdownCountrySelector.background = getCompatDrawable(bg)
    }

    fun disableErrorMessage() {
        errorMessageVisibility(false, "")
    }

    /**
     * The first callback reports the trimmed number and shows the field; the second reports "" and
     * requests focus.
     */
    fun onPhoneChanged(textChanged: (phone: String) -> Unit) {
        editText().textChangeListener(
            {
                textChanged(trimmedPhoneNumber())
                editTextVisibility(isVisible = true)
            },
            {
                textChanged("")
    requestEditTextFocus()
            }
        )
    }

    /**
     * The edit text's country code, without "+", is joined to the digits that PhoneFormattingUtils
     * extracts from the text.
     */
    fun trimmedPhoneNumber(): String =
        editText().getCountryEnum().countryCode + PhoneFormattingUtils.getTrimmedPhoneNumber(getText())

    /**
     * The length includes the country code digits.
     */
    fun phoneNumberLength() = trimmedPhoneNumber().length

    /**
     * Both overloads compare a length that includes the country code with country().digitsCount;
     * the second one checks a string supplied by the caller.
     */
    fun phoneFullyFilled(): Boolean = phoneNumberLength() == country().digitsCount
    fun phoneFullyFilled(phone: String): Boolean = phone.length == country().digitsCount

    /*
    * Реагирует на изменения в поле ввода
    * */
    override fun onTextChangedAfter(text: String) {
        val isTextNotEmpty = text.isNotEmpty()
        // The clear icon is shown only while there is text, and the edit text stays visible only
        // if it also has focus.
        binding.iconEndRight.isVisible = isTextNotEmpty
        val visibility = isTextNotEmpty && editText().isFocused
        editTextVisibility(visibility)
    }

    override fun editTextVisibility(isVisible: Boolean) {
        editText().isVisible = isVisible
    }

    fun setOnCountryCodeClickListener(listener: () -> Unit) {
        // The constructor already uses this to open the country popup through
        // listenCountryCodeClicked.
        binding.dropdownCountrySelector.safeClickListener {
            listener()
        }
    }

    private fun listenCountryCodeClicked() {
        setOnCountryCodeClickListener {
            // The popup is anchored to the code label. On a pick it notifies the external
            // callback, clears the text, applies the country without a hint and then refocuses.
            CountrySelectorPopupMenu(countryCode, {
                countryCodeListener(it)
                setText("")
                setCountry(it, false)
                requestEditTextFocus()
            }).show()
        }
    }

    fun onCountryCodeSelected(listener: (code: CountryEnum) -> Unit) {
        countryCodeListener = listener
    }

    /**
     * The edit text, not the label, holds the selected country.
     */
    fun country(): CountryEnum = editText().getCountryEnum()

    fun isPhoneValid(): Boolean =
        PhoneFormattingUtils.isPhoneValid(country(), trimmedPhoneNumber())

    override fun onRestoreInstanceState(state: Parcelable) {
        if (state is SavedState) {
            super.onRestoreInstanceState(state.superState)
            // The ordinal indexes CountryEnum.entries, so it must have been saved with the same
            // enum order; everything else is restored by super.
            setCountry(CountryEnum.entries.toTypedArray()[state.countryOrdinal], false)
        } else super.onRestoreInstanceState(state)
    }

    override fun onSaveInstanceState(): Parcelable {
        val superState = super.onSaveInstanceState()
        val savedState = SavedState(superState)

        // Only the country is stored; the rest of the view state comes from super.
        savedState.countryOrdinal = editText().getCountryEnum().ordinal

        return savedState
    }

    class SavedState : BaseSavedState {
        var countryOrdinal = 0

        constructor(superState: Parcelable?) : super(superState)

        /**
         * Used by CREATOR; it reads the int after the base state, in the order writeToParcel
         * writes it.
         */
        @Suppress("DEPRECATION")
        private constructor(inParcel: Parcel) : super(inParcel) {
            countryOrdinal = inParcel.readInt()
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeInt(countryOrdinal)
        }

        companion object {
            /**
             * JvmField exposes CREATOR as the static field that Android's Parcelable lookup needs.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState?> = object : Parcelable.Creator<SavedState?> {

                override fun createFromParcel(inParcel: Parcel): SavedState = SavedState(inParcel)

                override fun newArray(size: Int): Array<SavedState?> = arrayOfNulls(size)

            }

        }
    }

    fun clearText() {
        setText("")
        // Unlike setText(""), this also hides the edit text.
        editTextVisibility(false)
    }

    fun toggleEnable(enable: Boolean) {
        // Only the edit text and the code label are toggled.
        editText().isEnabled = enable
        countryCode.isEnabled = enable
    }

    /**
     * Formats with the country's phoneMaskWithoutMisc and reports false for the country code with
     * misc, because the code is shown in the separate label.
     */
    private class PhoneMaskBehaviorImpl : PhoneMaskBehavior {
        override fun reformatNumberByMask(phone: String): String =
            CountryEnum.reformatNumberByMask(phone, ::maskForm)

        private fun maskForm(countryEnum: CountryEnum): String {
            return countryEnum.phoneMaskWithoutMisc
        }

        override fun isCountryCodeWithMiscVisible(): Boolean = false
    }

    private class PhoneMaskFormImpl : PhoneMaskForm {

        /**
         * An empty prefix, because the code is shown in the label. The mask and the hint are both
         * phoneMaskWithoutMisc.
         */
        override fun countryCodeWithMisc(countryEnum: CountryEnum): String = ""

        override fun maskForm(countryEnum: CountryEnum): String {
            return countryEnum.phoneMaskWithoutMisc
        }

        override fun maskHint(countryEnum: CountryEnum): String {
            return countryEnum.phoneMaskWithoutMisc
        }

    }

}
