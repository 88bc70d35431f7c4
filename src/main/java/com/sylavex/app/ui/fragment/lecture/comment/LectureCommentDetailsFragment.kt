/*
 * Shows one lecture comment, its child replies and an input for writing a reply. In onCreate the
 * fragment copies the lecture id and comment from its arguments into the presenter and builds a
 * two-section list adapter, with comment rows first and a progress row after them. User actions go
 * to the presenter: pull-to-refresh, send, the retry button and a paging trigger fired while rows
 * are bound. The presenter answers through the view methods, which fill the header, replace the
 * reply list and toggle the progress and error views. The reply target is kept in
 * presenter.relatedComment: tapping a row's reply link sets it, and a back press clears it before
 * it leaves the screen.
 */
package com.sylavex.app.ui.fragment.lecture.comment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.sylavex.app.R
import com.sylavex.app.Screens
import com.sylavex.app.databinding.FragmentLectureCommentBinding
import com.sylavex.app.global.SimpleClickEventHook
import com.sylavex.app.global.extension.gone
import com.sylavex.app.global.extension.hideKeyboard
import com.sylavex.app.global.extension.visible
import com.sylavex.app.global.extension.visibleIf
import com.sylavex.app.global.ui.fragment.InsetsFragment
import com.sylavex.app.presentation.lecture.comment.LectureCommentDetailsPresenter
import com.sylavex.app.presentation.lecture.comment.LectureCommentDetailsView
import com.sylavex.app.ui.item.CommentItem
import com.sylavex.app.ui.item.PagingProgressItem
import com.sylavex.domain.global.asDateString
import com.sylavex.domain.model.Comment
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.mikepenz.fastadapter.listeners.OnBindViewHolderListenerImpl
import moxy.presenter.InjectPresenter

