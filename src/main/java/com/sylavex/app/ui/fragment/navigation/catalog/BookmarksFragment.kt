/*
 * Shows the user's bookmarks through BookmarksCatalogPresenter, with groups turned on and an empty
 * view for an empty list. Each row is built by createItem with a removal callback that calls the
 * removal use case for that bookmark's type and then asks the same presenter to reload. When the
 * view is created, an open-screen analytics event is sent and the toolbar gets a back button. A
 * caller can set the status bar style through setLightStatusBar.
 */
package com.sylavex.app.ui.fragment.navigation.catalog

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.os.bundleOf
import com.sylavex.app.R
import com.sylavex.app.analytics.Events
import com.sylavex.app.analytics.ScreenNames
import com.sylavex.app.databinding.FragmentCatalogBookmarksBinding
import com.sylavex.app.global.extension.visibleIf
import com.sylavex.app.global.ui.view.Toolbar
import com.sylavex.app.presentation.navigation.catalog.BookmarksCatalogPresenter
import com.sylavex.app.ui.item.BookmarkItem
import com.sylavex.domain.model.Bookmark
import com.sylavex.domain.model.Course
import com.sylavex.domain.model.Lecture
import com.sylavex.domain.usecase.lecture.bookmarks.RemoveCourseBookmarkUseCase
import com.sylavex.domain.usecase.lecture.bookmarks.RemoveLectureBookmarkUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import org.koin.android.ext.android.inject

class BookmarksFragment : Abstract2CatalogFragment<BookmarkItem, Bookmark, FragmentCatalogBookmarksBinding>() {

    /**
     * This returns the one presenter held in mainPresenter, not a new one, so the reload after a
     * bookmark is removed reaches the same object that presenter() hands out.
     */
    override fun presenter() = mainPresenter

    private var mainPresenter = BookmarksCatalogPresenter()
    private val removeCourseBookmarkUseCase by inject<RemoveCourseBookmarkUseCase>()
    private val removeLectureBookmarkUseCase by inject<RemoveLectureBookmarkUseCase>()

    /**
     * Starts false and backs the isLightStatusBar override; it only changes through
     * setLightStatusBar.
     */
    private var lightStatusBar = false
    override val isLightStatusBar get() = lightStatusBar
    fun setLightStatusBar(isLightStatusBar: Boolean) {
        this.lightStatusBar = isLightStatusBar
    }

    override val contentView = R.layout.fragment_catalog_bookmarks
    override val showGroups = true

    /**
     * The analytics event carries no id, unlike screens that show a single group.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Events.send(requireContext(), Events.OPEN_SCREEN, ScreenNames.BOOKMARKS)
        view.findViewById<Toolbar>(R.id.toolbar).apply {
            title = "Избранное"
            showBackButton(true)
            setNavigationOnClickListener { onBackPressed() }
        }
    }

    /**
     * Only changes the visibility of the container, with no other state change.
     */
    override fun showEmptyView(show: Boolean) {
        catalogEmptyContainer.visibleIf(show)
    }

    /**
     * firstOrNull makes an id that no adapter item has a no-op rather than a crash. When the id is
     * found, the bookmark is copied and rebuilt through createItem at the same adapter position,
     * so the new row also gets a removal callback.
     */
    override fun viewItem(id: Long) {
        Log.d(tag(), "viewLecture: $id")
        itemAdapter.adapterItems
            .firstOrNull { it.identifier == id }
            ?.item?.copy()
            ?.let { item -> itemAdapter[itemAdapter.getAdapterPosition(id)] = createItem(item) }
    }

    /**
     * The callback removes the bookmark by its data type. Only a Lecture or a Course is removed,
     * and anything else does nothing. On success the presenter reloads on the main thread. On
     * error a message is shown and the list stays as it was.
     */
    override fun createItem(data: Bookmark) = BookmarkItem(data) {
        when (it.data) {
            is Lecture -> {
                removeLectureBookmarkUseCase.execute(it.data as Lecture)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { mainPresenter.reload() },
                        { onError(it) }
                    )
            }
            is Course -> {
                removeCourseBookmarkUseCase.execute(it.data as Course)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { mainPresenter.reload() },
                        { onError(it) }
                    )
            }
        }
    }

    companion object {
        /**
         * The arguments are an empty bundle, so no state is passed in.
         */
        fun newInstance() =
            BookmarksFragment().apply {
                arguments = bundleOf()
            }
    }
}
