/*
 * Shows one podcast's details and track list, with controls to play it and to add or remove a
 * bookmark. On view creation it fetches the podcast by id and posts it to PodcastViewModel; that
 * LiveData's observer fills both views and then fetches the tracks, which are wrapped in a
 * MiniControl that both fills the adapter and is kept for play(). Observers on playerVM copy
 * progress, play state and the current value into the adapter only while the player holds the same
 * item. The selected tab and scroll offset are stored in the ViewModel in onDestroyView and
 * reapplied by the state observer when a new view is created.
 */
package com.sylavex.app.ui.fragment.lecture.detail

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.android.material.tabs.TabLayout
import com.sylavex.app.R
import com.sylavex.app.Screens
import com.sylavex.app.analytics.Events
import com.sylavex.app.analytics.ScreenNames
import com.sylavex.app.databinding.FragmentPodcastDetailCollapsableBinding
import com.sylavex.app.global.extension.gone
import com.sylavex.app.global.extension.visible
import com.sylavex.app.global.extension.visibleIf
import com.sylavex.app.global.ui.fragment.BasePlayerFragment
import com.sylavex.app.ui.AppBarOffsetListener
import com.sylavex.app.ui.PlayerFragment
import com.sylavex.app.ui.fragment.navigation.review.TracksAdapter
import com.sylavex.app.ui.view.PlayerMiniView
import com.sylavex.app.ui.view.PodcastDetailsView
import com.sylavex.app.ui.view.PodcastView
import com.sylavex.app.ui.view.compose.Item
import com.sylavex.domain.model.HistoricalEvent
import com.sylavex.domain.model.HistoricalFigure
import com.sylavex.domain.model.Lecturer
import com.sylavex.domain.model.Period
import com.sylavex.domain.model.Podcast
import com.sylavex.domain.model.PodcastTrack
import com.sylavex.domain.model.params.paging.BundledLectureFilter
import com.sylavex.domain.usecase.lecture.GetPodcastDetailsUseCase
import com.sylavex.domain.usecase.lecture.GetPodcastTracksListUseCase
import com.sylavex.domain.usecase.lecture.bookmarks.AddPodcastBookmarkUseCase
import com.sylavex.domain.usecase.lecture.bookmarks.RemovePodcastBookmarkUseCase
import org.koin.android.ext.android.inject

class PodcastDetailFragment : BasePlayerFragment<FragmentPodcastDetailCollapsableBinding>() {

    /**
     * Scoped to the fragment rather than its view, so the podcast and the saved tab and scroll
     * state outlive onDestroyView while the fragment is kept.
     */
    private val podcastVM: PodcastViewModel by viewModels()

    private val getPodcastDetailUseCase: GetPodcastDetailsUseCase by inject()
    private val getTracksUseCase: GetPodcastTracksListUseCase by inject()

    private val addToFavoriteUseCase: AddPodcastBookmarkUseCase by inject()
    private val removeFromFavoriteUseCase: RemovePodcastBookmarkUseCase by inject()

    lateinit var nestedScrollView: NestedScrollView
    private lateinit var tabLayout: TabLayout

    override val contentView: Int
        get() = R.layout.fragment_podcast_detail_collapsable

    /**
     * Stays 0 unless newInstance or the KEY_PODCAST_ID argument sets it; that value is what
     * loadPodcast sends to the use case.
     */
    private var podcastId: Long = 0

    /**
     * Stays null until loadTracks succeeds, so play() does nothing before the tracks arrive.
     */
    private var tracksControl: MiniControl? = null

    private lateinit var listTracks: RecyclerView
    private lateinit var viewPodcastDetails: PodcastDetailsView
    private lateinit var viewPodcast: PodcastView

