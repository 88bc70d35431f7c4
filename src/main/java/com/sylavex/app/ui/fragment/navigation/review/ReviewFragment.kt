/*
 * Shows a review screen made of horizontal rows of popular lectures, podcasts, videos, courses,
 * play history, bookmarks and events. onCreateView finds the views and attaches each row's adapter
 * and layout manager. onViewCreated then wires the toolbar, the "all" links and each adapter's
 * click handler to router navigation or tab switching, and starts loadData. loadData fills every
 * row from one main request, then chains the events request, and sends any failure to onError,
 * which shows a retryable error view. onFavorite removes a bookmark and reloads without the
 * progress overlay.
 */
package com.sylavex.app.ui.fragment.navigation.review

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sylavex.app.R
import com.sylavex.app.Screens
import com.sylavex.app.analytics.Events
import com.sylavex.app.analytics.ScreenNames
import com.sylavex.app.databinding.FragmentReviewBinding
import com.sylavex.app.global.extension.gone
import com.sylavex.app.global.extension.hideKeyboard
import com.sylavex.app.global.extension.visibleIf
import com.sylavex.app.global.presentation.ErrorHandler
import com.sylavex.app.global.ui.fragment.BaseFragment
import com.sylavex.app.global.ui.view.ProgressView
import com.sylavex.app.global.ui.view.Toolbar
import com.sylavex.app.presentation.navigation.NavigationTab
import com.sylavex.app.ui.fragment.navigation.NavigationFragment
import com.sylavex.domain.global.SchedulersProvider
import com.sylavex.domain.model.Bookmark
import com.sylavex.domain.model.Course
import com.sylavex.domain.model.History
import com.sylavex.domain.model.Lecture
import com.sylavex.domain.model.Podcast
import com.sylavex.domain.usecase.lecture.GetLecturesMain2UseCase
import com.sylavex.domain.usecase.lecture.GetReviewEventsListUseCase
import com.sylavex.domain.usecase.lecture.bookmarks.RemoveCourseBookmarkUseCase
import com.sylavex.domain.usecase.lecture.bookmarks.RemoveLectureBookmarkUseCase
import com.sylavex.domain.usecase.lecture.bookmarks.RemovePodcastBookmarkUseCase
import org.koin.android.ext.android.inject

class ReviewFragment : BaseFragment<FragmentReviewBinding>() {

    companion object {
        /**
         * The given callback is the one used by the video, audio and events "all" links to switch
         * tabs; the courses link goes to the parent fragment directly instead.
         */
        fun newInstance(openTab: (NavigationTab) -> Unit): ReviewFragment {
            val fragment = ReviewFragment()
            // The callback lives only in this field, not in the arguments Bundle, so an instance
            // re-created by the framework through the no-arg constructor keeps the default, which
            // goes through the parent NavigationFragment.
            fragment.openTab = openTab
            return fragment
        }
    }

    /**
     * All these views are assigned in onCreateView, so reading any of them before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var toolbar: Toolbar
    private lateinit var rvPopular: RecyclerView
    private lateinit var rvAudio: RecyclerView
    private lateinit var rvEvents: RecyclerView
    private lateinit var rvVideo: RecyclerView
    private lateinit var rvCourses: RecyclerView
    private lateinit var rvBookmarks: RecyclerView
    private lateinit var progressView: ProgressView
    private lateinit var coursesAll: TextView
    private lateinit var rvPlayed: RecyclerView
    private lateinit var playedAll: TextView
    private lateinit var videoAll: TextView
    private lateinit var eventsAll: TextView
    private lateinit var audioAll: TextView
    private lateinit var tvBookmarks: TextView

    /**
     * Koin resolves each use case lazily, on the first access of the property.
     */
    private val getMainUseCase: GetLecturesMain2UseCase by inject()
    private val getEventsUseCase: GetReviewEventsListUseCase by inject()
    private val removeCourseBookmarkUseCase: RemoveCourseBookmarkUseCase by inject()
    private val removeLectureBookmarkUseCase: RemoveLectureBookmarkUseCase by inject()
    private val removePodcastBookmarkUseCase: RemovePodcastBookmarkUseCase by inject()
    private val errorHandler: ErrorHandler by inject()

    /**
     * The safe cast makes a tap do nothing when the parent is not a NavigationFragment or there is
     * no parent at all.
     */
    private var openTab: (NavigationTab) -> Unit = { (parentFragment as? NavigationFragment)?.openTab(it) }

    private val schedulersProvider: SchedulersProvider by inject()

    override var isLightStatusBar: Boolean = false

