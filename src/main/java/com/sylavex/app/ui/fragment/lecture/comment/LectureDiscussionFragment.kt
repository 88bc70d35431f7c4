/*
 * Shows a lecture's period, historical figure and description above a paged list of comments with
 * a reply box, as the view that the presenter drives. onCreate gives the presenter the lecture id
 * from the arguments and builds the adapters once. onViewCreated attaches those adapters to the
 * list and wires pull-to-refresh, the input box and the send button. The presenter then pushes
 * content and progress state through the populate and show/hide methods. Tapping a comment's reply
 * link sets the presenter's related comment, and Back clears that before leaving the screen.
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
import com.sylavex.app.databinding.FragmentLectureDiscussionBinding
import com.sylavex.app.global.extension.gone
import com.sylavex.app.global.extension.hideKeyboard
import com.sylavex.app.global.extension.visible
import com.sylavex.app.global.extension.visibleIf
import com.sylavex.app.global.SimpleClickEventHook
import com.sylavex.app.global.ui.fragment.InsetsFragment
import com.sylavex.app.presentation.lecture.comment.LectureDiscussionPresenter
import com.sylavex.app.presentation.lecture.comment.LectureDiscussionView
import com.sylavex.app.prettyHtml
import com.sylavex.app.ui.item.CommentItem
import com.sylavex.app.ui.item.PagingProgressItem
import com.sylavex.domain.model.Comment
import com.sylavex.domain.model.Lecture
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.mikepenz.fastadapter.listeners.OnBindViewHolderListenerImpl
import moxy.presenter.InjectPresenter
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.StateStrategyType

class LectureDiscussionFragment : InsetsFragment<FragmentLectureDiscussionBinding>(),
    LectureDiscussionView {

    companion object {
        /**
         * Argument key: newInstance stores the lecture id under it, and onCreate reads it back
         * with getLong.
         */
        private const val KEY_LECTURE_ID = "lecture_id"

        /**
         * Distance from the end of the list at which the next page is requested. With 50 items,
         * binding position 40 calls loadNext.
         */
        private const val ITEM_PRELOAD = 10

        fun newInstance(lectureId: Long) =
            LectureDiscussionFragment().apply {
                arguments = bundleOf(
                    KEY_LECTURE_ID to lectureId
                )
            }
    }

    override val contentView = R.layout.fragment_lecture_discussion

//region Presenter

    @InjectPresenter
    lateinit var presenter: LectureDiscussionPresenter

    override fun showProgress() {
        binding.progressView.show()
    }

    /**
     * Also stops the swipe-refresh spinner, so a refresh started from refreshLayout ends when the
     * presenter finishes loading.
     */
    override fun hideProgress() {
        binding.progressView.hide()
        binding.refreshLayout.isRefreshing = false
    }

    override fun showRefreshProgress(show: Boolean) {
        super.showRefreshProgress(show)
    }

    override fun populateLecture(lecture: Lecture) {
        // With both start and end dates the text shows both years, and with only a start date it
        // shows a single year. With no start date the text is not changed.
        lecture.historicalPeriod?.startDate?.let { startDate ->
            binding.lectureContentContainer.lecturePeriodDatesView.text =
                lecture.historicalPeriod?.endDate?.let { endDate ->
                    getString(
                        R.string.history_date_multi,
                        startDate.year,
                        endDate.year
                    )
                } ?: getString(
                    R.string.history_date_single,
                    startDate.year
                )
        }

        // With a figure, the container is shown and the photo URL is loaded, or the placeholder
        // drawable when there is no photo. Without a figure, the whole container is hidden.
        lecture.historicalFigure?.also { historicalFigure ->
            binding.lectureContentContainer.lectureHistoricalFigureContainer.visible()
            Glide.with(this)
                .load(historicalFigure.photo?.url ?: R.drawable.img_placeholder_profile)
                .placeholder(R.drawable.img_placeholder_profile)
                .error(R.drawable.img_placeholder_profile)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(imageCornersDp)))
                .into(binding.lectureContentContainer.lectureHistoricalFigureImageView)
            binding.lectureContentContainer.lectureHistoricalFigureNameView.text =
                getString(R.string.lecture_history_person_name, historicalFigure.fullName)
            // A missing birth date leaves the dates text unchanged, and a missing death date gives
            // a single year.
            historicalFigure.birthDate?.also { birthDate ->
                binding.lectureContentContainer.lectureHistoricalFigureDatesView.text =
                    historicalFigure.dateOfDeath?.let { dateOfDeath ->
                        getString(R.string.history_date_multi, birthDate.year, dateOfDeath.year)
                    } ?: getString(R.string.history_date_single, birthDate.year)
            }
        } ?: run {
            binding.lectureContentContainer.lectureHistoricalFigureContainer.gone()
        }

        // The label is hidden for a null or blank description, and a null description sets the
        // detail text to null.
        binding.lectureContentContainer.lectureAboutLabelView.visibleIf(!lecture.description.isNullOrBlank())
        binding.lectureContentContainer.lectureDetailView.text = lecture.description?.let { it.prettyHtml() }

    }

    /**
     * Replaces the whole comment list on each call. Every item gets the detail-navigation callback
     * and the reply click hook.
     */
    override fun populateComments(comments: List<Comment>) {
        commentItemAdapter.setNewList(comments.map {
            CommentItem(it, commentDetailCallback, replyEventHook)
        })
    }

    override fun populateRelatedComment(relatedComment: Comment?) {
        // The related-comment banner is visible only while a reply target is set.
        binding.newReplyRelatedCommentView.visibleIf(relatedComment != null)
        binding.newReplyRelatedCommentView.text =
            getString(R.string.reply_related_comment_label, relatedComment?.message)
    }

    override fun clearInput() {
        // Clearing the text makes afterTextChanged disable the send button again.
        binding.newReplyInputView.text?.clear()
        hideKeyboard()
    }

    override fun updateFavoriteState(isFavorite: Boolean) {
        //DO NOT DO
    }

    override fun showEmptyProgress(show: Boolean) {
        if (show) {
            // Shares the progress adapter with showPageProgress. Because that adapter comes after
            // the comments in the FastAdapter, the single spinner item always sits at the bottom.
            progressItemAdapter.setNewList(listOf(PagingProgressItem()))
        } else {
            progressItemAdapter.clear()
        }
    }

    override fun showEmptyView(show: Boolean) {
        //TODO not implemented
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
        // The retry action reloads the lecture.
        binding.errorView.actionCallback = {
            presenter.loadLecture()
        }
        binding.errorView.show()
    }

    /**
     * Under Moxy's tag strategy, this command replaces any earlier queued command tagged
     * "progress" in the view state.
     */
    @StateStrategyType(tag = "progress", value = AddToEndSingleTagStrategy::class)
    override fun onError1(e: Throwable) {
        super<LectureDiscussionView>.onError1(e)
    }

    override fun hideLoadError() {
        binding.errorView.hide()
    }
