/*
 * Search input bar: the keyboard's action hides the keyboard and passes the typed text to
 * onSearchAction, while the close label and cancel icon forward to onCloseAction and
 * onCancelAction. Cancel-icon visibility follows whether the field has text, and is set from a
 * TextWatcher, from setText and again after state restore. The callbacks are plain nullable
 * properties, so a gesture does nothing while its callback is unset.
 */
package com.sylavex.app.ui.view

import android.content.Context
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.sylavex.app.R
import com.sylavex.app.global.extension.visibleIf
import icepick.Icepick

class SearchBarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : CustomView(context, attrs, defStyleAttr, LAYOUT) {

    companion object {

        @LayoutRes
        private val LAYOUT = R.layout.view_search_bar
    }

    private lateinit var search: EditText
    private lateinit var close: TextView
    private lateinit var cancel: ImageView

    var onSearchAction: ((searchText: String) -> Unit)? = null
    var onCloseAction: (() -> Unit)? = null
    var onCancelAction: (() -> Unit)? = null

    override fun applyAttrs(attrs: AttributeSet?) {
    }

    override fun initViews() {
        search = findViewById(R.id.searchText)
        close = findViewById(R.id.tvClose)
        cancel = findViewById(R.id.imCancel)
        // Sets the initial cancel-icon visibility from any text already in the field, since the
        // watcher below only reacts to later edits.
        cancel.visibleIf(search.text.isNotEmpty())
        search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                cancel.visibleIf(!s.isNullOrEmpty())
            }
        })
    }

    override fun initListeners() {
        search.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == search.imeOptions) {
                val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                imm?.hideSoftInputFromWindow(windowToken, 0)
                onSearchAction?.invoke(search.text.toString())
                true
            } else false
        }
        close.setOnClickListener {
            onCloseAction?.invoke()
        }
        // Only forwards the tap; the field's text is left as it is unless the callback clears it.
        cancel.setOnClickListener {
            onCancelAction?.invoke()
        }
    }

    fun setText(value: CharSequence) {
        search.setText(value)
        // Moves the cursor to the end, e.g. after setting "cats" the selection sits at index 4.
        search.setSelection(value.length)
        cancel.visibleIf(value.isNotEmpty())
    }

    fun getText(): CharSequence = search.text

    override fun onSaveInstanceState(): Parcelable = Icepick.saveInstanceState(this, super.onSaveInstanceState())

    override fun onRestoreInstanceState(state: Parcelable?) {
        super.onRestoreInstanceState(Icepick.restoreInstanceState(this, state))
        // Re-reads the text 500 ms later, so the icon matches whatever the field holds once
        // restoring has run, not the text at this moment.
        cancel.postDelayed({ cancel.visibleIf(search.text.isNotEmpty()) }, 500)

    }
}