    /**
     * The adapters belong to the fragment, not to its view, so they outlive view re-creation and
     * are attached again in onCreateView; they keep their items until loadData replaces them.
     */
    private val adapterPopular = LecturesAdapter(R.layout.item_lecture0)
    private val adapterAudio = LecturesAdapter(R.layout.item_lecture2, false, false)
    private val adapterPodcasts = PodcastsAdapter(R.layout.item_lecture2)
    private val adapterVideo = LecturesAdapter(R.layout.item_lecture2)
    private val adapterCourses = CoursesAdapter(R.layout.item_lecture2)
    private val adapterPlayed = HistoryAdapter(R.layout.item_card_review_continue)
    /**
     * Passing onFavorite means the favorite action on a bookmark card removes that bookmark and
     * then reloads the screen.
     */
    private val adapterBookmarks = BookmarksAdapter(R.layout.item_card_review_bookmark, ::onFavorite)

    private val adapterEvents = EventsAdapter(R.layout.item_event0)

    override val contentView = R.layout.fragment_review

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base class inflates contentView; the view it returns is dereferenced with !!, so a
        // null view would throw here.
        return super.onCreateView(inflater, container, savedInstanceState).also { v ->
            toolbar = v!!.findViewById(R.id.toolbar)
            rvPopular = v.findViewById(R.id.rvRecommend)
            rvAudio = v.findViewById(R.id.rvAudio)
            rvEvents = v.findViewById(R.id.rvEvents)
            rvVideo = v.findViewById(R.id.rvVideo)
            rvCourses = v.findViewById(R.id.rvCourses)
            rvBookmarks = v.findViewById(R.id.rvBookmarks)
            progressView = v.findViewById(R.id.progressView)
            coursesAll = v.findViewById(R.id.coursesAll)
            rvPlayed = v.findViewById(R.id.rvPlayed)
            playedAll = v.findViewById(R.id.playedAll)
            videoAll = v.findViewById(R.id.videoAll)
            eventsAll = v.findViewById(R.id.eventsAll)
            audioAll = v.findViewById(R.id.audioAll)
            tvBookmarks = v.findViewById(R.id.tvBookmarks)

            rvPopular.adapter = adapterPopular
            // The audio row displays podcast items, so taps on it go to adapterPodcasts' listener.
            rvAudio.adapter = adapterPodcasts
            rvVideo.adapter = adapterVideo
            rvCourses.adapter = adapterCourses
            rvPlayed.adapter = adapterPlayed
            rvBookmarks.adapter = adapterBookmarks
            rvEvents.adapter = adapterEvents

            // Every row scrolls horizontally and none of them uses reversed layout.
            rvPopular.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            rvAudio.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            rvVideo.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            rvCourses.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            rvPlayed.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            rvBookmarks.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            rvEvents.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The open-screen event is sent each time the view is created, so returning to this
        // fragment after its view was destroyed sends it again.
        Events.send(requireContext(), Events.OPEN_SCREEN, ScreenNames.REVIEW)

        toolbar.setNavigationDrawable(R.drawable.ic_logo_red)
        toolbar.setMenuRes(R.menu.menu_search_profile)
        toolbar.setupIconColor(R.color.white)
        toolbar.setMenuItemClickListener {
            when (it.itemId) {
                R.id.menuProfile -> router?.navigateTo(Screens.Screen.Profile())
                R.id.menuSearch -> router?.navigateTo(Screens.Screen.LectureSearch())
            }
            // Returning true marks every menu click as handled, including ids other than profile
            // and search.
            true
        }

        // With no parent fragment the click does nothing; otherwise the parent is cast to
        // NavigationFragment and asked to open the courses tab.
        coursesAll.setOnClickListener {
            ((parentFragment ?: return@setOnClickListener) as NavigationFragment).openTab(NavigationTab.COURSES)
        }
        tvBookmarks.setOnClickListener {
            hideKeyboard()
            router?.navigateTo(Screens.Screen.Bookmarks())
        }
        playedAll.setOnClickListener {
            hideKeyboard()
            router?.navigateTo(Screens.Screen.Histories())
        }
        videoAll.setOnClickListener {
            hideKeyboard()
            openTab(NavigationTab.LECTURES)
        }
        audioAll.setOnClickListener {
            hideKeyboard()
            openTab(NavigationTab.PODCASTS)
        }
        eventsAll.setOnClickListener {
            hideKeyboard()
            openTab(NavigationTab.EVENTS)
        }

        adapterPopular.listener = {
            hideKeyboard()
            router?.navigateTo(Screens.Screen.LectureDetail(it.id))
        }
        adapterAudio.listener = {
            hideKeyboard()
            router?.navigateTo(Screens.Screen.LectureDetail(it.id))
        }
        adapterPodcasts.listener = {
            router?.navigateTo(Screens.Screen.PodcastDetail(it.id))
        }
        adapterVideo.listener = {
            hideKeyboard()
            router?.navigateTo(Screens.Screen.LectureDetail(it.id))
        }
        adapterEvents.listener = {
            hideKeyboard()
            router?.navigateTo(Screens.Screen.EventDetail(it.id))
        }
        adapterCourses.listener = {
            hideKeyboard()
            router?.navigateTo(Screens.Screen.CourseDetail(it))
        }
        // Only LECTURE history entries navigate; for any other type the click just hides the
        // keyboard.
        adapterPlayed.listener = {
            hideKeyboard()
            when (it.type) {
                History.Type.LECTURE -> router?.navigateTo(Screens.Screen.LectureDetail(it.keyId))
                else -> {}
            }
        }

        // LECTURE and PODCAST bookmarks navigate by keyId, while COURSE passes the whole data
        // object, which must then be a Course.
        adapterBookmarks.listener = {
            hideKeyboard()
            when (it.type) {
                Bookmark.Type.LECTURE -> router?.navigateTo(Screens.Screen.LectureDetail(it.keyId))
                Bookmark.Type.COURSE -> router?.navigateTo(Screens.Screen.CourseDetail(it.data as Course))
                Bookmark.Type.PODCAST -> router?.navigateTo(Screens.Screen.PodcastDetail(it.keyId))
                else -> {}
            }
        }

        // This first load is not silent, so the progress view shows until both requests finish or
        // one fails.
        loadData()
    }

