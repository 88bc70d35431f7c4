/*
 * Base RecyclerView adapter for the review lists: it copies the items into its own list, inflates
 * the given layout for each row, and wires the optional action icon and row clicks, leaving holder
 * creation and card binding to subclasses.
 */
package com.sylavex.app.ui.fragment.navigation.review

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.sylavex.app.R
import com.sylavex.app.ui.view.CardView

abstract class ReviewAdapter<T>(
    private val layout: Int,
) : RecyclerView.Adapter<ReviewAdapter<T>.Holder>() {

    var action: ((item: T) -> Unit)? = null
    var actionIcon: Int = 0
    var listener: ((item: T) -> Unit)? = null
    protected val data: MutableList<T> = mutableListOf()

    /**
     * Replaces all items with a copy of the given list and redraws every row, so later changes to
     * the caller's list are not seen.
     */
    open fun setData(data: List<T>) {
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }


    override fun getItemCount() = data.size


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        LayoutInflater.from(parent.context).inflate(layout, parent, false).let { createHolder(it) }


    protected abstract fun createHolder(itemView: View): Holder

    private fun getItem(position: Int) = data[position]

    fun size() = data.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        holder.bind(getItem(position))
        // Rows whose layout lacks imgAction skip this; otherwise the icon is hidden while no
        // adapter action is set.
        holder.action?.let { action ->
            action.visibility = if (this@ReviewAdapter.action == null) View.GONE else View.VISIBLE
            action.setImageResource(actionIcon)
            action.setOnClickListener { this@ReviewAdapter.action?.invoke(item) }
        }
        // Both click lambdas capture the item bound here, so a tap reports the item this row
        // showed at its last bind.
        holder.itemView.setOnClickListener { listener?.invoke(item) }
    }


    abstract inner class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        protected val card = itemView.findViewById<CardView>(R.id.card)
        var action = itemView.findViewById<ImageView?>(R.id.imgAction)

        abstract fun bind(lecture: T)
    }


}
