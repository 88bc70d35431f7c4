/*
 * Lays out every item of a ListAdapter as a direct child of this LinearLayout, with no scrolling
 * or view recycling. setAdapter moves the observer registration from the old adapter to the new
 * one and rebuilds. After that, each change the adapter reports rebuilds all children through
 * update. The margin comes from a styled attribute and becomes the bottom margin of items that
 * arrive without layout params.
 */
package com.sylavex.app.ui.view

import android.content.Context
import android.database.DataSetObserver
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.ListAdapter

import com.sylavex.app.R

class LinearLayoutWithAdapter : LinearLayout {

    private var mAdapter: ListAdapter? = null
    private var mDataSetObserver: DataObserver = DataObserver()
    private var margin = 0

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super (context, attrs) {
        context.obtainStyledAttributes(attrs, R.styleable.LinearLayoutWithAdapter, 0, 0)
            .run {
                // Index 0 of the styleable array; without the attribute, the margin is 0 px.
                this@LinearLayoutWithAdapter.margin = getDimensionPixelSize(0, 0)

                recycle()
            }
    }

    private fun update() {
        // All old children are dropped first, so a null or empty adapter leaves the layout empty.
        this.removeAllViews()

        mAdapter?.let {
            for (x in 0 until it.count) {
                // The convertView is always null here, so the adapter has to build a fresh view
                // for every item on each rebuild.
                it.getView(x, null, this)
                    .apply {
                        // Only views with no layout params get full width, wrapped height and the
                        // bottom margin; any params the adapter set are kept.
                        if (this.layoutParams == null) {
                            val layoutParams: LinearLayout.LayoutParams = LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
                                this.bottomMargin = this@LinearLayoutWithAdapter.margin
                            }

                            this.layoutParams = layoutParams
                        }
                    }
                    .run {
                        this@LinearLayoutWithAdapter.addView(this)
                    }
            }
        }

        this.requestLayout()
    }

    fun setAdapter(adapter: ListAdapter?) {
        // The old adapter is unregistered first, so its later changes no longer trigger rebuilds
        // here.
        mAdapter?.unregisterDataSetObserver(mDataSetObserver)

        mAdapter = adapter

        adapter?.registerDataSetObserver(mDataSetObserver)

        update()
    }

    /**
     * It is declared inner so onChanged can call update on the owning layout.
     */
    inner class DataObserver : DataSetObserver() {

        override fun onChanged() {
            update()
        }
    }

}
