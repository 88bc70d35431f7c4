/*
 * Shows one course as a header view plus two tabs: a list of the course's lectures and a details
 * panel. The course comes from newInstance or is rebuilt from its JSON argument in onCreate.
 * onViewCreated posts it into CourseViewModel.course, and that observer fills both views, loads
 * the lectures and attaches the listeners. When the view is destroyed, the selected tab and scroll
 * offset go into CourseViewModel.state, and the next view reapplies them. Bookmark toggles replace
 * course with a copy and refresh both views.
 */
package com.sylavex.app.ui.fragment.lecture.detail

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.sylavex.app.Consts
import com.sylavex.app.R
import com.sylavex.app.Screens
import com.sylavex.app.analytics.Events
import com.sylavex.app.analytics.ScreenNames
import com.sylavex.app.databinding.FragmentCourseDetailCollapsableBinding
import com.sylavex.app.global.extension.gone
import com.sylavex.app.global.extension.hideKeyboard
import com.sylavex.app.global.extension.visible
import com.sylavex.app.global.ui.fragment.BasePlayerFragment
import com.sylavex.app.player.Youtube
import com.sylavex.app.ui.AppBarOffsetListener
import com.sylavex.app.ui.fragment.navigation.review.LecturesAdapter
import com.sylavex.app.ui.view.CourseDetailsView
import com.sylavex.app.ui.view.CourseView
import com.sylavex.data.storage.entity.LectureEntity
import com.sylavex.domain.model.Course
import com.sylavex.domain.model.HistoricalEvent
import com.sylavex.domain.model.HistoricalFigure
import com.sylavex.domain.model.Lecture
import com.sylavex.domain.model.Period
import com.sylavex.domain.model.params.paging.BundledLectureFilter
import com.sylavex.domain.model.params.paging.LecturePagingParams2
import com.sylavex.domain.usecase.lecture.GetLectureListUseCase
import com.sylavex.domain.usecase.lecture.bookmarks.AddCourseBookmarkUseCase
import com.sylavex.domain.usecase.lecture.bookmarks.RemoveCourseBookmarkUseCase
import org.koin.android.ext.android.inject

class CourseDetailFragment : BasePlayerFragment<FragmentCourseDetailCollapsableBinding>() {

    override val contentView: Int
        get() = R.layout.fragment_course_detail_collapsable

    /**
     * Obtained with viewModels(), so it belongs to the fragment and outlives each view; that is
     * what lets course and the saved tab/scroll state survive view recreation.
     */
    private val podcastVM: CourseViewModel by viewModels()
    private val getLecturesUseCase: GetLectureListUseCase by inject()
    private val addToFavoriteUseCase: AddCourseBookmarkUseCase by inject()
    private val removeFromFavoriteUseCase: RemoveCourseBookmarkUseCase by inject()

    /**
     * Created once per fragment instance and reattached to each new RecyclerView in onViewCreated.
     */
    private val adapter = LecturesAdapter(R.layout.item_lecture_new)

    /**
     * The listeners read this field, so bookmark changes made by ViewListener are seen by later
     * clicks.
     */
    lateinit var course: Course
    private lateinit var listLectures: RecyclerView
    lateinit var tabLayout: TabLayout
    lateinit var viewCourse: CourseView
    lateinit var viewCourseDetails: CourseDetailsView

