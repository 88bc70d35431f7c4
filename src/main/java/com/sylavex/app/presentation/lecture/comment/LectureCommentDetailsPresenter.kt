/*
 * Shows one comment with its paged child comments and lets the user post a reply. The caller must
 * set lectureId and comment before the first view attaches, because onFirstViewAttach shows the
 * comment and restarts the paginator. OffsetPaginator asks loadChildComments for offset and limit
 * pages, and its callback hands each result to onChildComments. Load failures reach onError with
 * isLoadError true. A successful reply clears relatedComment and the input, then refreshes the
 * paginator.
 */
package com.sylavex.app.presentation.lecture.comment

import com.sylavex.app.global.notifier.Notifier
import com.sylavex.app.global.pagination.DefaultPaginatorCallback
import com.sylavex.app.global.pagination.OffsetPaginator
import com.sylavex.app.global.presentation.BasePresenter
import com.sylavex.app.global.presentation.ErrorHandler
import com.sylavex.app.global.presentation.NetLoaderView
import com.sylavex.domain.global.SchedulersProvider
import com.sylavex.domain.model.Comment
import com.sylavex.domain.model.params.ReplySendParams
import com.sylavex.domain.model.params.paging.ChildCommentPagingParams
import com.sylavex.domain.usecase.lecture.GetChildCommentsUseCase
import com.sylavex.domain.usecase.lecture.SendReplyUseCase

import io.reactivex.Single

import kotlin.properties.Delegates

import moxy.InjectViewState

import org.koin.core.component.inject

@InjectViewState
class LectureCommentDetailsPresenter : BasePresenter<LectureCommentDetailsView>() {

    companion object {
        private const val COMMENT_PAGE_SIZE = 20
    }

    private val getChildCommentsUseCase by inject<GetChildCommentsUseCase>()
    private val sendReplyUseCase by inject<SendReplyUseCase>()
    private val schedulersProvider by inject<SchedulersProvider>()
    private val errorHandler by inject<ErrorHandler>()
    private val notifier by inject<Notifier>()

    /**
     * Read only by sendComment; reading it before assignment throws IllegalStateException because
     * of Delegates.notNull.
     */
    var lectureId by Delegates.notNull<Long>()

    /**
     * Must be assigned before the first view attaches; its lectureId and id key every child
     * comment page.
     */
    lateinit var comment: Comment

    // The comment a reply is addressed to; null means the reply goes to the main comment
    var relatedComment: Comment? by Delegates.observable(
        null,
        onChange = { _, _, newValue -> viewState.populateRelatedComment(newValue) }
    )

    /**
     * Sends paginator errors to onError with isLoadError true so the view enters its load-error
     * state; showEmptyError acts only when an error is passed.
     */
    private val paginatorCallback = object : DefaultPaginatorCallback<Comment>(
        this, errorHandler, notifier, this::onChildComments) {
        override fun showErrorMessage(error: Throwable) =
            this@LectureCommentDetailsPresenter.onError(error, true)
        override fun showEmptyError(show: Boolean, error: Throwable?) {
            error?.let { this@LectureCommentDetailsPresenter.onError(it, true) }
        }
    }

    private val paginator = OffsetPaginator(this::loadChildComments, paginatorCallback, COMMENT_PAGE_SIZE)

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.populateComment(comment)
        reload()
    }

    override fun onDestroy() {
        super.onDestroy()
        paginator.release()
    }

    fun reload() {
        paginator.restart()
    }

    fun loadNext() {
        paginator.loadNext()
    }

    private fun loadChildComments(offset: Int, limit: Int): Single<List<Comment>> {
        val params = ChildCommentPagingParams(comment.lectureId, comment.id, offset, limit)
        // Results move to the UI scheduler before they reach the paginator callback and the view.
        return getChildCommentsUseCase.execute(params).observeOn(schedulersProvider.ui())
    }

    fun sendComment(text: String) {
        viewState.showProgress()
        // With relatedComment null, the reply targets the main comment's id; otherwise it targets
        // the selected comment's id.
        val params = ReplySendParams(lectureId, (relatedComment ?: comment).id, text)
        sendReplyUseCase.execute(params)
            .observeOn(schedulersProvider.ui())
            .subscribe(this::onReplySent) { onError(it) }
            .unsubscribeOnDestroy()
    }

    private fun onReplySent() {
        viewState.hideProgress()
        // Assigning null fires the observable delegate, so the view receives
        // populateRelatedComment(null).
        relatedComment = null
        viewState.clearInput()
        paginator.refresh()
    }

    private fun onChildComments(comments: List<Comment>) {
        viewState.populateChildComments(comments)
        viewState.hideLoadError()
    }

    /**
     * Only load errors switch the view to its load-error state; send errors show a message and
     * stop progress.
     */
    private fun onError(t: Throwable, isLoadError: Boolean = false) {
        errorHandler.proceed(t, notifier::sendMessage)
        if (isLoadError) {
            (viewState as NetLoaderView).showLoadError()
        }
        viewState.hideProgress()
    }
}
