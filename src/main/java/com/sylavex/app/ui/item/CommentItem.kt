/*
 * Renders one comment in a list, with author name, avatar, text and date, and, for a comment that
 * has replies, a nested list of up to three reply items plus a load-more row. Each reply is itself
 * a CommentItem, built with the same load-more callback and event hook, so the nested list reuses
 * this class. The view holder owns a FastAdapter over two ItemAdapters, refills them on every bind
 * and detaches it from the nested RecyclerView on unbind. A click on the load-more row passes the
 * parent comment, with its replies stripped, to the callback.
 */
package com.sylavex.app.ui.item

import android.content.Context
import android.content.res.Resources
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.sylavex.app.R
import com.sylavex.app.global.extension.visibleIf
import com.sylavex.domain.global.asDateString
import com.sylavex.domain.model.Comment
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.mikepenz.fastadapter.items.AbstractItem
import com.mikepenz.fastadapter.listeners.EventHook

class CommentItem(
    val linkedComment: Comment,
    private val loadMoreCallback: ((Comment) -> Unit)? = null,
    private val nestedEventHook: EventHook<CommentItem>? = null
) : AbstractItem<CommentItem.ViewHolder>() {

    companion object {
        /**
         * Number of replies shown inline; any beyond it are represented by a single load-more row.
         */
        private const val CHILD_COMMENT_LIMIT = 3
    }

    override var identifier: Long = linkedComment.id

    override val layoutRes: Int = R.layout.item_comment
    /**
     * Replies, which have a parentId, get their own view type, so FastAdapter never recycles a
     * reply's view for a top-level comment or the reverse.
     */
    override val type: Int
        get() = if (linkedComment.parentId != null) R.id.lecture_nested_comment_id else R.id.lecture_comment_id
    override fun getViewHolder(v: View): ViewHolder = ViewHolder(v)

    inner class ViewHolder(itemView: View) : FastAdapter.ViewHolder<CommentItem>(itemView) {

        private val userFioView: TextView = itemView.findViewById(R.id.commentUserFioView)
        private val userNormalAvatarView: ImageView = itemView.findViewById(R.id.commentNormalAvatarView)
        private val userSmallAvatarView: ImageView = itemView.findViewById(R.id.commentSmallAvatarView)
        private val messageView: TextView = itemView.findViewById(R.id.commentTextView)
        private val dateView: TextView = itemView.findViewById(R.id.commentDateView)
        private val replyLinkView: TextView = itemView.findViewById(R.id.commentReplyLinkView)
        private val nestedCommentsListView: RecyclerView = itemView.findViewById(R.id.commentNestedCommentsListView)

        private val ctx: Context = itemView.context
        private val res: Resources = itemView.resources

        private val nestedItemAdapter = ItemAdapter<CommentItem>()
        private val loadMoreItemAdapter = ItemAdapter<LoadMoreItem>()

        private val nestedFastAdapter: FastAdapter<IItem<*>> = FastAdapter.with(
            listOf(nestedItemAdapter, loadMoreItemAdapter)
        )

        // A pixel size from getDimensionPixelSize, used as the radius of the avatar's rounded
        // corners.
        private val imageCornersDp = res.getDimensionPixelSize(R.dimen.avatar_corner_radius)

        override fun bindView(item: CommentItem, payloads: List<Any>) {
            val comment = item.linkedComment

            userFioView.text = comment.author?.fullName

            userNormalAvatarView.visibleIf(comment.parentId == null)
            userSmallAvatarView.visibleIf(comment.parentId != null)

            val avatarView = if (comment.parentId == null) userNormalAvatarView else userSmallAvatarView

            // With no avatar URL the placeholder drawable is loaded directly; the same drawable
            // also shows while loading and when loading fails.
            Glide.with(itemView)
                .load(comment.author?.avatar?.url ?: com.sylavex.app.R.drawable.img_placeholder_profile)
                .placeholder(R.drawable.img_placeholder_profile)
                .error(R.drawable.img_placeholder_profile)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(imageCornersDp)))
                .into(avatarView)

            messageView.text = comment.message
            dateView.text = comment.createdAt.asDateString()

            // With no replies the nested list keeps no adapter, because unbindView has already
            // cleared it from the recycled view.
            if (comment.childComments.isNotEmpty()) {
                populateAdapter(item)
                nestedCommentsListView.adapter = nestedFastAdapter
            }
        }

        override fun unbindView(item: CommentItem) {
            nestedCommentsListView.adapter = null
        }

        private fun populateAdapter(mainItem: CommentItem) {
            val comment = mainItem.linkedComment

            // For example, five replies give a sublist of the first three and hasMore true; two
            // replies give both and hasMore false.
            val limited = comment.childComments.subList(0, CHILD_COMMENT_LIMIT.coerceAtMost(comment.childComments.size))
            val hasMore = comment.childComments.size > limited.size

            nestedItemAdapter.setNewList(limited.map { CommentItem(it, mainItem.loadMoreCallback, mainItem.nestedEventHook) })

            if (hasMore) {
                // Because the load-more adapter is second in the FastAdapter, its row always
                // follows the reply rows.
                loadMoreItemAdapter.setNewList(listOf(LoadMoreItem(R.layout.item_load_more_comment)))
            } else {
                loadMoreItemAdapter.clear()
            }

            // Every click is reported as handled, but only the load-more row triggers the
            // callback, which receives a copy of the parent comment whose childComments is empty.
            nestedFastAdapter.onClickListener = { _, _, item, _ ->
                if (item is LoadMoreItem) mainItem.loadMoreCallback?.invoke(comment.copy(childComments = emptyList()))
                true
            }

            mainItem.nestedEventHook?.also { nestedFastAdapter.addEventHook(it) }
        }

    }

}
