/*
 * Binds a Course to the view_course layout. setData fills the title, lecture count, cover image,
 * first tag and favorite icon, and shows the video button only when the course has a video. Taps
 * on the video button and the favorite icon reach the optional listener as VIDEO or FAVORITE
 * actions, with no course data attached.
 */
package com.sylavex.app.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.sylavex.app.R
import com.sylavex.app.global.extension.gone
import com.sylavex.app.global.extension.visible
import com.sylavex.domain.model.Course

class CourseView : FrameLayout{
    enum class Actions{VIDEO, FAVORITE}

    interface Listeners : IAction<Actions>

    constructor(context: Context) : super(context){
        buildUI(null)
    }
    constructor(context: Context, attrs: AttributeSet? )
            : super(context, attrs){
        buildUI(attrs)
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr){
        buildUI(attrs)
    }

    var listener : Listeners? = null


    /**
     * Nullable because findViewById returns null for an id the layout lacks; every use goes
     * through ?., so a missing child is skipped rather than crashing.
     */
    private var image : ImageView? = null
    private var name: TextView? = null
    private var count: TextView? = null
    private var tags: TextView? = null
    private var btnVideo: Button? = null
    private var favorite : ImageView? = null

    private fun buildUI(attributeSet: AttributeSet?){
        inflate(context, R.layout.view_course, this).apply {
            image = findViewById(R.id.image)
            name = findViewById(R.id.name)
            count = findViewById(R.id.tvLecturesCount)
            tags = findViewById(R.id.tags)
            btnVideo = findViewById(R.id.btnVideo)
            favorite = findViewById(R.id.imFavorite)
        }
    }

    private fun populateVideo(){
        btnVideo?.visible()
        btnVideo?.setOnClickListener {
                listener?.onAction(Actions.VIDEO)
        }
    }

    fun setData(data : Course){
        if (data.video != null) populateVideo()

        count?.text = numerical(data.count, listOf("лекция", "лекции", "лекций") )
        image?.let {
            // A null photo url goes to the error drawable, which is the same placeholder.
            Glide.with(this)
                .load(data.photo?.url)
                .placeholder(R.drawable.img_placeholder_lecture)
                .error(R.drawable.img_placeholder_lecture)
                .into(it)
        }
        name?.text = data.title
        // Both branches are needed: if setData is called again with a course that has no video,
        // gone() undoes an earlier populateVideo.
        if (data.video != null){
            populateVideo()
        } else {
            btnVideo?.gone()
        }
        // first() throws when contentType is empty, so any Course passed here needs at least one
        // entry.
        tags?.text = data.contentType.first().title

        favorite?.setOnClickListener {
                listener?.onAction(Actions.FAVORITE)
        }
        favorite?.setImageResource(if (data.isFavorite) R.drawable.ic_favorit_big_2 else R.drawable.ic_favorit_big_1)

    }

    // Picks the Russian plural form (one / few / many) for the given number
    private fun numerical(number: Int, titles: List<String>): String {

        fun getNumerical(): Int {
            val cases = intArrayOf(2, 0, 1, 1, 1, 2)
            // This gives the index into titles. Numbers whose last two digits fall in 5..19 take
            // the third form; otherwise the last digit decides, clamped at 5. For example, 21
            // gives cases[1]=0, so "лекция"; 3 gives 1; 12 and 0 give 2.
            return if (number % 100 in 5..19) 2 else cases[Math.min(number % 10, 5)]
        }
        return "$number ${titles[getNumerical()]}"
    }

    fun tag(): String{
        return this.javaClass.toString()
    }

}
