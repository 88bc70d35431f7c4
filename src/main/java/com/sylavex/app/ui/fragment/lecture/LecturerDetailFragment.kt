/*
 * Displays a lecturer's profile as the view side of a Moxy presenter. In onCreate the presenter
 * gets the lecturer id from the arguments, and it then pushes state back through the
 * LecturerDetailView callbacks for progress, load errors and the loaded lecturer. onViewCreated
 * sends an open-screen analytics event, sets up the toolbar and configures a button that opens the
 * lecturer's lecture list. Arguments must be built by newInstance, because onCreate reads them
 * with requireArguments before any view exists.
 */
package com.sylavex.app.ui.fragment.lecture

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView

import com.sylavex.app.R
import com.sylavex.app.Screens
import com.sylavex.app.analytics.Events
import com.sylavex.app.analytics.ScreenNames
import com.sylavex.app.databinding.FragmentLecturerDetailBinding
import com.sylavex.app.global.extension.visibleIf
import com.sylavex.app.global.sharing.SharingManager
import com.sylavex.app.global.ui.fragment.InsetsFragment
import com.sylavex.app.presentation.lecture.LecturerDetailPresenter
import com.sylavex.app.presentation.lecture.LecturerDetailView
import com.sylavex.app.ui.item.LectureDigestItem
import com.sylavex.app.ui.item.LoadMoreItem
import com.sylavex.app.ui.item.PagingProgressItem
import com.sylavex.domain.model.Lecturer
import com.mikepenz.fastadapter.adapters.ItemAdapter

import moxy.presenter.InjectPresenter

import org.koin.android.ext.android.inject

class LecturerDetailFragment : InsetsFragment<FragmentLecturerDetailBinding>(),
    LecturerDetailView {

    override val contentView = R.layout.fragment_lecturer_detail

    override fun updateFavoriteState(isFavorite: Boolean) {
    }

    @InjectPresenter
    lateinit var presenter: LecturerDetailPresenter

    private lateinit var progressItemAdapter: ItemAdapter<PagingProgressItem>
    private lateinit var loadMoreItemAdapter: ItemAdapter<LoadMoreItem>
    private lateinit var itemAdapter: ItemAdapter<LectureDigestItem>
    private val sharingManager: SharingManager by inject()

    /**
     * Set by newInstance and also stored in arguments, so a fragment recreated from saved state
     * keeps the caller's value.
     */
    private var withLectures = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before onViewCreated, which sends the id to analytics and uses it for
        // navigation. If the key is missing, getLong yields 0.
        presenter.lecturerId = requireArguments().getLong(KEY_LECTURER_ID)
        // The default of true matches newInstance's default, so a bundle without this key behaves
        // like a caller that asked for lectures.
        withLectures = requireArguments().getBoolean(KEY_WITH_LECTURES, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // presenter.lecturerId is already set here because onCreate always runs before
        // onViewCreated.
        Events.send(requireContext(), Events.OPEN_SCREEN, ScreenNames.LECTURER, presenter.lecturerId)

        initToolbar()
        binding.btnAllLectures.visibleIf(withLectures)
        binding.btnAllLectures.setOnClickListener {
            // router is nullable, so when it is absent a tap on the button does nothing.
            router?.navigateTo(Screens.Screen.LecturerLectures(presenter.lecturerId))
        }
    }

    private fun initToolbar() {
        binding.toolbar.run {
            setTitle(R.string.title_lecturer)
            showBackButton(true)
            // The toolbar's back arrow goes through the same onBackPressed path as the system back
            // action.
            setNavigationOnClickListener { onBackPressed() }
        }
    }

    // region [PROGRESS]
    override fun showEmptyProgress(show: Boolean) {
        if (show) binding.progressView.show() else binding.progressView.hide()
    }

    override fun showPageProgress(show: Boolean) {
        // The list is replaced rather than appended to, so repeated show calls leave exactly one
        // progress item, and hiding empties the adapter.
        if (show) progressItemAdapter.setNewList(listOf(PagingProgressItem())) else progressItemAdapter.clear()
    }

    override fun showLoadError(message: String?) {
        // The retry callback is set again on every error, so tapping the error view asks the
        // presenter to reload the lecturer.
        binding.errorView.actionCallback = { presenter.loadLecturer() }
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
    }

    override fun showData(show: Boolean) {
    }

    override fun showEmptyView(show: Boolean) {
    }

    override fun populateLecturer(lecturer: Lecturer) {
        // The details view receives the whole Lecturer object and renders it in a single call.
        binding.details.setData(lecturer)
    }

    override fun onError1(t: Throwable) {
        super.onError1(t)
    }
    // endregion

    inner class DataChangedObserver : RecyclerView.AdapterDataObserver() {

        override fun onChanged() {}
    }

    companion object {

        private const val KEY_LECTURER_ID = "lecturer_id"
        private const val KEY_LECTURER = "lecturer"
        private const val KEY_WITH_LECTURES = "with_lectures"
        private const val ITEM_PRELOAD = 8

        fun newInstance(
            lecturerId: Long,
            lecturer: Lecturer?,
            withLectures: Boolean = true
        ) =
            LecturerDetailFragment()
                .apply {
                    this.withLectures = withLectures
                    // The lecturer id and withLectures stored here are what onCreate reads, so
                    // both survive recreation from saved state.
                    arguments = bundleOf(
                        KEY_LECTURER_ID to lecturerId,
                        KEY_LECTURER to lecturer,
                        KEY_WITH_LECTURES to withLectures
                    )
                }
    }
}
