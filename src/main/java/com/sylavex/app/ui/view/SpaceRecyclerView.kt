/*
 * RecyclerView that reads two dimensions from its XML attributes and installs an item decoration.
 * The decoration adds a leading gap before the first item and a trailing gap after every item,
 * along the axis of its LinearLayoutManager.
 */
package com.sylavex.app.ui.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sylavex.app.R

class SpaceRecyclerView : RecyclerView {

    constructor(context: Context) : super(context) { init(null) }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { init(attrs) }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) { init(attrs) }

    private fun init(attrs: AttributeSet?) {
        // With null attrs, as from the one-argument constructor, both sizes fall back to 0.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SpaceRecyclerView, 0, 0)
        // index 0: space before the first item, index 1: space after every item
        val first = typedArray.getDimensionPixelSize(0, 0)
        val space = typedArray.getDimensionPixelSize(1, 0)
        typedArray.recycle()

        addItemDecoration(SpacesItemDecoration(first, space))
    }

    private inner class SpacesItemDecoration(private val first: Int, private val space: Int) : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(outRect: Rect, itemPosition: Int, parent: RecyclerView) {
            super.getItemOffsets(outRect, itemPosition, parent)

            val layoutManager = layoutManager
            // Other layout managers get no offsets at all, while subclasses such as
            // GridLayoutManager pass this check.
            if (layoutManager is LinearLayoutManager) {
                when {
                    itemPosition == 0 -> {
                        if (layoutManager.orientation == LinearLayoutManager.VERTICAL)
                            outRect.top = first
                        else
                            outRect.left = first
                    }
                }
                // Example: vertical, first 16 px and space 8 px gives item 0 top 16 and bottom 8
                // and later items bottom 8, so items sit 8 px apart.
                if (layoutManager.orientation == LinearLayoutManager.VERTICAL)
                    outRect.bottom = space
                else
                    outRect.right = space
            }
        }
    }
}
