/*
 * Drives a lecture discussion screen: it loads the lecture's details, pages through its comments,
 * toggles the lecture as a favorite and posts replies. Collaborators are injected through Koin.
 * Each Rx result is observed on the UI scheduler, and subscriptions made here are tied to the
 * presenter's lifetime through unsubscribeOnDestroy. lectureId must be assigned before the first
 * view attach, because loadLecture reads it then, and comments are requested only once the details
 * have arrived. relatedComment, when set, becomes the parent of the next reply and is cleared
 * after a successful send.
 */
package com.sylavex.app.presentation.lecture.comment

import com.sylavex.app.global.event.EventDispatcher
import com.sylavex.app.global.notifier.Notifier
import com.sylavex.app.global.pagination.DefaultPaginatorCallback
import com.sylavex.app.global.pagination.OffsetPaginator
import com.sylavex.app.global.presentation.BasePresenter
import com.sylavex.app.global.presentation.ErrorHandler
import com.sylavex.domain.global.SchedulersProvider
import com.sylavex.domain.model.Comment
import com.sylavex.domain.model.Lecture
import com.sylavex.domain.model.params.ReplySendParams
import com.sylavex.domain.model.params.paging.LectureCommentPagingParams
import com.sylavex.domain.model.params.profile.ProfileFavoriteParams
import com.sylavex.domain.usecase.lecture.GetLectureCommentsUseCase
import com.sylavex.domain.usecase.lecture.GetLectureDetailsUseCase
import com.sylavex.domain.usecase.lecture.SendReplyUseCase
import com.sylavex.domain.usecase.profile.SetFavoriteLectureUseCase
import io.reactivex.Single
import moxy.InjectViewState
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import kotlin.properties.Delegates

@InjectViewState
class LectureDiscussionPresenter : BasePresenter<LectureDiscussionView>(), KoinComponent {

    companion object {
        private const val COMMENT_PAGE_SIZE = 20
    }

    private val getLectureDetailsUseCase by inject<GetLectureDetailsUseCase>()
    private val getLectureCommentsUseCase by inject<GetLectureCommentsUseCase>()
    private val setFavoriteLectureUseCase by inject<SetFavoriteLectureUseCase>()
    private val sendReplyUseCase by inject<SendReplyUseCase>()

    private val schedulersProvider by inject<SchedulersProvider>()
    private val errorHandler by inject<ErrorHandler>()
    private val notifier by inject<Notifier>()
    private val eventDispatcher by inject<EventDispatcher>()

    /**
     * Delegates.notNull throws IllegalStateException if this is read before assignment, and every
     * load and send below reads it.
     */
    var lectureId by Delegates.notNull<Long>()
    /**
     * Every assignment, including the reset to null in onReplySent, pushes the new value straight
     * to the view.
     */
    var relatedComment by Delegates.observable<Comment?>(null) { _, _, newValue ->
        viewState.populateRelatedComment(newValue)
    }

    /**
     * Both error hooks go through onError with isLoadError true, so paging failures show the
     * load-error state and hide progress; showEmptyError does nothing when no error is given.
     */
    private val paginatorCallback = object : DefaultPaginatorCallback<Comment>(
        this,
        errorHandler,
        notifier,
        this::onLectureComments
    ) {
        override fun showErrorMessage(error: Throwable) {
            onError(error, true)
        }

        override fun showEmptyError(show: Boolean, error: Throwable?) {
            error?.let { onError(it, true) }
        }
    }

    /**
     * Declared after paginatorCallback because property initializers run in declaration order, so
     * the callback already exists when it is passed here.
     */
    private val paginator: OffsetPaginator<Comment> = OffsetPaginator(
            this::loadComments,
            paginatorCallback,
            COMMENT_PAGE_SIZE
    )

    // Presenter implementation

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadLecture()
    }

    override fun onDestroy() {
        super.onDestroy()
        paginator.release()
    }

    // Public methods

    fun reload() = paginator.restart()

    fun loadNext() = paginator.loadNext()

    fun loadLecture() {
        viewState.showProgress()
        getLectureDetailsUseCase
                .execute(lectureId)
                .observeOn(schedulersProvider.ui())
                .subscribe(this::onLectureDetails, { onError(it, true) })
                .unsubscribeOnDestroy()
    }

    /**
     * Not subscribed here; the paginator subscribes to each page request.
     */
    private fun loadComments(offset: Int, limit: Int): Single<List<Comment>> =
            getLectureCommentsUseCase.execute(LectureCommentPagingParams(lectureId, offset, limit))
                    .observeOn(schedulersProvider.ui())

    /**
     * Shows no progress; a failure takes the default isLoadError of false, so only a message
     * appears.
     */
    fun setFavorite(isFavorite: Boolean) {
        setFavoriteLectureUseCase
                .execute(ProfileFavoriteParams(lectureId, isFavorite))
                .observeOn(schedulersProvider.ui())
                .subscribe({ onFavoriteUpdated(isFavorite) }, { onError(it) })
                .unsubscribeOnDestroy()
    }

    fun sendComment(text: String) {
        viewState.showProgress()
        // relatedComment?.id is null when the text is a top-level comment rather than a reply.
        sendReplyUseCase
                .execute(ReplySendParams(lectureId, relatedComment?.id, text))
                .observeOn(schedulersProvider.ui())
                .subscribe(this::onReplySent, { onError(it) })
                .unsubscribeOnDestroy()
    }

    // Private methods

    private fun onLectureDetails(lecture: Lecture) {
        viewState.populateLecture(lecture)
        // The first comment page loads only after the details succeed; a details failure shows the
        // load error instead.
        reload()
    }

    private fun onLectureComments(comments: List<Comment>) {
        viewState.populateComments(comments)
        viewState.hideLoadError()
    }

    private fun onFavoriteUpdated(isFavorite: Boolean) {
        // The new state is broadcast to other listeners before this view is updated.
        eventDispatcher.sendEvent(202, isFavorite)
        viewState.updateFavoriteState(isFavorite)
    }

    private fun onReplySent() {
        viewState.hideProgress()
        relatedComment = null
        viewState.clearInput()
        // Reloads the list so the newly sent reply appears.
        paginator.refresh()
    }

    private fun onError(t: Throwable, isLoadError: Boolean = false) {
        // Every failure reaches errorHandler, which is given the notifier as its message sink;
        // progress is hidden in all cases.
        errorHandler.proceed(t, notifier::sendMessage)
        if (isLoadError) {
            viewState.showLoadError()
        }
        viewState.hideProgress()
    }

}
