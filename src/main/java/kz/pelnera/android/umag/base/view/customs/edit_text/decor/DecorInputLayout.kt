/*
 * A ConstraintLayout inflates a text field, finds the first EditText among its children, and
 * decorates it with a hint label, a second hint, a clear/end icon, a barcode scanner icon, a
 * dropdown mode, and helper and error text, all configured from XML attributes. The init block
 * keeps a fixed order: locate the EditText, apply attributes, hand itself and the field to
 * EditTextBehaviorImpl, then attach text listeners. The behavior calls (focus, done action, parent
 * click, next field) are forwarded to that delegate. canShowEndIcon, focusableByAttr,
 * cursorVisibleByAttr and cachedKeyListener are set from attributes and read again by the enable,
 * dropdown and text-change paths. Only the typed text survives a save and restore of view state.
 */
package kz.pelnera.android.umag.base.view.customs.edit_text.decor

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.InputFilter
import android.text.method.HideReturnsTransformationMethod
import android.text.method.KeyListener
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import kz.pelnera.android.umag.R
import kz.pelnera.android.umag.base.tools.amount_editor_flow.AmountEditorFlow
import kz.pelnera.android.umag.base.view.customs.edit_text.common.EditTextBehavior
import kz.pelnera.android.umag.base.view.customs.edit_text.common.EditTextBehaviorImpl
import kz.pelnera.android.umag.base.view.customs.edit_text.common.ViewConfigurable
import kz.pelnera.android.umag.databinding.LayoutCustomInputBinding
import kz.pelnera.android.umag.extensions.getCompatColor
import kz.pelnera.android.umag.extensions.getCompatDrawable
import kz.pelnera.android.umag.extensions.safeClickListener
import kz.pelnera.android.umag.extensions.setImage
import kz.pelnera.android.umag.extensions.setTintList
import kz.pelnera.android.umag.extensions.textChangeListener

/**
 * Serves as both the ViewConfigurable that init hands to the behavior delegate and the
 * EditTextBehavior whose methods forward to that delegate.
 */
class DecorInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes), ViewConfigurable,
    EditTextBehavior {

    /**
     * Inflated with this as parent, so the layout's views become children of this view; being
     * declared above init, it runs first, which lets setupEditText find the EditText among those
     * children.
     */
    private val binding: LayoutCustomInputBinding =
        LayoutCustomInputBinding.inflate(LayoutInflater.from(context), this)


    /**
     * Receives the current text on each change, and an empty string once the field is emptied.
     */
    private var onTextChangedListener: ((String) -> Unit)? = null
    /**
     * Stays null if no EditText exists in the inflated hierarchy, in which case every editText()
     * call throws.
     */
    private var editText: EditText? = null
    /**
     * Written by setHint and reset to empty at the end of init; getHint reads the tvHint label
     * instead of this field.
     */
    private var hint: String = ""
    private val editTextBehaviorImpl: EditTextBehavior = EditTextBehaviorImpl()

    /**
     * Decides whether the text-change listener may show iconEndRight; set from clearTextEnabled
     * and cleared by dropdown mode.
     */
    private var canShowEndIcon: Boolean = false
    /**
     * Starts false, so the first togglePasswordVisibility call reveals the text.
     */
    private var isPasswordVisible: Boolean = false

    // Declared before init so the listener and flags cached in initAttrs are not reset afterwards
    private var cachedKeyListener: KeyListener? = null
    /**
     * Kept so enabledState and dropdownModeEnabled(false) restore the attribute's focusability
     * instead of forcing true.
     */
    private var focusableByAttr: Boolean = true
    /**
     * Kept so leaving dropdown mode restores the attribute's cursor setting rather than always
     * showing the cursor.
     */
    private var cursorVisibleByAttr: Boolean = true

    /**
     * editText must be found before initAttrs, which calls editText() throughout, and attributes
     * must be applied before the behavior delegate receives the field.
     */
    init {
        // Set before initAttrs so that a view created without attributes, where initAttrs returns
        // early, still shows the clear icon once text appears.
        canShowEndIcon = true

        setupEditText()
        initAttrs(attrs, defStyleAttr, defStyleRes)
        setViewConfigurable(this)
        setupEditTextBehavior(editText(), binding.textFieldLayout, binding.tvSecondHint)
        setupListeners()
        hint = ""
    }

    override fun changeHintSizeAsTextState(s: String) {
        super<ViewConfigurable>.changeHintSizeAsTextState(s)
    }

    private fun setupEditText() {
        editText = findEditTextInHierarchy(this)
    }

    /**
     * Depth-first search in child order: a nested group is searched completely before later
     * siblings, so the first EditText reached wins, and null comes back when none exists.
     */
    private fun findEditTextInHierarchy(viewGroup: ViewGroup): EditText? {
        for (i in 0 until viewGroup.childCount) {
            val child = viewGroup.getChildAt(i)
            if (child is EditText) {
                return child
            }
            if (child is ViewGroup) {
                val editText = findEditTextInHierarchy(child)
                if (editText != null) {
                    return editText
                }
            }
        }
        return null
    }

    private fun initAttrs(attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        // With no attributes, none of the defaults below apply, such as the length filter, the
        // select-all-on-focus value or the clear-icon setting.
        if (attrs == null) return

        val a = context.obtainStyledAttributes(
            attrs,
            R.styleable.DecorInputLayout,
            defStyleAttr,
            defStyleRes
        )

        val text = a.getString(R.styleable.DecorInputLayout_text) ?: ""
        // An empty initial text hides the EditText so only the hint row shows until text is set or
        // focus is requested.
        editTextVisibility(text.isNotEmpty())
        setText(text)

        val hint = a.getString(R.styleable.DecorInputLayout_hint)
        val hintValue = hint ?: ""
        binding.tvHint.text = hintValue
        binding.tvHint.isVisible = hintValue.isNotEmpty()

        val secondHint = a.getString(R.styleable.DecorInputLayout_secondHint)
        val secondHintValue = secondHint ?: ""
        binding.tvSecondHint.isVisible = secondHintValue.isNotEmpty()
        binding.tvSecondHint.text = secondHintValue

        // Only toggles the required marker; the hint text is left unchanged.
        val isRequired = a.getBoolean(R.styleable.DecorInputLayout_isHintRequired, false)
        binding.tvRequiredHint.isVisible = isRequired

        focusableByAttr = a.getBoolean(R.styleable.DecorInputLayout_focusable, true)
        editText().isFocusable = focusableByAttr

        // Defaults to true, which makes iconEndRight visible immediately, even before any text is
        // typed.
        val clearTextEnabled = a.getBoolean(R.styleable.DecorInputLayout_clearTextEnabled, true)
        clearTextVisibility(clearTextEnabled)

        // The custom end icon replaces the image on iconEndRight, the same view that clears the
        // text when tapped, and it is shown only when clearTextEnabled is true.
        val endIcon = a.getResourceId(R.styleable.DecorInputLayout_endIcon, 0)
        if (endIcon != 0) {
            if (clearTextEnabled) {
                endIconVisibility(true)
            }
            binding.iconEndRight.setImage(endIcon)
        }

        cursorVisibleByAttr = a.getBoolean(R.styleable.DecorInputLayout_cursorVisibility, true)
        editText().isCursorVisible = cursorVisibleByAttr

        // Zero is treated as attribute absent, leaving the inflated layout's input type untouched.
        val inputType = a.getInt(R.styleable.DecorInputLayout_android_inputType, 0)
        if (inputType != 0) {
            setInputType(inputType)
        }

        val selectAllOnFocus = a.getBoolean(R.styleable.DecorInputLayout_android_selectAllOnFocus, true)
        editText().setSelectAllOnFocus(selectAllOnFocus)

        val imeOptions = a.getInt(R.styleable.DecorInputLayout_android_imeOptions, 0)
        if (imeOptions != 0) {
            editText().imeOptions = imeOptions
        }

        val endIconButton = a.getResourceId(R.styleable.DecorInputLayout_srcEndIconButton, 0)
        if (endIconButton != 0) {
            binding.ivEndIcon.visibility = VISIBLE
            binding.ivEndIcon.setImage(endIconButton)
        }

        val startImageVisibility = a.getBoolean(
            R.styleable.DecorInputLayout_startImageVisibility,
            false
        )
        binding.imageStart.visibility = if (startImageVisibility) VISIBLE else GONE

        val iconDecor = a.getResourceId(R.styleable.DecorInputLayout_iconDecor, 0)
        if (iconDecor != 0) {
            setIconDecor(iconDecor)
        }

        val iconDecorTint = a.getResourceId(R.styleable.DecorInputLayout_iconDecorTint, 0)
        if (iconDecorTint != 0) {
            binding.iconDecor.setTintList(iconDecorTint)
        }

        // The default Integer.MAX_VALUE means no practical length cap; assigning this array also
        // replaces any filters the layout already set.
        val maxLength = a.getInt(
            R.styleable.DecorInputLayout_android_maxLength,
            Integer.MAX_VALUE
        )
        editText().filters = arrayOf(InputFilter.LengthFilter(maxLength))

        val editable = a.getBoolean(R.styleable.DecorInputLayout_editable, true)
        // The layout's own listener is cached only for an editable field, so a non-editable one
        // caches null. dropdownModeEnabled(false) puts this cached value back.
        cachedKeyListener = editText().keyListener.takeIf { editable }
        if (!editable) {
            editText().keyListener = null
        }

        val enabled = a.getBoolean(R.styleable.DecorInputLayout_enabled, true)
        wholeViewEnabled(enabled)

        val dropdownMode = a.getBoolean(R.styleable.DecorInputLayout_dropdownMode, false)
        // This runs after wholeViewEnabled, so dropdown mode, with the focusable and
        // cursorVisibility attributes, decides the EditText's final focusable and cursor state.
        dropdownModeEnabled(dropdownMode)

        // getText keeps styled text; it is flattened to a String, and the helper row is shown only
        // when non-empty.
        val helperText = a.getText(R.styleable.DecorInputLayout_helperText)
        val visibility = !(helperText.isNullOrEmpty())
        helperTextVisibility(visibility, helperText?.toString() ?: "")

        // ivEndIcon is shared with srcEndIconButton. A visible scanner takes it over with the
        // barcode image; otherwise an end icon button set above keeps it.
        val scannerVisible = a.getBoolean(R.styleable.DecorInputLayout_scannerVisible, false)
        if (scannerVisible || endIconButton == 0) scannerVisibility(scannerVisible)

        // Search mode swaps the container background and forces the start image visible,
        // overriding startImageVisibility.
        if (a.getBoolean(R.styleable.DecorInputLayout_searchMode, false)) {
            binding.container.background = getCompatDrawable(R.drawable.background_migration_search_view)
            binding.imageStart.visibility = VISIBLE
            if (scannerVisible || endIconButton == 0) scannerVisibility(scannerVisible)
        }

        // TypedArray instances are pooled and must be recycled after reading.
        a.recycle()
    }

    /**
     * The barcode image and neutral tint are applied even when hiding, so a later visible state
     * shows the scanner look.
     */
    private fun scannerVisibility(isVisible: Boolean) {
        binding.ivEndIcon.visibility = if (isVisible) VISIBLE else GONE
        binding.ivEndIcon.setImage(R.drawable.ic_icon_barcode)

        binding.ivEndIcon.setColorFilter(getCompatColor(R.color.iconNeutralDisable))
    }

    /**
     * Sets both the icon's current visibility and whether later text changes may show it again.
     */
    private fun clearTextVisibility(visibility: Boolean) {
        endIconVisibility(visibility)

        canShowEndIcon = visibility
    }

    fun wholeViewEnabled(isEnabled: Boolean) {
        if (isEnabled) enabledState()
        else disabledState()
    }

    fun setBackgroundByResId(@DrawableRes bg: Int) {
        binding.textFieldLayout.background = getCompatDrawable(bg)
    }

    /**
     * Focusability comes from the focusable attribute, so a field declared non-focusable stays so
     * after being re-enabled.
     */
    private fun enabledState() {
        this.isEnabled = true
        this.isClickable = true
        this.alpha = 1f
        editText().isClickable = true
        isEnabled(true)
        isFocusable(focusableByAttr)
        binding.iconDecor.isEnabled = true
        binding.ivEndIcon.isEnabled = true
        binding.iconEndRight.isEnabled = true
        binding.dropdownContainer.isEnabled = true
    }

    private fun disabledState() {
        this.isEnabled = false
        this.isClickable = false
        // Half alpha dims the whole view, children included, as the disabled look.
        this.alpha = 0.5f
        editText().isClickable = false
        isEnabled(false)
        isFocusable(false)
        binding.iconDecor.isEnabled = false
        binding.ivEndIcon.isEnabled = false
        binding.iconEndRight.isEnabled = false
        binding.dropdownContainer.isEnabled = false
    }

    private fun setupListeners() {
        // Tapping the end icon clears the field, which then runs the text-empty branch below and
        // hides the icon.
        binding.iconEndRight.setOnClickListener {
            setText("")
        }

        // Text Change Handlers
        editText().textChangeListener(
            textChanged = { text ->
                onTextChangedListener?.invoke(text)
                if (canShowEndIcon) {
                    // With canShowEndIcon false (clear disabled or dropdown mode) the icon stays
                    // hidden whatever the text.
                    endIconVisibility(true)
                }
                editTextVisibility(true)
                changeHintSizeAsTextState(text)
            },
            textEmpty = {
                onTextChangedListener?.invoke("")
                endIconVisibility(false)
            }
        )
    }

    /**
     * Reads the visible label, so it reflects attribute hints and setHint calls alike.
     */
    fun getHint(): String {
        return binding.tvHint.text.toString()
    }

    fun setHint(text: String) {
        hint = text
        binding.tvHint.text = text
    }

    fun setOnTextChangeListener(listener: (String) -> Unit) {
        this.onTextChangedListener = listener
    }

    fun setEndIcon(@DrawableRes imageResId: Int) {
        binding.iconEndRight.setImage(imageResId)
    }

    /**
     * Null or 0 removes the drawable but leaves the view's visibility as it was.
     */
    fun setIconDecor(@DrawableRes imageResId: Int?) {
        if (imageResId != null && imageResId != 0) {
            binding.iconDecor.visibility = VISIBLE
            binding.iconDecor.setImage(imageResId)
        } else {
            binding.iconDecor.setImageDrawable(null)
        }
    }

    fun blockInput(isBlock: Boolean) {
        blockParentClick(isBlock)
    }

    fun setEndText(text: String) {
        binding.tvEndText.text = text
    }

    fun setOnEndIconListener(listener: () -> Unit) {
        binding.iconEndRight.safeClickListener(action = listener)
    }

    fun setOnEndIconButtonListener(listener: () -> Unit) {
        binding.ivEndIcon.safeClickListener(action = listener)
    }

    fun setOnDecorIconButtonListener(listener: () -> Unit) {
        binding.iconDecor.safeClickListener(action = listener)
    }

    /**
     * Adapts the three-argument done action to a listener that ignores the EditText argument.
     */
    fun setOnActionDoneListener(listener: (Int, KeyEvent?) -> Unit) {
        setOnDoneAction { _, actionId, keyEvent ->
            listener.invoke(actionId, keyEvent)
        }
    }

    /**
     * The second hint takes the place of a hidden EditText only when it has text; for example,
     * visibility false with an empty second hint leaves both GONE.
     */
    override fun editTextVisibility(visibility: Boolean) {
        editText().visibility = if (visibility) VISIBLE else GONE
        binding.tvSecondHint.visibility = if (!visibility && binding.tvSecondHint.text.isNotEmpty()) {
            VISIBLE
        } else GONE
    }

    /**
     * The size is interpreted in dp rather than sp, so system font scaling does not change the
     * hint.
     */
    override fun hintTextSize(size: Float) {
        binding.tvHint.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size)
    }

    override fun setText(text: String) {
        editText().setText(text)
        changeHintSizeAsTextState(text)
    }

    override fun setText(stringId: Int) {
        editText().setText(stringId)
        // The hint size is computed from the resolved string, since only the resource id was
        // passed in.
        changeHintSizeAsTextState(context.getString(stringId))
    }

    /**
     * The field is made visible first because a GONE view cannot take focus.
     */
    override fun requestEditTextFocus() {
        editTextVisibility(true)
        editText().requestFocus()
    }

    override fun setSelection(index: Int) {
        editText().setSelection(index)
    }

    fun isEnabled(isEnabled: Boolean) {
        editText().isEnabled = isEnabled
    }

    fun isFocusable(isFocusable: Boolean) {
        editText().isFocusable = isFocusable
    }

    override fun editText(): EditText {
        // Throws a NullPointerException when findEditTextInHierarchy found nothing.
        return editText!!
    }

    override fun getText(): String {
        return editText().text.toString()
    }

    private fun helperTextVisibility(visibility: Boolean, helperText: String) {
        binding.tvHelperText.visibility = if (visibility) VISIBLE else GONE
        binding.tvHelperText.text = helperText
    }

    /**
     * The background follows the flag while the message row follows emptiness, so (true, "") shows
     * the error outline without any text.
     */
    fun errorMessageVisibility(visibility: Boolean, errorMessage: String) {
        if (visibility) {
            setBackgroundByResId(R.drawable.background_error)
        } else {
            setBackgroundByResId(R.drawable.outline_box)
        }

        binding.tvErrorMessage.isVisible = errorMessage.isNotEmpty()
        binding.tvErrorMessage.text = errorMessage
    }

    fun disableErrorMessage() {
        errorMessageVisibility(false, "")
    }

    private fun endIconVisibility(visibility: Boolean) {
        binding.iconEndRight.visibility = if (visibility) VISIBLE else GONE
    }

    /**
     * Replaces every filter, the maxLength filter included, with one instance of the class, which
     * needs a public no-argument constructor; access and instantiation failures are only printed.
     */
    fun setInputFilter(clazz: Class<out InputFilter>) {
        try {
            val filters = arrayOfNulls<InputFilter>(1)
            filters[0] = clazz.newInstance()
            editText().filters = filters
        } catch (ex: IllegalAccessException) {
            ex.printStackTrace()
        } catch (ex: InstantiationException) {
            ex.printStackTrace()
        }
    }

    /**
     * Enabling removes the key listener so typing does nothing; disabling restores the cached one,
     * which is null when the field was declared non-editable.
     */
    fun dropdownModeEnabled(enabled: Boolean) {
        binding.dropdownContainer.visibility = if (enabled) VISIBLE else GONE
        if (enabled) {
            this.editText().keyListener = null
        } else {
            this.editText().keyListener = this.cachedKeyListener
        }
        // canShowEndIcon is not restored when dropdown mode is turned off, so the clear icon stays
        // suppressed afterwards.
        if (enabled) {
            canShowEndIcon = false
            endIconVisibility(false)
        }
        // Dropdown mode always wins; otherwise the attribute decides, e.g. enabled false with
        // focusableByAttr true gives focusable true.
        this.editText().isFocusable = !enabled && focusableByAttr
        this.editText().isCursorVisible = !enabled && cursorVisibleByAttr
    }

    fun setDropdownClickListener(listener: () -> Unit) {
        binding.dropdownContainer.safeClickListener {
            listener.invoke()
        }
    }

    fun isTextSame(text: String): Boolean = text == getText()

    /**
     * Null is compared as an empty string, so isTextNotSame(null) is false for an empty field.
     */
    fun isTextNotSame(text: String?): Boolean = !isTextSame(text ?: "")

    /**
     * Acts only when focus is gained: this field's target is locked and its source unlocked;
     * losing focus changes nothing.
     */
    fun switchLocksForAmountEditorWithFocusListener(destination: AmountEditorFlow) {
        setOnFocusListener {
            if (it) {
                destination.lock()
                destination.unlockSource()
            }
        }
    }

    /**
     * On gaining focus the first flow is unlocked and the second locked; focus loss leaves both as
     * they are.
     */
    fun switchLocksForAmountEditorWithFocusListener(
        destinationFrom: AmountEditorFlow,
        destinationTo: AmountEditorFlow
    ) {
        setOnFocusListener {
            if (it) {
                destinationFrom.unlock()
                destinationTo.lock()
            }
        }
    }

    private fun setInputType(type: Int) {
        editText().inputType = type
    }

    /**
     * Icon and transformation flip together, and the cursor moves to the end because swapping the
     * transformation method can reset the selection.
     */
    fun togglePasswordVisibility() {
        if (isPasswordVisible) {
            isPasswordVisible = false
            setEndIcon(R.drawable.ic_password_visible)
            editText().transformationMethod = PasswordTransformationMethod.getInstance()
        } else {
            isPasswordVisible = true
            setEndIcon(R.drawable.ic_password_hidden)
            editText().transformationMethod = HideReturnsTransformationMethod.getInstance()
        }
        setSelection(getText().length)
    }

    /**
     * Only the text string is added on top of the parent's state; icons, error and dropdown state
     * are not saved.
     */
    override fun onSaveInstanceState(): Parcelable {
        val state = CustomEditTextSavedState(super.onSaveInstanceState())
        state.storedData = this.getText()
        return state
    }

    override fun onRestoreInstanceState(restoredState: Parcelable?) {
        if (restoredState is CustomEditTextSavedState) {
            val childSavedState = restoredState.superState
            super.onRestoreInstanceState(childSavedState)

            // The text is set after the parent restore, so the saved string is what the field ends
            // up showing.
            editText().setText(restoredState.storedData)
        } else super.onRestoreInstanceState(restoredState)
    }
    /**
     * writeToParcel and the Parcel constructor must read and write in the same order: parent
     * fields first, then the text string.
     */
    private class CustomEditTextSavedState : BaseSavedState {
        var storedData: String = ""

        constructor(parcel: Parcel) : super(parcel) {
            storedData = parcel.readString() ?: ""
        }

        constructor(superState: Parcelable?) : super(superState)

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeString(storedData)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<CustomEditTextSavedState> {
                override fun createFromParcel(parcel: Parcel): CustomEditTextSavedState {
                    return CustomEditTextSavedState(parcel)
                }

                override fun newArray(size: Int): Array<CustomEditTextSavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * These overrides forward to editTextBehaviorImpl, which received the EditText, the text field
     * layout and the second hint in init.
     */
    override fun blockParentClick(isBlocked: Boolean) {
        editTextBehaviorImpl.blockParentClick(isBlocked)
    }

    override fun onNextEditText(listener: (nextEditText: EditText) -> Unit) {
        editTextBehaviorImpl.onNextEditText(listener)
    }

    override fun setNextEditText(nextEditText: EditText) {
        editTextBehaviorImpl.setNextEditText(nextEditText)
    }

    override fun setOnDoneAction(listener: (editText: EditText, actionId: Int, keyEvent: KeyEvent?) -> Unit) {
        editTextBehaviorImpl.setOnDoneAction(listener)
    }

    override fun setOnFocusListener(listener: (isFocused: Boolean) -> Unit) {
        editTextBehaviorImpl.setOnFocusListener(listener)
    }

    override fun setOnParentClickListener(listener: (View) -> Unit) {
        editTextBehaviorImpl.setOnParentClickListener(listener)
    }

    /**
     * Called once in init with this view, before setupEditTextBehavior hands over the field.
     */
    override fun setViewConfigurable(viewConfigurable: ViewConfigurable) {
        editTextBehaviorImpl.setViewConfigurable(viewConfigurable)
    }

    override fun setupEditTextBehavior(
        etContent: EditText,
        parentLayout: ViewGroup,
        secondHint: TextView?
    ) {
        editTextBehaviorImpl.setupEditTextBehavior(etContent, parentLayout, secondHint)
    }
}