    /**
     * Saves the tab index and scroll offset, e.g. details tab scrolled to 340 becomes State(1,
     * 340). This view's observers are removed first, so the posted state reaches only the observer
     * registered by the next onViewCreated.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        podcastVM.state.removeObservers(viewLifecycleOwner)
        podcastVM.state.postValue(
                CourseViewModel.State(
                        tabLayout.selectedTabPosition,
                        binding.nestedScrollView.scrollY
                )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated instance has only its arguments, which hold the course as JSON.
        if (!::course.isInitialized) course = LectureEntity.courseGson.fromJson(requireArguments().getString(KEY_COURSE), Course::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // course is assigned by newInstance, or by onCreate when the instance was recreated.
        Events.send(requireContext(), Events.OPEN_SCREEN, ScreenNames.COURSE, course.id)

        initToolbar()
        binding.lectureDownloadStatusContainer.collapse()

        listLectures = view.findViewById(R.id.listLectures)
        listLectures.adapter = adapter

        tabLayout = view.findViewById(R.id.tabLayout)

        viewCourseDetails = view.findViewById(R.id.viewCourseDetails)

        listLectures.visible()

        viewCourse = view.findViewById(R.id.view_course)
        viewCourse.setData(course)

        viewCourseDetails.setData(course)

        // Tapping a lecture hides the keyboard before opening its detail screen; nothing happens
        // if router is null.
        adapter.listener = { lecture: Lecture ->
            hideKeyboard()
            router?.navigateTo(Screens.Screen.LectureDetail(lecture.id))
        }

        // Expanded clears the toolbar title and collapsed shows the course title; intermediate
        // states keep whatever title was last set.
        binding.appBarLayout.addOnOffsetChangedListener(AppBarOffsetListener {
            when (it) {
                AppBarOffsetListener.State.EXPANDED -> {
                    binding.toolbar.title = ""
                }
                AppBarOffsetListener.State.COLLAPSED -> {
                    binding.toolbar.title = course.title
                }
                else -> {
                }
            }
        })

        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {}

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            // Tab 0 shows the lecture list and tab 1 the details panel; any other position changes
            // nothing.
            override fun onTabSelected(tab: TabLayout.Tab) {
                when (tab.position) {
                    0 -> {
                        viewCourseDetails.gone()
                        listLectures.visible()
                    }
                    1 -> {
                        viewCourseDetails.visible()
                        listLectures.gone()
                    }
                }
            }
        })

        // postValue delivers asynchronously, so the observer registered just below still receives
        // this course once the view lifecycle is active.
        podcastVM.course.postValue(course)

        // Every course emission refreshes both views, reloads the lecture list and reattaches the
        // listeners; a null value is ignored.
        podcastVM.course.observe(viewLifecycleOwner, Observer {
            val course = it ?: return@Observer
            viewCourse.setData(course)
            viewCourseDetails.setData(course)

            loadData()

            viewCourse.listener = ViewListener()
            viewCourseDetails.listener = DetailsListener()
            binding.appBarLayout.addOnOffsetChangedListener(AppBarOffsetListener {
                when (it) {
                    AppBarOffsetListener.State.EXPANDED -> {
                        binding.toolbar.title = ""
                    }
                    AppBarOffsetListener.State.COLLAPSED -> {
                        binding.toolbar.title = course.title
                    }
                    else -> {
                    }
                }
            })
        })

        // A null state means nothing has been saved yet. The restore is posted to the view's queue
        // so it runs after the views set up in this method, and a tab index that no longer exists
        // is skipped by the safe call.
        podcastVM.state.observe(viewLifecycleOwner, Observer { state ->
            if (state == null) return@Observer

            view.post {
                tabLayout.getTabAt(state.tab)?.select()
                binding.nestedScrollView.scrollY = state.scroll
            }
        })
    }

    /**
     * Shows the progress view, then requests the first page of this course's lectures with the
     * default sort. A count of 12 asks for offset 0, size 12. Results arrive on the UI scheduler
     * to fill the adapter and hide the progress view. Errors go to onError, and the subscription
     * is disposed on destroy.
     */
    private fun loadData() {
        binding.progressView.show()
        // Courses without a reported lecture count load up to 100 lectures
        val count = if (course.count == 0) 100 else course.count
        val f = BundledLectureFilter().course(course.id)
        val s = getLecturesUseCase.execute(LecturePagingParams2(0, count, f, Consts.Sort.DEFAULT.query))
                .observeOn(schedulersProvider.ui())
                .subscribe(
                        {
                            adapter.setData(it)
                            binding.progressView.gone()
                        },
                        this::onError
                )
        s.unsubscribeOnDestroy()
    }

    /**
     * The toolbar's back arrow runs the same path as a back press.
     */
    private fun initToolbar() {
        binding.toolbar.apply {
            showBackButton(true)
            setNavigationOnClickListener { onBackPressed() }
        }
    }

