/*
 * Shows one Podcast as a card with its cover, title, first content type, episode count, listen
 * button and favourite icon. buildUI inflates the layout once and keeps its children in nullable
 * fields, and setData fills them and wires the click handlers. Taps reach listener as
 * Actions.LISTEN or Actions.FAVORITE.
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
import com.sylavex.app.numerical
import com.sylavex.app.global.extension.visible
import com.sylavex.domain.model.Podcast

class PodcastView : FrameLayout {

    private var image: ImageView? = null
    private var btnListen: Button? = null
    private var favorite: ImageView? = null
    private var name: TextView? = null
    private var tags: TextView? = null
    private var count: TextView? = null

    enum class Actions {
        LISTEN,
        FAVORITE
    }

    var listener: Listeners? = null

    constructor(ctx: Context) : super(ctx) {
        buildUI(null)
    }

    constructor(ctx: Context, attrs: AttributeSet?) : super(ctx, attrs) {
        buildUI(attrs)
    }

    constructor(ctx: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(ctx, attrs, defStyleAttr) {
        buildUI(attrs)
    }

    private fun buildUI(attrs: AttributeSet?) {

        val view = inflate(context, R.layout.view_podcast, this)
        image = view.findViewById(R.id.image)
        name = view.findViewById(R.id.name)
        count = view.findViewById(R.id.tvLecturesCount)
        tags = view.findViewById(R.id.tags)
        btnListen = view.findViewById(R.id.btnListen)
        favorite = view.findViewById(R.id.imFavorite)
    }

    /**
     * Only ever makes the button visible; nothing here hides it.
     */
    private fun populateListen() {
        btnListen?.visible()
        btnListen?.setOnClickListener {
            listener?.onAction(Actions.LISTEN)
        }
    }

    fun setData(data: Podcast) {

        // Listening is offered only when the podcast has at least one track; with zero the button
        // is left untouched.
        if (data.tracksCount != 0) {
            populateListen()
        }
        // The count and three forms of the word are passed to numerical, which builds the label
        // text.
        count?.text = data.tracksCount.numerical(listOf("эпизод", "эпизода", "эпизодов"))
        image?.let {
            Glide.with(this)
                    .load(data.photo?.url)
                    .placeholder(R.drawable.img_placeholder_lecture)
                    .error(R.drawable.img_placeholder_lecture)
                    .into(it)
        }
        name?.text = data.title


        // first() throws NoSuchElementException on an empty list, so contentType must hold at
        // least one entry.
        tags?.text = data.contentType.first().title
        favorite?.setOnClickListener { listener?.onAction(Actions.FAVORITE) }


        // A tap only reports FAVORITE; the icon changes only when setData runs again with the new
        // favourite state.
        favorite?.setImageResource(if (!data.isFavorite()) R.drawable.ic_favorit_big_1 else R.drawable.ic_favorit_big_2)

    }

    /**
     * Returns the runtime class description, such as "class com.sylavex.app.ui.view.PodcastView".
     */
    fun tag(): String = javaClass.toString()

    interface Listeners : IAction<Actions>
}
