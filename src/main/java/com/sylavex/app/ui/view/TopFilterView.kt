/*
 * Top bar of a catalog screen with a filters button, a sort button and an optional row of heading
 * tags. All three report clicks through one listener as an Action value. setData labels the
 * buttons from presenter state. A tag change is reported without the selection, so the receiver
 * reads it back with getTags.
 */
package com.sylavex.app.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.sylavex.app.R
import com.sylavex.app.global.extension.gone
import com.sylavex.app.global.extension.visibleIf
import com.sylavex.app.presentation.navigation.catalog.AbstractCatalogPresenter
import com.sylavex.app.presentation.navigation.catalog.CatalogPresenter
import com.sylavex.domain.model.HistoricalTag

class TopFilterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CustomView(context, attrs, defStyleAttr, R.layout.view_top_filter) {

    enum class Action {
        SORT, FILTERS, TAGS
    }

    private lateinit var sort: TextView
    private lateinit var filters: TextView
    private lateinit var frameTop: View
    private lateinit var frameDivider: View
    lateinit var headings: HeadingsView

    /**
     * While this is null, clicks have no effect; one callback serves all three actions.
     */
    var listener: ((Action) -> Unit)? = null

    override fun initViews() {
        headings = findViewById(R.id.headings)
        filters = findViewById(R.id.tvAllFilters)
        sort = findViewById(R.id.tvSort)
        frameTop = findViewById(R.id.frameTop)
        frameDivider = findViewById(R.id.frameDivider)
        filters.setOnClickListener { listener?.invoke(Action.FILTERS) }
        sort.setOnClickListener { listener?.invoke(Action.SORT) }
    }

    fun setShort(short: Boolean) {
        // Short mode hides only the top frame and its divider.
        frameTop.visibleIf(!short)
        frameDivider.visibleIf(!short)
    }

    fun setData(data: CatalogPresenter.LecturesData) {
        val count = data.filter.count()
        // Zero active filters give the plain label; three give "Фильтры (3)".
        filters.text = if (count == 0) "Фильтры" else "Фильтры ($count)"
        sort.text = data.sort.title
        // The arrow resource goes in the right-hand slot, and 0 leaves the other three slots
        // empty.
        sort.setCompoundDrawablesWithIntrinsicBounds(0, 0, data.sort.arrow, 0)
    }

    /**
     * Same rendering as the overload above, for the other presenter's data type.
     */
    fun setData(data: AbstractCatalogPresenter.LecturesData) {
        val count = data.filter.count()
        filters.text = if (count == 0) "Фильтры" else "Фильтры ($count)"
        sort.text = data.sort.title
        sort.setCompoundDrawablesWithIntrinsicBounds(0, 0, data.sort.arrow, 0)
    }

    override fun applyAttrs(attrs: AttributeSet?) {
        // Needs headings to be assigned by initViews first; otherwise the lateinit access throws.
        context.theme.obtainStyledAttributes(attrs, R.styleable.TopFilterView, 0, 0)
            .apply {
                // Attribute index 0 defaults to true, so headings stay visible unless the layout
                // sets it to false.
                val isLectures = getBoolean(0, true)
                if (!isLectures) headings.gone()
            }
    }

    fun setHeadings(tags: List<HistoricalTag>) {
        headings.adapter.setData(tags.map { HeadingsView.Heading(it.id, it.title) })
        // Each heading change is forwarded as TAGS without the selection; getTags returns the
        // checked ids.
        headings.listener = { listener?.invoke(Action.TAGS) }
    }

    fun getTags(): List<Long> {
        return headings.adapter.getCheckedIds()
    }
}
