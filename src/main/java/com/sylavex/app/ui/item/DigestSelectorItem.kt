/*
 * Lists one DigestModel as a name beside a radio button whose state mirrors the item's FastAdapter
 * selection flag; the button only displays that flag and sets no listener here.
 */
package com.sylavex.app.ui.item

import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import com.sylavex.app.R
import com.sylavex.app.global.DigestModel
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.items.AbstractItem

@Deprecated("20210217")
class DigestSelectorItem(val linkedModel: DigestModel) : AbstractItem<DigestSelectorItem.ViewHolder>() {

    override var identifier: Long = linkedModel.id

    override val layoutRes: Int = R.layout.item_digest_selector
    override val type: Int = 0
    override fun getViewHolder(v: View): ViewHolder = ViewHolder(v)

    inner class ViewHolder(itemView: View) : FastAdapter.ViewHolder<DigestSelectorItem>(itemView) {

        private val nameView: TextView = itemView.findViewById(R.id.digestSelectorNameView)
        private val radioButton: RadioButton = itemView.findViewById(R.id.digestSelectorRadioButton)

        override fun bindView(item: DigestSelectorItem, payloads: List<Any>) {
            nameView.text = item.linkedModel.name
            // Both the checked and the selected state follow isSelected, so the button matches the
            // adapter's selection on every rebind.
            radioButton.isChecked = item.isSelected
            radioButton.isSelected = item.isSelected
        }
        override fun unbindView(item: DigestSelectorItem) {
            // Unbind clears the name and the selected flag but leaves isChecked, which the next
            // bind sets anyway.
            nameView.text = null
            radioButton.isSelected = false
        }
    }

}
