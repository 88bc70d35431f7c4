/*
 * Lists one DigestModel2 of any payload type T as a CheckedTextView showing the model's name, with
 * the check mark mirroring the item's FastAdapter selection flag. T is only carried through to the
 * model and view holder types.
 */
package com.sylavex.app.ui.item

import android.view.View
import android.widget.CheckedTextView
import com.sylavex.app.R
import com.sylavex.app.global.DigestModel2
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.items.AbstractItem

class DigestSelectorItem2<T>(val linkedModel: DigestModel2<T>) : AbstractItem<DigestSelectorItem2<T>.ViewHolder>() {

    override var identifier: Long = linkedModel.id

    override val layoutRes: Int = R.layout.item_for_selector
    override val type: Int = 0
    override fun getViewHolder(v: View): ViewHolder = ViewHolder(v)

    inner class ViewHolder(itemView: View) : FastAdapter.ViewHolder<DigestSelectorItem2<T>>(itemView) {

        private val nameView: CheckedTextView = itemView.findViewById(R.id.tvChecked)

         override fun bindView(item: DigestSelectorItem2<T>, payloads: List<Any>) {
            nameView.text = item.linkedModel.name
            // Rebinding after a selection change is what refreshes the check mark.
            nameView.isChecked = item.isSelected
        }
        override fun unbindView(item: DigestSelectorItem2<T>) {
            nameView.text = null
        }
    }

}
