/*
 * A deprecated screen that shows a lecture list under a toolbar with a back button and reports an
 * open-screen analytics event. The adapter is a field, so it outlives the view and is attached to
 * each new RecyclerView. Tapping an item hides the keyboard and opens that lecture's detail
 * screen, and the item action calls loadData again.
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

@Deprecated("use bookmarks fragment")
class FavoritesFragment : BasePlayerFragment<FragmentFavoritesBinding>() {

    override val contentView: Int = R.layout.fragment_favorites

    private lateinit var listLectures: RecyclerView
    /**
     * Built with a fixed row layout; its action icon, action and listener are assigned in
     * onViewCreated.
     */
    private val adapter = LecturesAdapter(R.layout.item_lecture_new2)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Events.send(requireContext(), Events.OPEN_SCREEN, ScreenNames.BOOKMARKS_LECTURES)
        initToolbar()

        listLectures = view.findViewById(R.id.listLectures)

        listLectures.adapter = adapter
        adapter.apply {
            actionIcon = R.drawable.ic_heart_fill
            action = { loadData() }
            // router is nullable, so when it is absent a tap only hides the keyboard.
            listener = {
                hideKeyboard()
                router?.navigateTo(Screens.Screen.LectureDetail(it.id))
            }
        }

        loadData()
    }

    private fun initToolbar() {
        binding.toolbar.apply {
            showBackButton(true)
            setTitle(R.string.title_profile_favorites)
            setNavigationOnClickListener { onBackPressed() }
        }
    }

    private fun loadData() {
    }

    companion object {
        fun newInstance(): FavoritesFragment {
            return FavoritesFragment()
        }
    }

}
