/*
 * Shows a lecturer: loads the photo with Glide, sets the name, and splits the description into a
 * first-sentence title and a remaining body. Views are bound once at construction, and setData may
 * be called again, re-showing any views an earlier call hid.
 */
package com.sylavex.app.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.sylavex.app.R
import com.sylavex.app.global.extension.gone
import com.sylavex.app.global.extension.visible
import com.sylavex.app.prettyHtml
import com.sylavex.domain.model.Lecturer

class LecturerDetailsView : FrameLayout {
    private lateinit var avatar: ImageView
    private lateinit var name: TextView
    private lateinit var title: TextView
    private lateinit var description: TextView

    companion object {
        private val layout = R.layout.view_lecturer_details
    }

    /**
     * Each constructor inflates and binds the views; attrs is passed along but not read.
     */
    constructor(context: Context) : super(context) { buildUI(null) }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { buildUI(attrs) }
    constructor(context: Context, attrs: AttributeSet?, defStyle:Int) : super(context, attrs, defStyle) { buildUI(attrs) }

    private fun buildUI(attrs: AttributeSet?) {
        // Passing this as the root attaches the layout to this view.
        val root = inflate(context, layout, this)

        avatar = root.findViewById(R.id.avatar)
        name = root.findViewById(R.id.name)
        title = root.findViewById(R.id.title)
        description = root.findViewById(R.id.description)
    }

    fun setData(lecturer: Lecturer) {
        Glide.with(this)
            .load( lecturer.photo?.url ?: R.drawable.img_placeholder_venue_large )
            .placeholder(R.drawable.img_placeholder_venue_large)
            .error(R.drawable.img_placeholder_venue_large)
            .into(avatar)

        name.text = lecturer.fio

        val dispText = lecturer.description
        // Without a description both title and body are hidden.
        if( dispText == null ) {
            title.gone()
            description.gone()
        } else {
            title.visible()
            description.visible()
            // Splits at the first dot only: "Professor. Teaches math." gives title "Professor."
            // and body "Teaches math." after trim; text with no dot becomes the whole title with a
            // dot appended and the body is hidden.
            val s = dispText.split("\\.".toRegex(), 2)
            title.text = "${s.first()}." // Оставляем точку после первого предложения
            if( s.size > 1 ) description.text = s[ 1 ].trim().prettyHtml()
            else description.gone()
        }
    }
}
