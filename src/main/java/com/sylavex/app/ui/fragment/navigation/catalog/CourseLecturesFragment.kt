/*
 * Lists the lectures of one course. The course is chosen only by the filter that newInstance
 * builds from the course id. Opening a lecture marks it as viewed in place, by swapping in a copy
 * of its row.
 */
package com.sylavex.app.ui.fragment.navigation.catalog

import android.util.Log
import com.sylavex.app.R
import com.sylavex.app.databinding.FragmentCourseLecturesBinding
import com.sylavex.app.presentation.navigation.catalog.LecturesCatalogPresenter
import com.sylavex.app.ui.item.NewLectureItem
import com.sylavex.domain.model.Lecture
import com.sylavex.domain.model.params.paging.BundledLectureFilter

@Deprecated(message = "20200331 будем использовать прямой RecycleVIew")
class CourseLecturesFragment : Abstract2CatalogFragment<NewLectureItem, Lecture, FragmentCourseLecturesBinding>() {

    private var lightStatusBar = false
    override val isLightStatusBar get() = lightStatusBar
    fun setLightStatusBar(isLightStatusBar: Boolean) {
        this.lightStatusBar = isLightStatusBar
    }

    override val contentView = R.layout.fragment_course_lectures

    override fun createItem(data: Lecture) = NewLectureItem(data, false)

    /**
     * A new LecturesCatalogPresenter is built on each call.
     */
    override fun presenter() = LecturesCatalogPresenter()

    /**
     * first throws if no row has this id. For a found id, the row's lecture is copied with
     * isViewed set to true and put back at the position getAdapterPosition gives for that id.
     */
    override fun viewItem(id: Long) {
        Log.d(tag(), "viewItem: $id")
        itemAdapter.adapterItems
            .first { it.identifier == id }
            .linkedLecture
            .copy(isViewed = true)
            .let { lecture ->
                itemAdapter[itemAdapter.getAdapterPosition(id)] = NewLectureItem(lecture, false)
            }
    }

    companion object {
        /**
         * Only filter is set, from the course id, and no arguments bundle is attached.
         */
        fun newInstance(courseId: Long) =
            CourseLecturesFragment()
                .apply {
                    val bundle = BundledLectureFilter().course(courseId).bundle
                    filter = bundle
                }
    }
}