    /**
     * Built once per fragment instance, not per view. Clicking a track starts the whole podcast
     * through play() and does not pick that track.
     */
    private val adapter = TracksAdapter(R.layout.item_podcast_track) {
        play()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Observers for the dying view are removed first, so the posted State is delivered only to
        // the observer registered by the next onViewCreated.
        podcastVM.state.removeObservers(viewLifecycleOwner)
        // Remember the selected tab and scroll position to restore them when the view is recreated
        podcastVM.state.postValue(
            PodcastViewModel.State(
                tab = tabLayout.selectedTabPosition,
                scroll = nestedScrollView.scrollY
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Falls back to the current podcastId when the key is missing.
        arguments?.let { podcastId = it.getLong(KEY_PODCAST_ID, podcastId) }
        Events.send(requireContext(), Events.OPEN_SCREEN, ScreenNames.PODCAST, podcastId)
        nestedScrollView = view.findViewById(R.id.nestedScrollView)

        initToolbar()
        binding.lectureDownloadStatusContainer.collapse()


        listTracks = view.findViewById(R.id.listTracks)
        listTracks.adapter = adapter
        listTracks.visible()

        (listTracks.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false

        tabLayout = view.findViewById(R.id.tabLayout)
        viewPodcastDetails = view.findViewById(R.id.viewCourseDetails)
        viewPodcast = view.findViewById(R.id.view_podcast)

        // Tab 0 shows only the track list and tab 1 only the details view; any other position
        // hides both.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                listTracks.visibleIf(tab.position == 0)
                viewPodcastDetails.visibleIf(tab.position == 1)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

        })

        // Must run before the observer below, which reacts to the podcast this call posts.
        loadPodcast()

        // Each non-null podcast rebinds both views, starts a new tracks request and replaces both
        // listeners. Each emission also adds another offset listener.
        podcastVM.podcast.observe(viewLifecycleOwner) { podcast ->
            if (podcast != null) {
                viewPodcast.setData(podcast)
                viewPodcastDetails.setData(podcast)
                loadTracks(podcast)
                viewPodcast.listener = ViewListener(podcast)
                viewPodcastDetails.listener = DetailsListener()
                binding.appBarLayout.addOnOffsetChangedListener(
                    AppBarOffsetListener { state ->
                        when (state) {
                            // The title is shown only when the app bar is fully collapsed and
                            // cleared when it is fully expanded; other states leave it as it is.
                            AppBarOffsetListener.State.COLLAPSED -> {
                                binding.toolbar.title = podcast.title
                            }
                            AppBarOffsetListener.State.EXPANDED -> {
                                binding.toolbar.title = ""
                            }
                            else -> {}
                        }
                    })
            }
        }

        playerVM.progress.observe(viewLifecycleOwner) { progress ->
            val item = playerVM.item.value
            // Item.empty stands in for an adapter with no item yet, so progress from another item
            // being played never reaches this list.
            if (item != null && item.same(adapter.item ?: Item.empty)) {
                adapter.updatePlaybackProgress(progress.progress.toInt())
            }
        }
        playerVM.isPlaying.observe(viewLifecycleOwner) { isPlaying ->
            Log.d(tag(), "isPlaying: $isPlaying")
            val item = playerVM.item.value
            // Also passes the play state on when the player's item equals Item.empty.
            if (
                (item != null && item.same(adapter.item ?: Item.empty)) ||
                (playerVM.item.value == Item.empty)
            ) {
                adapter.updatePlayState(isPlaying)
            }

        }
        playerVM.item.observe(viewLifecycleOwner) { item ->
            if (item.same(adapter.item ?: Item.empty)) {
                // Copies the player's current value into the adapter's item so the list follows
                // the item being played.
                adapter.item?.current = (item as Item.Podcast).current
            }
        }

        podcastVM.state.observe(viewLifecycleOwner) { state ->
            if (state != null) {
                // Posted so the tab selection and scroll are applied after the view set up here,
                // not during its creation.
                view.post {
                    tabLayout.getTabAt(state.tab)?.select()
                    nestedScrollView.scrollY = state.scroll
                }
            }
        }

    }

    override fun onResume() {
        super.onResume()
        val item = playerVM.item.value
        // The tracks are refreshed from PlayerFragment.item only when the player, PlayerFragment
        // and the adapter all refer to the same item; a non-podcast item is skipped by the safe
        // cast.
        if (item != null && item.same(PlayerFragment.item) && item.same(adapter.item ?: Item.empty)) {
            val castItem = PlayerFragment.item as? Item.Podcast
            if (castItem != null) {
                adapter.setData(castItem.tracks)
            }
        }
    }

    /**
     * Shows the progress view until the result arrives. The result goes through podcastVM rather
     * than to the views directly, so the observer in onViewCreated does the binding. Errors go to
     * onError, and the subscription is tied to destruction.
     */
    private fun loadPodcast() {
        binding.progressView.show()
        val disposable = getPodcastDetailUseCase.execute(params = podcastId)
            .observeOn(schedulersProvider.ui())
            .subscribe(
                { podcast ->
                    podcastVM.podcast.postValue(podcast)
                    binding.progressView.gone()
                },
                ::onError
            )
        disposable.unsubscribeOnDestroy()
    }

    /**
     * The MiniControl is built first, so the adapter and play() share the same item built from
     * this podcast and its tracks.
     */
    private fun loadTracks(podcast: Podcast) {
        binding.progressView.show()
        val disposable = getTracksUseCase.execute(podcast)
            .observeOn(schedulersProvider.ui())
            .subscribe(
                { tracks ->
                    val control = MiniControl(podcast, tracks)
                    adapter.setData(control.item() as Item.Podcast)
                    tracksControl = control
                    binding.progressView.gone()
                },
                ::onError
            )
        disposable.unsubscribeOnDestroy()
    }

    private fun initToolbar() {
        binding.toolbar.apply {
            showBackButton(true)
            setNavigationOnClickListener {
                onBackPressed()
            }
        }
    }


    /**
     * Holds its own podcast copy, which is replaced after each bookmark change so that the next
     * FAVORITE tap checks the updated bookmark.
     */
    inner class ViewListener(var podcast: Podcast) : PodcastView.Listeners {
        override fun onAction(action: PodcastView.Actions) {
            when (action) {
                PodcastView.Actions.LISTEN -> play()
                PodcastView.Actions.FAVORITE -> {
                    // Users who are not signed in get the bookmark dialog and no request is made.
                    if (isAuth.not()) {
                        showBookmarkDialog()
                    } else {
                        if (podcast.isFavorite()) {
                            val disposable = removeFromFavoriteUseCase.execute(podcast)
                                .subscribe({
                                    podcast = podcast.copy(bookmark = null)
                                    view?.post {
                                        viewPodcast.setData(podcast)
                                        viewPodcastDetails.setData(podcast)
                                    }
                                }, this@PodcastDetailFragment::onError)
                            disposable.unsubscribeOnDestroy()
                        } else {

                            val disposable = addToFavoriteUseCase.execute(podcast)
                                .subscribe({
                                    podcast =
                                        podcast.copy(bookmark = it)
                                    view?.post {
                                        viewPodcast.setData(podcast)
                                        viewPodcastDetails.setData(podcast)
                                    }
                                }, this@PodcastDetailFragment::onError)
                            disposable.unsubscribeOnDestroy()
                        }
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Each link opens a lecture list filtered by that period, event or figure id, with a fixed
     * fallback title when the entity has no title or name. A lecturer opens its own detail screen
     * instead.
     */
    private inner class DetailsListener : PodcastDetailsView.Listeners {
        override fun period(period: Period) {
            router?.navigateTo(
                Screens.Screen.FixedFilterLectures(
                    period.title ?: "Период",
                    BundledLectureFilter().period(period.id).bundle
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

        override fun person(person: HistoricalFigure) {
            router?.navigateTo(
                Screens.Screen.FixedFilterLectures(
                    person.fullName ?: "Историческая персона",
                    BundledLectureFilter().figure(person.id).bundle
                )
            )
        }

        override fun lecturer(lecturer: Lecturer) {
            router?.navigateTo(
                Screens.Screen.LecturerDetail(lecturer.id, lecturer, false)
            )
        }

        /**
         * Details actions are ignored here.
         */
        override fun onAction(action: PodcastDetailsView.Actions) {

        }

    }

    /**
     * Adds nothing to BaseMiniControl; it only builds the player item from the podcast and its
     * tracks through Item.from.
     */
    private inner class MiniControl(podcast: Podcast, tracksList: List<PodcastTrack>) :
        BaseMiniControl(Item.from(podcast, tracksList))


    companion object {

        private const val KEY_PODCAST_ID = "KEY_PODCAST_ID"

        /**
         * The id is written to the arguments so it is available again when the view is created,
         * and it is also set on the field directly.
         */
        fun newInstance(id: Long) =
            PodcastDetailFragment().apply {
                this.arguments = bundleOf(
                    KEY_PODCAST_ID to id
                )
                this.podcastId = id
            }
    }

    /**
     * Order matters: the player gets this item before PLAY is sent. The control is then stored in
     * the base class's control field.
     */
    fun play() {
        Log.d(tag(), "play")
        tracksControl?.let {
            playerVM.setPlayedItem(it.item())
            it.onAction(PlayerMiniView.Actions.PLAY)
            control = it
        }
    }

}