class LectureCommentDetailsFragment : InsetsFragment<FragmentLectureCommentBinding>(),
    LectureCommentDetailsView {


    companion object {
        /**
         * How many positions before the end of the list a bind must be to request the next page.
         */
        private const val ITEM_PRELOAD = 10

        private const val KEY_COMMENT = "comment"
        private const val KEY_LECTURE_ID = "lecture_id"

        /**
         * The comment is stored as a Parcelable and is read back in onCreate with !!, so both
         * arguments are required; creating the fragment any other way fails in onCreate.
         */
        fun newInstance(lectureId: Long, comment: Comment): LectureCommentDetailsFragment {
            return LectureCommentDetailsFragment().apply {
                arguments = bundleOf(KEY_LECTURE_ID to lectureId, KEY_COMMENT to comment)
            }
        }
    }


    override val contentView: Int = R.layout.fragment_lecture_comment

    @InjectPresenter
    lateinit var presenter: LectureCommentDetailsPresenter

    private lateinit var commentFastAdapter: FastAdapter<IItem<*>>
    private lateinit var commentItemAdapter: ItemAdapter<CommentItem>
    private lateinit var progressItemAdapter: ItemAdapter<PagingProgressItem>


    /**
     * Opens another instance of this screen for the tapped child comment under the same lecture
     * id, so nested replies stack as new screens; nothing happens if router is null.
     */
    private val commentDetailCallback: (Comment) -> Unit = { comment ->
        router?.navigateTo(Screens.Screen.LectureCommentDetails(presenter.lectureId, comment))
    }

    /**
     * Shared by the adapter and by every CommentItem; a click on a row's reply link makes that
     * row's linkedComment the target of the next reply.
     */
    private val replyEventHook =
        SimpleClickEventHook<CommentItem>(R.id.commentReplyLinkView) { _, item, _ ->
            presenter.relatedComment = item.linkedComment
        }


    /**
     * getDimensionPixelSize returns whole pixels, which is the unit RoundedCorners takes; lazy,
     * because resources can only be read once the fragment is attached.
     */
    private val imageCornersDp by lazy {
        resources.getDimensionPixelSize(R.dimen.avatar_corner_radius)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter must get its ids before anything asks it to load; the adapters are built
        // here so they already exist when onViewCreated attaches them to the list.
        presenter.lectureId = requireArguments().getLong(KEY_LECTURE_ID)
        presenter.comment = requireArguments().getParcelable(KEY_COMMENT)!!

        initAdapter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        binding.childCommentsListView.adapter = commentFastAdapter

        binding.refreshLayout.setOnRefreshListener { presenter.reload() }

        // The header uses the same row views as the replies; hiding its reply link means a reply
        // target can only be chosen from child rows.
        binding.lectureContentContainer.commentReplyLinkView.gone()

        binding.newReplyInputView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // The send button is enabled only for non-blank text; its state before the first edit
            // comes from the layout.
            override fun afterTextChanged(s: Editable?) {
                binding.newReplySendButton.isEnabled = !s.isNullOrBlank()
            }
        })

        binding.newReplySendButton.setOnClickListener {
            // The raw text is sent, surrounding whitespace included; the field is emptied only
            // when the presenter calls clearInput.
            presenter.sendComment(binding.newReplyInputView.text.toString())
        }
    }

    /**
     * A first back press cancels a pending reply target and a second one leaves the screen; the
     * toolbar's navigation button also comes through here.
     */
    override fun onBackPressed() {
        if (presenter.relatedComment != null) {
            presenter.relatedComment = null
        } else {
            super.onBackPressed()
        }
    }

    override fun populateComment(comment: Comment) {
        binding.lectureContentContainer.apply {
            commentUserFioView.text = comment.author?.fullName
            commentNormalAvatarView.visible()
            commentSmallAvatarView.gone()
            // A missing author or avatar loads the placeholder drawable directly, and the same
            // drawable stands in while loading and on error.
            Glide.with(this@LectureCommentDetailsFragment)
                .load(comment.author?.avatar?.url ?: R.drawable.img_placeholder_profile)
                .placeholder(R.drawable.img_placeholder_profile)
                .error(R.drawable.img_placeholder_profile)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(imageCornersDp)))
                .into(binding.lectureContentContainer.commentNormalAvatarView)
            commentTextView.text = comment.message
            commentDateView.text = comment.createdAt.asDateString()
        }
    }

    override fun populateChildComments(comments: List<Comment>) {
        // Every call replaces the whole list, so rows from earlier pages stay visible only if the
        // presenter passes the accumulated list.
        commentItemAdapter.setNewList(comments.map { CommentItem(it, commentDetailCallback, replyEventHook) })
    }

    override fun populateRelatedComment(relatedComment: Comment?) {
        // The label is formatted even when relatedComment is null, but the view is hidden in that
        // case.
        binding.newReplyRelatedCommentView.visibleIf(relatedComment != null)
        binding.newReplyRelatedCommentView.text = getString(
            R.string.reply_related_comment_label,
            relatedComment?.message
        )
    }

    override fun clearInput() {
        binding.newReplyInputView.text?.clear()
        this.hideKeyboard()
    }

    override fun showEmptyView(show: Boolean) {

    }

    override fun showEmptyProgress(show: Boolean) {
        if (show) {
            // Both progress modes share the one row after the comments; setNewList keeps it at a
            // single row instead of adding another.
            progressItemAdapter.setNewList(listOf(PagingProgressItem()))
        } else {
            progressItemAdapter.clear()
        }
    }

    override fun showData(show: Boolean) {

    }

    override fun showPageProgress(show: Boolean) {
        if (show) {
            progressItemAdapter.setNewList(listOf(PagingProgressItem()))
        } else {
            progressItemAdapter.clear()
        }
    }

    override fun showLoadError(message: String?) {
        // The retry callback is set again on every error and reloads from the start.
        binding.errorView.actionCallback = {
            presenter.reload()
        }
        binding.errorView.show()
    }

    override fun hideLoadError() {
        binding.errorView.hide()
    }

    override fun showProgress() {
        binding.progressView.show()
    }

    override fun hideProgress() {
        binding.progressView.hide()
        // The pull-to-refresh spinner is stopped here as well, so a refresh started from
        // refreshLayout ends when the presenter hides progress.
        binding.refreshLayout.isRefreshing = false
    }


    private fun initToolbar() {
        binding.toolbar.apply {
            setTitle(R.string.title_lecture_comments)
            showBackButton(true)
            setNavigationOnClickListener { onBackPressed() }
        }
    }

    private fun initAdapter() {
        commentItemAdapter = ItemAdapter()
        progressItemAdapter = ItemAdapter()

        // The order of the adapters places the progress row after every comment, and itemCount
        // counts that row too.
        commentFastAdapter = FastAdapter.with(listOf(commentItemAdapter, progressItemAdapter))
        // Stable ids depend on each item supplying its own identifier.
        commentFastAdapter.setHasStableIds(true)
        commentFastAdapter.addEventHook(replyEventHook)
        commentFastAdapter.onBindViewHolderListener = object : OnBindViewHolderListenerImpl<IItem<*>>() {
            override fun onBindViewHolder(
                viewHolder: RecyclerView.ViewHolder,
                position: Int,
                payloads: List<Any>
            ) {
                super.onBindViewHolder(viewHolder, position, payloads)
                // Request the next page when binding reaches ITEM_PRELOAD items before the end
                if (position == commentFastAdapter.itemCount - ITEM_PRELOAD) {
                    // Posting delays the call until the current bind and layout pass is over,
                    // because RecyclerView rejects adapter changes made while it is laying out.
                    binding.childCommentsListView.post { presenter.loadNext() }
                }
            }
        }
    }

}