    /**
     * The progress view is hidden first so it never stays over the error view. The block given to
     * errorHandler sets retry to a non-silent loadData and then shows the error view. Afterwards
     * the base class also receives the throwable.
     */
    override fun onError(t: Throwable) {
        progressView.hide()
        errorHandler.proceed(t) {
            binding.errorView.actionCallback = {
                loadData()
            }
            binding.errorView.show()
        }
        super.onError(t)
    }

    /**
     * silent = true skips the progress overlay. onFavorite uses it so the current rows stay
     * visible while they refresh: loadData(true) leaves progressView as it is, and the success
     * path still calls gone on it.
     */
    private fun loadData(silent: Boolean = false) {
        if (!silent) progressView.show()
        // Each row's adapter is filled inside flatMap on the UI scheduler before the events
        // request starts. If the main request fails, no adapter changes and the events request is
        // never made.
        getMainUseCase.execute()
                .observeOn(schedulersProvider.ui())
                .flatMap {
                    adapterPopular.setData(it.popular)
                    adapterAudio.setData(it.audio)
                    adapterPodcasts.setData(it.podcasts)
                    adapterVideo.setData(it.video)
                    adapterCourses.setData(it.courses)
                    adapterPlayed.setData(it.histories)
                    adapterBookmarks.setData(it.bookmarks)

                    // A row and its "all" link are toggled together from the adapter size: zero
                    // histories hide both playedAll and rvPlayed, and one or more shows them.
                    visibleIf(playedAll, adapterPlayed.size() != 0)
                    visibleIf(rvPlayed, adapterPlayed.size() != 0)
                    visibleIf(tvBookmarks, adapterBookmarks.size() != 0)
                    visibleIf(rvBookmarks, adapterBookmarks.size() != 0)

                    // Events are requested only after the main data arrived, always with the
                    // default parameter.
                    getEventsUseCase.execute(GetReviewEventsListUseCase.defaultLectureParam)
                }
                .observeOn(schedulersProvider.ui())
                .subscribe(
                    {
                        adapterEvents.setData(it)
                        // The progress view goes away and the error view is hidden only after both
                        // requests have succeeded, so a successful retry clears an error that is
                        // showing.
                        gone(progressView)
                        binding.apply { errorView.hide() }
                    },
                    ::onError
                ).unsubscribeOnDestroy()
    }

    /**
     * Lecture, Course and Podcast bookmarks are removed, and any other data type is ignored. These
     * subscriptions are not tied to the fragment's lifetime, so the reload is skipped once the
     * fragment is no longer added.
     */
    fun onFavorite(item: Bookmark) {
        // The branch is chosen by the runtime type of item.data; a null data matches no branch and
        // sends no request.
        when (item.data) {
            is Lecture -> {
                removeLectureBookmarkUseCase.execute(item.data!! as Lecture)
                    .observeOn(schedulersProvider.ui())
                    .subscribe(
                        {
                            // A successful removal reloads silently, so the removed card
                            // disappears without the progress overlay.
                            if (isAdded) loadData(true)
                        },
                        {
                            // Errors go through the same onError as loading, so a failed removal
                            // shows the error view with a retry that reloads the screen.
                            if (isAdded) onError(it)
                        }
                    )
            }
            is Course -> {
                removeCourseBookmarkUseCase.execute(item.data!! as Course)
                    .observeOn(schedulersProvider.ui())
                    .subscribe(
                        {
                            if (isAdded) loadData(true)
                        },
                        {
                            if (isAdded) onError(it)
                        }
                    )
            }
            is Podcast -> {
                removePodcastBookmarkUseCase.execute(item.data as Podcast)
                    .observeOn(schedulersProvider.ui())
                    .subscribe({ if (isAdded) loadData(true) }, { if (isAdded) onError(it) })
            }
        }
    }
}
