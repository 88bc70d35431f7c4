/*
 * FastAdapter menu row that shows either an image or a text label, and reports clicks on the whole
 * row to the item's callback. The resource type of contentRes decides which one is shown at bind
 * time. Each bind looks up the two views, shows the matching one and hides the other, and unbind
 * hides and empties both.
 */
package com.sylavex.app.ui.item

import android.content.res.Resources
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.sylavex.app.R
import com.sylavex.app.global.extension.invisible
import com.sylavex.app.global.extension.visible
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.items.AbstractItem

class GenericMenuEntryItem(
    val contentRes: Int,
    val callback: (GenericMenuEntryItem) -> Unit
) : AbstractItem<GenericMenuEntryItem.ViewHolder>() {

    /**
     * Every entry starts with identifier 0 unless a caller assigns another value.
     */
    override var identifier: Long = 0

    override val type: Int = 0
    override val layoutRes: Int = R.layout.item_generic_menu_entry

    override fun getViewHolder(v: View): ViewHolder {
        return ViewHolder(v)
    }

    inner class ViewHolder(view: View) : FastAdapter.ViewHolder<GenericMenuEntryItem>(view) {

        private val res: Resources = itemView.resources

        private lateinit var menuItemImageView: ImageView
        private lateinit var menuItemLabelView: TextView

        /**
         * Called from bindView on each bind, so the views are looked up again every time;
         * unbindView reads these views, so it needs a bind to have run first.
         */
        fun initViews() {
            menuItemImageView = itemView.findViewById(R.id.menuItemImageView)
            menuItemLabelView = itemView.findViewById(R.id.menuItemLabelView)
        }

        /**
         * contentRes must be a real resource id, since getResourceTypeName throws
         * Resources.NotFoundException otherwise; types other than drawable, color or string match
         * no branch and leave both views as they were.
         */
        override fun bindView(item: GenericMenuEntryItem, payloads: List<Any>) {
            initViews()
            itemView.run {
                // Image resources go to the image view, string resources to the label
                when (res.getResourceTypeName(item.contentRes)) {
                    "drawable", "color" -> {
                        visible(menuItemImageView)
                        invisible(menuItemLabelView)
                        menuItemImageView.setImageResource(item.contentRes)
                    }
                    "string" -> {
                        visible(menuItemLabelView)
                        invisible(menuItemImageView)
                        menuItemLabelView.setText(item.contentRes)
                    }
                }
                setOnClickListener { item.callback.invoke(item) }
            }
        }

        override fun unbindView(item: GenericMenuEntryItem) {
            itemView.run {
                invisible(menuItemImageView)
                menuItemImageView.setImageDrawable(null)
                invisible(menuItemLabelView)
                menuItemLabelView.text = null
            }
        }

    }
}
