/*
 * Card that shows a book's cover, title and description, plus a button that opens the book's
 * external link. The child views are inflated and looked up once at construction, and setData
 * fills them; setData can be called again to rebind the card to another book.
 */
package com.sylavex.app.ui.view

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.sylavex.app.R
import com.sylavex.app.global.extension.visibleIf
import com.sylavex.data.global.openUrl
import com.sylavex.domain.model.Book

class BookView : FrameLayout {

    private val layout = R.layout.view_book

    private lateinit var photo: ImageView
    private lateinit var title: TextView
    private lateinit var description: TextView
    private lateinit var button: TextView

    constructor(context: Context) : this(context, null)
    constructor(context: Context, set: AttributeSet?) : this(context, set, 0)
    constructor(context: Context, set: AttributeSet?, defStyle: Int) : super(context, set, defStyle) {
        buildUI(set)
  }

    protected fun buildUI(set: AttributeSet?) {
        // With this view as the root, the layout's children are attached here and the returned
        // view is this container, so the lookups below search the new children.
        val view = inflate(context, layout, this)
        photo = view.findViewById(R.id.photo)
        title = view.findViewById(R.id.title)
        description = view.findViewById(R.id.description)
        button = view.findViewById(R.id.buy)
  }

    fun setData(book: Book) {
        // Picks the image source in this order: the cached file URL if present, otherwise the
        // photo's url, otherwise the placeholder drawable. For example, a book with no photo loads
        // the placeholder directly.
        Glide.with(this)
            .load(if (book.photo?.cache != null && book.photo?.cache?.fileUrl != null)
                book.photo?.cache?.fileUrl else (book.photo?.url
                    ?: R.drawable.img_placeholder_lecture))
            .placeholder(R.drawable.img_placeholder_lecture)
            .error(R.drawable.img_placeholder_lecture)
            .into(photo)
        title.text = book.title
        description.text = book.description
        // The description view's visibility follows whether the text is empty.
        description.visibleIf(book.description.isNotEmpty())
        // Each call replaces the previous listener, so the button opens only the most recently
        // bound book's link.
        button.setOnClickListener {
            context.openUrl(Uri.parse(book.externalLink))
      }
  }
}