    /**
     * Person, event and period clicks each open a lecture list fixed to a filter on that item's
     * id. A fixed fallback title is used when the item has no name.
     */
    private inner class DetailsListener : CourseDetailsView.Listeners {
        override fun person(person: HistoricalFigure) {
            router?.navigateTo(
                    Screens.Screen.FixedFilterLectures(
                            person.fullName ?: "Историческая персона",
                            BundledLectureFilter().figure(person.id).bundle
                    )
            )
        }

        override fun event(event: HistoricalEvent) {
            router?.navigateTo(
                    Screens.Screen.FixedFilterLectures(
                            event.title ?: "Событие",
                            BundledLectureFilter().event(event.id).bundle
                    )
            )
        }

        override fun period(period: Period) {
            router?.navigateTo(
                    Screens.Screen.FixedFilterLectures(
                            period.title ?: "Период",
                            BundledLectureFilter().period(period.id).bundle
                    )
            )
        }

        /**
         * Both lecturer actions do nothing when the course has no lecturer; other actions are
         * ignored.
         */
        override fun onAction(action: CourseDetailsView.Actions) {
            when (action) {
                CourseDetailsView.Actions.LECTURER -> {
                    val lecturer = course.lecturer ?: return
                    router?.navigateTo(
                            Screens.Screen.LecturerDetail(lecturer.id, lecturer)
                    )
                }
                CourseDetailsView.Actions.LECTURER_ALL -> {
                    val lecturer = course.lecturer ?: return
                    router?.navigateTo(
                            Screens.Screen.LecturerLectures(lecturer.id)
                    )
                }
                else -> {
                }
            }
        }
    }

    /**
     * Public because it is an inner class without a modifier; each instance reads and writes the
     * fragment's course field.
     */
    inner class ViewListener : CourseView.Listeners {
        override fun onAction(action: CourseView.Actions) {
            when (action) {
                // A course without a video ignores the click.
                CourseView.Actions.VIDEO -> {
                    val video = course.video ?: return
                    if (video.url.toString().startsWith("https://youtu.be")) {
                        video.url.path?.let { youtubeId ->
                            Youtube.openYoutube(activity!!, youtubeId)
                        }
                    } else {
                        router?.startFlow(Screens.Flow.Video(video, null))
                    }
                }
                // Unauthenticated users only get an alert. Otherwise the current bookmark state
                // picks add or remove. No observeOn is applied to these calls, so view updates are
                // posted to the view. If the view is already gone the refresh is skipped, but
                // course is still updated.
                CourseView.Actions.FAVORITE -> {
                    when {
                        !isAuth -> {
                            showAlert(
                                    "",
                                    "Добавление в избранное доступно только авторизованным пользователям."
                                            + " Данные из приложения будут синхронизированы с вашими данными на сайте."
                            ) {}
                        }
                        !course.isFavorite -> {
                            addToFavoriteUseCase.execute(course)
                                    .subscribe({
                                        // The bookmark returned by the add call is stored, which
                                        // makes the course count as bookmarked for the next
                                        // toggle.
                                        course = course.copy(bookmark = it)
                                        view?.post {
                                            viewCourse.setData(course)
                                            viewCourseDetails.setData(course)
                                        }
                                    }, ::onError)
                                    .unsubscribeOnDestroy()
                        }
                        else -> {
                            removeFromFavoriteUseCase.execute(course)
                                    .subscribe({
                                        // Clearing bookmark marks the course as not bookmarked
                                        // for the next toggle.
                                        course = course.copy(bookmark = null)
                                        view?.post {
                                            viewCourse.setData(course)
                                            viewCourseDetails.setData(course)
                                        }
                                    }, ::onError)
                                    .unsubscribeOnDestroy()
                        }
                    }
                }
                else -> {
                }
            }
        }
    }

    companion object {
        /**
         * Argument key under which newInstance stores the course JSON that onCreate reads back.
         */
        private const val KEY_COURSE = "KEY_COURSE"
        fun newInstance(course: Course): CourseDetailFragment {
            // course is set directly on the new instance and also kept in the arguments, from which
            // onCreate restores it when the system recreates the fragment.
            return CourseDetailFragment()
                    .apply {
                        arguments = bundleOf(
                                KEY_COURSE to LectureEntity.courseGson.toJson(course)
                        )
                        this.course = course
                    }
        }
    }
}
