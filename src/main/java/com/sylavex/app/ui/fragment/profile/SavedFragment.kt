/*
 * Shows the user's saved lectures in a list screen. When the view is created it logs a screen-open
 * event, sets up the toolbar, attaches the lecture adapter to the RecyclerView and wires item taps
 * to the lecture detail screen, and only then loads the data once. Results from the use case are
 * observed on the UI scheduler and passed to the adapter, load errors are dropped, and the
 * subscription is handed to unsubscribeOnDestroy.
 */
package com.sylavex.app.ui.fragment.profile

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.sylavex.app.R
import com.sylavex.app.Screens
import com.sylavex.app.analytics.Events
import com.sylavex.app.analytics.ScreenNames
import com.sylavex.app.databinding.FragmentFavoritesBinding
import com.sylavex.app.global.extension.hideKeyboard
import com.sylavex.app.global.ui.fragment.BasePlayerFragment
import com.sylavex.app.ui.fragment.navigation.review.LecturesAdapter
import com.sylavex.domain.model.params.paging.LecturePagingParams2
import com.sylavex.domain.usecase.lecture.GetSavedLectureListUseCase
import org.koin.android.ext.android.inject

class SavedFragment : BasePlayerFragment<FragmentFavoritesBinding>() {

    companion object {
        fun newInstance()
                : SavedFragment = SavedFragment()
    }

    override val contentView: Int = R.layout.fragment_favorites

    private val getLecturesUseCase: GetSavedLectureListUseCase by inject()

    private lateinit var listLectures: RecyclerView

    private val adapter = LecturesAdapter(R.layout.item_lecture_new)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Events.send(requireContext(), Events.OPEN_SCREEN, ScreenNames.OFFLINE_LECRTURES)

        initToolbar()

        listLectures = view.findViewById(R.id.listLectures)
        listLectures.adapter = adapter

        // Taps hide the keyboard first, then open the detail screen with both the id and the
        // tapped item; if router is null, nothing is navigated.
        adapter.listener = {
            hideKeyboard()
            router?.navigateTo(Screens.Screen.LectureDetail(it.id, it))
        }

        loadData()
    }


    private fun loadData() {
        // Data is requested only once per view creation, with fixed paging values, so no further
        // pages are fetched from this screen.
        getLecturesUseCase.execute(LecturePagingParams2(0, 0))
            .observeOn(schedulersProvider.ui())
            .subscribe({
                adapter.setData(it)
            }, {
                // load errors are ignored
            }).unsubscribeOnDestroy()
    }



    private fun initToolbar() {
        val toolbar = binding.toolbar
        toolbar.showBackButton(true)
        toolbar.setTitle(R.string.title_profile_saved)

        // The back arrow goes through the same onBackPressed path as the system back action.
        toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }
}