//endregion

    private lateinit var commentItemAdapter: ItemAdapter<CommentItem>
    private lateinit var progressItemAdapter: ItemAdapter<PagingProgressItem>
    private lateinit var commentFastAdapter: FastAdapter<IItem<*>>
    /**
     * Opens the comment detail screen for this lecture and the tapped comment. A null router skips
     * the navigation.
     */
    private val commentDetailCallback: (Comment) -> Unit = {
        router?.navigateTo(Screens.Screen.LectureCommentDetails(presenter.lectureId, it))
    }

    /**
     * Reacts only to clicks on the reply link view inside a comment item, and makes that item's
     * linked comment the reply target.
     */
    private val replyEventHook = SimpleClickEventHook(R.id.commentReplyLinkView) { _, item: CommentItem, _ ->
        presenter.relatedComment = item.linkedComment
    }

    /**
     * Lazy, so resources are read only at first use, when the fragment is attached. The pixel size
     * becomes the rounded-corner radius in Glide.
     */
    private val imageCornersDp by lazy {
        resources.getDimensionPixelSize(R.dimen.avatar_corner_radius)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, which assigns the injected presenter; before that the
        // lateinit field would throw.
        presenter.lectureId = requireArguments().getLong(KEY_LECTURE_ID)
        initAdapter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        // The adapters are built in onCreate, so each new view reuses the same adapter and its
        // items.
        binding.lectureCommentsListView.adapter = commentFastAdapter
        binding.refreshLayout.setOnRefreshListener {
            presenter.loadLecture()
        }
        binding.newReplyInputView.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Send is enabled only when the text is not blank. Before the first edit, the
                // layout's own enabled state applies.
                binding.newReplySendButton.isEnabled = s?.isNotBlank() == true
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        binding.newReplySendButton.setOnClickListener {
            // Sends the text as typed; the input is cleared only when the presenter calls
            // clearInput.
            presenter.sendComment(binding.newReplyInputView.text.toString())
        }
    }

    override fun onBackPressed() {
        // The first Back only drops the reply target, and a second Back leaves the screen.
        if (presenter.relatedComment != null) {
            presenter.relatedComment = null
        } else {
            super.onBackPressed()
        }
    }

    private fun initToolbar() {
        binding.toolbar.setTitle(R.string.title_lecture_comments)
        binding.toolbar.showBackButton(true)
        binding.toolbar.setNavigationOnClickListener {
            // Toolbar navigation goes through the same reply-target check as the system Back.
            onBackPressed()
        }
    }

    private fun initAdapter() {
        commentItemAdapter = ItemAdapter()
        progressItemAdapter = ItemAdapter()

        // The order of the list fixes the layout: comments first, then the progress adapter, so
        // the spinner is the last row.
        commentFastAdapter = FastAdapter.with(listOf(commentItemAdapter, progressItemAdapter))
        commentFastAdapter.setHasStableIds(true)

        commentFastAdapter.addEventHook(replyEventHook)

        commentFastAdapter.onBindViewHolderListener = object :
            OnBindViewHolderListenerImpl<IItem<*>>() {

            override fun onBindViewHolder(
                viewHolder: RecyclerView.ViewHolder,
                position: Int,
                payloads: List<Any>
            ) {
                super.onBindViewHolder(viewHolder, position, payloads)
                // Request the next page shortly before the end of the list is reached
                if (position == commentFastAdapter.itemCount - ITEM_PRELOAD) {
                    // Posting moves loadNext out of the bind pass, so adapter changes it causes do
                    // not happen while the RecyclerView is laying out.
                    binding.lectureCommentsListView.post {
                        presenter.loadNext()
                    }
                }
            }
        }
    }

}
