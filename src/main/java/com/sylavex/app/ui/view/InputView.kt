/*
 * Shows a labelled text field with an error line under it, a framed background that switches to an
 * error frame, and, for password input types, an eye icon that toggles masking. CustomView hooks
 * bind the child views, apply XML attributes and attach listeners; applyAttrs needs the views from
 * initViews, and the eye icon reads the input type that applyAttrs sets. Validation runs when
 * focus is lost or the configured IME action fires, and any edit returns the field to the normal
 * state. Callers plug in a Validator and react through the onImeAction and onValidate callbacks.
 */
package com.sylavex.app.ui.view

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.View
import android.view.View.OnFocusChangeListener
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import com.sylavex.app.R
import com.sylavex.app.global.extension.visibleIf
import com.sylavex.data.validator.Validator

class InputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CustomView(context, attrs, defStyleAttr, LAYOUT) {

    companion object {
        @LayoutRes
        private val LAYOUT = R.layout.view_input
        @DrawableRes
        private val INPUT_FRAME = R.drawable.input_frame
        @DrawableRes
        private val INPUT_FRAME_ERROR = R.drawable.input_frame_error

        private const val MIN_PASSWORD_LENGTH = 6
    }

    enum class State {
        Normal, Error
    }

    private lateinit var label: TextView
    private lateinit var edit: EditText
    private lateinit var error: TextView
    private lateinit var action: ImageView
    private var withAction = false
    /**
     * When set, it replaces the built-in password length check in validate.
     */
    var validator: Validator<String>? = null
    var onImeAction: (() -> Unit)? = null
    var onValidate: (() -> Unit)? = null

    /**
     * Assigning goes through setText, which fires the TextWatcher and so clears any shown error.
     */
    var text: CharSequence
        get() = edit.text
        set(value) = edit.setText(value)


    override fun initViews() {
        label = findViewById(R.id.label)
        edit = findViewById(R.id.edit)
        error = findViewById(R.id.error)
        action = findViewById(R.id.action)

        setState(State.Normal)
    }

    override fun applyAttrs(attrs: AttributeSet?) {
        // With no attributes the IME action and input type stay as the layout defines them; the
        // DONE default below only applies when attributes exist.
        attrs ?: return
        val a = context.obtainStyledAttributes(attrs, R.styleable.InputView, 0, 0)

        label.text = a.getText(R.styleable.InputView_label)
        val errStr = a.getText(R.styleable.InputView_error)
        val imeOptions = a.getInt(R.styleable.InputView_imeOptions, EditorInfo.IME_ACTION_DONE)
        edit.imeOptions = imeOptions
        // Falls back to the input type already on the EditText, so the layout value is kept unless
        // the attribute overrides it.
        val inputType = a.getInt(R.styleable.InputView_inputType, edit.inputType)
        edit.inputType = inputType
        if(errStr != null){
            setError("$errStr")
        }

        a.recycle()
    }

    override fun initListeners() {
        fun hideKeyboard() {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            imm?.hideSoftInputFromWindow(windowToken, 0)
        }

        // Computed once here, so changing edit.inputType later does not show or hide the eye icon.
        withAction = isPasswordType(edit.inputType)
        action.visibleIf( withAction )

        action.setOnClickListener {
            val transMet = edit.transformationMethod
            // A null transformation means the text is shown plainly, so a click either masks it or
            // unmasks it.
            edit.transformationMethod = if (transMet == null) {
                PasswordTransformationMethod()
            } else null
            // Keeps the cursor at the end of the text after toggling.
            edit.setSelection(edit.text.length)
        }

        edit.onFocusChangeListener = OnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                validate()
                // Fires whatever validate returned; callers must check validity themselves.
                onImeAction?.invoke()
            }
        }

        edit.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Every edit clears the error frame and hides the message, so an error stays only
                // until the next keystroke.
                setState(State.Normal)
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {}
        })

        edit.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == edit.imeOptions) {
                validate()
                hideKeyboard()
                onImeAction?.invoke()
                true
            } else false
        }
    }

    fun validate(): Boolean {
        // Runs before any check, so it fires even when validation then fails.
        onValidate?.invoke()

        val validator = validator
        return if (validator == null) {
            val inputType = edit.inputType

            // Для полей с паролями всегда применяем дефолтную валиацию
            if ( isPasswordType(inputType) ) {
                val len = edit.text.length
                if(len < MIN_PASSWORD_LENGTH) setError( "Слишком короткий пароль")
                len >= MIN_PASSWORD_LENGTH
            }
            else when( inputType ) {
                // @TODO Реализовать вилидацию для типов ввода
                else -> true
            }
        } else {
            // The validator's error() is a string resource id, resolved here before display.
            if ( !validator.validate( text.toString() ) ) {
                setError( resources.getString( validator.error() ) )
                false
            } else true;
        }
    }

    private fun isPasswordType(inputType: Int): Boolean {
        // Keeps only the variation bits, so TYPE_CLASS_TEXT combined with
        // TYPE_TEXT_VARIATION_PASSWORD yields the password variation and returns true.
        val variation = inputType and InputType.TYPE_MASK_VARIATION
        return variation == InputType.TYPE_TEXT_VARIATION_PASSWORD ||
            variation == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD ||
            variation == InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD
    }

    fun setState(state: State) = when(state){
        State.Normal -> {
            // INVISIBLE rather than GONE keeps the error line's space, so the field does not shift
            // when an error appears.
            error.visibility = View.INVISIBLE
            edit.setBackgroundResource(INPUT_FRAME)
        }

        State.Error -> {
            error.visibility = View.VISIBLE
            edit.setBackgroundResource(INPUT_FRAME_ERROR)
        }
    }

    fun setError( error: String? ) {
        // Null or empty clears the message and restores the normal frame.
        if ( error.isNullOrEmpty() ) {
            setState(State.Normal)
            this.error.text = ""
        } else {
            setState(State.Error)
            this.error.text = error
        }
    }
}
