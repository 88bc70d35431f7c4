/*
 * One history row: tapping the title re-runs that query through onSearchAction, and tapping the
 * delete icon passes it to onDeleteAction. Both handlers read the title text at click time, so
 * they receive whatever setText last stored.
 */
package com.sylavex.app.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.sylavex.app.R

class SearchHistoryView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : CustomView(context, attrs, defStyleAttr, LAYOUT) {

    companion object {

        @LayoutRes
        private val LAYOUT = R.layout.view_search_history
    }

    private lateinit var title: TextView
    private lateinit var delete: ImageView

    var onSearchAction: ((searchText: String) -> Unit)? = null
    var onDeleteAction: ((searchText: String) -> Unit)? = null

    override fun applyAttrs(attrs: AttributeSet?) {
    }

    override fun initViews() {
        title = findViewById(R.id.tvTitle)
        delete = findViewById(R.id.imDelete)
    }

    override fun initListeners() {
        delete.setOnClickListener {
            // Nothing happens without a delete callback; the row does not remove itself.
            onDeleteAction?.invoke(getText().toString())
        }
        title.setOnClickListener {
            onSearchAction?.invoke(getText().toString())
        }
    }

    fun getText(): CharSequence = title.text

    fun setText(value: CharSequence) {
        title.setText(value)
    }
}
