/*
 * Turns a FastAdapter ClickEventHook into one lambda. For each bound row, onBind looks up the view
 * with the given id inside the row's item view. Clicks on that view are passed to the lambda. If a
 * row lacks that id, findViewById returns null and that row gets no hook.
 */
package com.sylavex.app.global

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.listeners.ClickEventHook

class SimpleClickEventHook<FAItem : IItem<*>>(private val boundViewRes: Int,
                                              private val clickListener: (v: View,
                                                                          item: FAItem,
                                                                          position: Int) -> Unit
) : ClickEventHook<FAItem>() {

    override fun onBind(viewHolder: RecyclerView.ViewHolder): View? {
        return viewHolder.itemView.findViewById(boundViewRes)
    }

    override fun onClick(v: View,
                         position: Int,
                         fastAdapter: FastAdapter<FAItem>,
                         item: FAItem) {
        // The argument order changes to view, item, position, and the adapter is not passed on.
        clickListener(v, item, position)
    }
}
