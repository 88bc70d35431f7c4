/*
 * Drives the browsing screens (the home feed, the lecture catalog with paging, sorting, tag chips
 * and the filter screen, courses, and podcasts) and compares what the lists show with the server's
 * rows, which are parsed from JSON. find searches only shown views, depth-first, and v and text
 * fail with a dump of the visible screen, so a missing view is easy to trace. Every click idles
 * for real time so that paging and network answers settle. retryAfterFailing makes the server fail
 * one path, checks the error view, restores the server and presses retry. Sign-in goes through
 * AppTest.signIn, and bookmarks are read back from server.data.
 */
package com.sylavex.app

import android.app.AlertDialog
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.mikepenz.fastadapter.FastAdapter
import com.sylavex.app.ui.AppActivity
import com.sylavex.app.ui.fragment.selector.AnySelectorFragment
import com.sylavex.app.ui.item.CourseItem
import com.sylavex.app.ui.item.NewLectureItem
import com.sylavex.app.ui.item.PodcastItem
import com.sylavex.app.ui.view.FieldView
import com.sylavex.domain.gateway.AuthGateway
import com.sylavex.domain.gateway.LectureGateway
import com.sylavex.domain.model.params.auth.ByEmail
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.shadows.ShadowDialog

/** J4 home feed, J5 browse lectures, J6 filter lectures, J7 courses, J8 podcasts. */
class BrowsingJobsTest : AppTest() {

    /**
     * Replaced whenever a test calls recreate, so later lookups use the rebuilt activity.
     */
    private lateinit var activity: AppActivity

    private fun start() {
        markLaunchedBefore()
        activity = launch()
    }

    /**
     * Returns (type, key) pairs for the user's bookmarks, in the server's own order.
     */
    private fun bookmarks(email: String) = server.data.bookmarks.filter { it.user.email == email }.map { it.type to it.key }

    /**
     * A hidden view prunes its whole subtree. The first match in pre-order wins, which differs
     * from AccountJobsTest, where the last visible match is taken.
     */
    private fun find(root: View, test: (View) -> Boolean): View? {
        if (!root.isShown) return null
        if (test(root)) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), test)?.let { return it }
        return null
    }

    /**
     * The error names the missing id's resource entry and dumps the visible screen from root.
     */
    private fun v(id: Int, root: View = activity.window.decorView): View =
        find(root) { it.id == id } ?: error("no ${activity.resources.getResourceEntryName(id)} on\n" + screen(root))

    /**
     * Needs the exact, whole text of a visible TextView.
     */
    private fun text(t: String): View =
        find(activity.window.decorView) { (it as? TextView)?.text?.toString() == t } ?: error("no \"$t\" on\n" + screen(activity.window.decorView))

    private fun click(view: View, ms: Long = 1500) {
        view.performClick()
        idle(ms)
    }

    private fun rv(id: Int) = v(id) as RecyclerView

    /**
     * After scrolling, the idle lets RecyclerView lay out and bind the row; the !! throws if the
     * position still has no view holder.
     */
    private fun RecyclerView.row(pos: Int): View {
        scrollToPosition(pos)
        idle(300)
        return findViewHolderForAdapterPosition(pos)!!.itemView
    }

    /**
     * Lists every adapter item, of whatever type, in display order.
     */
    private fun catalog(): List<Any> = (rv(R.id.catalogLectureListView).adapter as FastAdapter<*>).let { a -> (0 until a.itemCount).map { a.getItem(it)!! } }

    private fun lectureIds() = catalog().filterIsInstance<NewLectureItem>().map { it.linkedLecture.id }

    /**
     * Scrolling to the last item makes the catalog load its next page. For example, 20 lecture ids
     * become 40 after one call.
     */
    private fun scrollToEnd() = rv(R.id.catalogLectureListView).let { it.scrollToPosition(it.adapter!!.itemCount - 1); idle(1500) }

    /**
     * Each server record's toString is parsed as a JSON object, in the map's value order.
     */
    private fun rows(map: Map<Long, *>): List<JsonObject> = map.values.map { JsonParser.parseString(it.toString()).asJsonObject }

    /**
     * A field may hold a single number or an array; a missing field gives an empty list. For
     * example, an array holding 23 and 5 gives [23, 5], and a lone 7 gives [7].
     */
    private fun JsonObject.ids(key: String) = get(key)?.let { e -> if (e.isJsonArray) e.asJsonArray.map { it.asLong } else listOf(e.asLong) } ?: emptyList()

    /** Opens a screen while [path] fails, sees the error view, then retries with the server answering again. */
    private fun retryAfterFailing(path: String, open: () -> Unit) {
        // The failing path must be set before open(), so that the screen's first load hits it.
        server.data.failing = path
        try {
            open()
            assertTrue(v(R.id.errorView).isShown)
        } finally {
            server.data.failing = null
        }
        // The retry button reloads the screen against the restored server.
        click(v(R.id.errorRetryButton))
    }

    @Test
    fun homeFeedShowsItsRowsRemovesAPodcastBookmarkAndOpensALecture() {
        val email = "home-feed@example.org"
        signIn(email)
        val lectures = GlobalContext.get().get<LectureGateway>()
        // One lecture and one podcast are bookmarked through the gateway before launch, so the
        // home feed starts with two bookmark cards.
        lectures.addBookmark(lectures.getLectureDetails(1).blockingGet()).blockingGet()
        val podcast = lectures.getPodcastDetails(2).blockingGet()
        lectures.addBookmark(podcast).blockingGet()
        // start serves as the opener, so the home feed's first load meets the failing path.
        retryAfterFailing("lectures/main", ::start)
        assertEquals(10, rv(R.id.rvRecommend).adapter!!.itemCount)
        assertEquals(10, rv(R.id.rvAudio).adapter!!.itemCount)
        assertEquals(2, rv(R.id.rvBookmarks).adapter!!.itemCount)

        // The card holding the podcast is found by its title, because the order of the two cards
        // is not assumed.
        val card = (0 until 2).map { rv(R.id.rvBookmarks).row(it) }.first { find(it) { t -> (t as? TextView)?.text == podcast.title } != null }
        // The bookmark icon inside that card removes the podcast bookmark, leaving only lecture 1
        // on the server and one card on screen.
        click(v(R.id.favorites, card))
        assertEquals(listOf("lecture" to 1L), bookmarks(email))
        assertEquals(1, rv(R.id.rvBookmarks).adapter!!.itemCount)

        click(rv(R.id.rvRecommend).row(1))
        // v throws when the lecture screen is missing, so this line acts as the assertion.
        v(R.id.view_lecture)
    }

    @Test
    fun lecturesTabPagesSortsFiltersByTagAndOpensAGroup() {
        start()
        // The Lectures tab's first load fails, then the retry fills it.
        retryAfterFailing("lectures") { click(v(R.id.navigationLecturesView)) }
        assertEquals(20, lectureIds().size)
        scrollToEnd()
        assertEquals(40, lectureIds().size)

        // The short idle is enough for the sort dialog to appear.
        click(v(R.id.tvSort), 300)
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).listView.performItemClick(null, 2, 2)
        idle(1500)
        // Builds the expected order by views, descending; only its first page of 20 is compared.
        val byViews = rows(server.data.lectures).sortedByDescending { it["views"].asLong }
        assertEquals(byViews.take(20).map { it["id"].asLong }, lectureIds())

        // The chip narrows the catalog to lectures whose tags include 23, still in views order.
        click(text("War"))
        assertEquals(byViews.filter { 23L in it.ids("tags") }.map { it["id"].asLong }, lectureIds())
        // Tapping the same chip again removes the tag filter.
        click(text("War"))
        assertEquals(byViews.take(20).map { it["id"].asLong }, lectureIds())
        click(text("War"))
        // After re-selecting the chip, "All" also resets the catalog to the unfiltered first page.
        click(text("All"))
        assertEquals(byViews.take(20).map { it["id"].asLong }, lectureIds())

        // Looks for the first listed lecture that belongs to a group; if none does, indexOfFirst
        // gives -1 and row fails.
        val group = lectureIds().indexOfFirst { id -> rows(server.data.lectures).first { it["id"].asLong == id }.has("group") }
        click(rv(R.id.catalogLectureListView).row(group))
        val title = (v(R.id.tvPodcastTitle) as TextView).text.toString()
        val groupLectures = lectureIds()
        // After the activity is rebuilt, the group screen must keep both its title and its lecture
        // list.
        activity = recreate()
        assertEquals(title, (v(R.id.tvPodcastTitle) as TextView).text.toString())
        assertEquals(groupLectures, lectureIds())
    }

    @Test
    fun filterScreenNarrowsTheCatalogThroughSelectorsAndTypeChips() {
        start()
        click(v(R.id.navigationLecturesView))
        click(v(R.id.tvAllFilters))
        click(v(R.id.figureField))
        val figures = rv(R.id.recycler_view)
        // Scrolls to the last row twice, so that later pages of figures load.
        repeat(2) { figures.row(figures.adapter!!.itemCount - 1); idle(1000) }
        // Compares the ids as sorted lists, so the selector's order does not matter.
        assertEquals(server.data.figures.keys.sorted(), (figures.adapter as AnySelectorFragment.Adapter).data.map { it.id }.sorted())
        figures.row(0).let { click(v(R.id.tvChecked, it), 200) }
        figures.row(1).let { click(v(R.id.tvChecked, it), 200) }
        click(v(R.id.btnDone))
        // The field shows how many figures are checked, here two.
        assertEquals("2", (v(R.id.figureField) as FieldView).text.toString())

        click(v(R.id.epochField))
        rv(R.id.recycler_view).row(0).let { click(v(R.id.tvChecked, it), 200) }
        // Leaving through back without Done discards the epoch choice, so the count stays at 0.
        click(v(R.id.back))
        assertEquals("0", (v(R.id.epochField) as FieldView).text.toString())

        click(text("Видео"), 200)
        click(v(R.id.apply))
        // Assumes the two rows checked at the top of the selector are the first two figure rows in
        // the server's map order.
        val chosen = rows(server.data.figures).take(2).map { it["id"].asLong }
        // Expected: lectures that have video and any chosen figure, newest first by comparing the
        // date strings.
        val expected = rows(server.data.lectures).filter { it.has("video") && it.ids("figure").any(chosen::contains) }
            .sortedByDescending { it["date"].asString }.map { it["id"].asLong }
        // Requires more than one match, so the order check means something.
        assertTrue(expected.size > 1)
        assertEquals(expected, lectureIds())

        click(v(R.id.tvAllFilters))
        // Adding the first duration option to the applied filters leaves no matching lecture.
        click(v(R.id.durationField))
        rv(R.id.recycler_view).row(0).let { click(v(R.id.tvChecked, it), 200) }
        click(v(R.id.btnDone))
        click(v(R.id.apply))
        assertEquals(emptyList<Long>(), lectureIds())
        // Reset clears every filter and brings back the first page of 20.
        click(v(R.id.btnReset))
        val all = lectureIds()
        assertEquals(20, all.size)

        click(v(R.id.tvAllFilters))
        click(v(R.id.figureField))
        rv(R.id.recycler_view).row(0).let { click(v(R.id.tvChecked, it), 200) }
        click(v(R.id.btnDone))
        // Leaving the filter screen with back drops the unapplied figure choice, so the field
        // reads 0 on return.
        activity.onBackPressed(); idle(1500)
        click(v(R.id.tvAllFilters))
        assertEquals("0", (v(R.id.figureField) as FieldView).text.toString())
        click(text("Видео"), 200)
        click(v(R.id.apply))
        click(v(R.id.tvAllFilters))
        // Ticking the "all" checkbox inside the type filter undoes the video-only choice, so the
        // full first page returns.
        click(v(R.id.checkBox, v(R.id.all, v(R.id.filterType))), 200)
        click(v(R.id.apply))
        assertEquals(all, lectureIds())
    }

    @Test
    fun coursesTabOpensACourseWithItsLecturesAndTogglesItsBookmark() {
        val email = "courses@example.org"
        start()
        click(v(R.id.navigationCoursesView))
        // Takes the first page of courses, which must hold 20.
        val courses = catalog().filterIsInstance<CourseItem>().map { it.course }
        assertEquals(20, courses.size)
        val lectures = rows(server.data.lectures)
        // Picks the first course that has more than one lecture, so the list check on the next
        // screen means something.
        val pos = courses.indexOfFirst { c -> lectures.count { c.id in it.ids("course") } > 1 }
        val course = courses[pos]
        click(rv(R.id.catalogLectureListView).row(pos))
        assertEquals(lectures.count { course.id in it.ids("course") }, rv(R.id.listLectures).adapter!!.itemCount)
        activity = recreate()
        assertEquals(lectures.count { course.id in it.ids("course") }, rv(R.id.listLectures).adapter!!.itemCount)

        // While signed out, the favorite icon shows an AlertDialog and adds no bookmark.
        click(v(R.id.imFavorite), 500)
        assertTrue(ShadowDialog.getLatestDialog() is AlertDialog && ShadowDialog.getLatestDialog().isShowing)
        ShadowDialog.getLatestDialog().dismiss()
        // Signs in mid-test through the gateway without relaunching; the open course screen then
        // sends the bookmark for that user.
        signIn(email)
        click(v(R.id.imFavorite))
        assertEquals(listOf("course" to course.id), bookmarks(email))
        // A second tap removes the bookmark, leaving the user with none.
        click(v(R.id.imFavorite))
        assertEquals(emptyList<Pair<String, Long>>(), bookmarks(email))
    }

    @Test
    fun podcastsTabPagesOpensAPodcastWithItsTracksAndTogglesItsBookmark() {
        val email = "podcasts@example.org"
        // Signed in before launch, so the podcast bookmark needs no prompt.
        signIn(email)
        start()
        // The Podcasts tab's first load fails, then the retry fills it.
        retryAfterFailing("podcasts") { click(v(R.id.navigationPodcasts)) }
        assertEquals(20, catalog().filterIsInstance<PodcastItem>().size)
        // Scrolling to the end loads the remaining pages, so the total equals the server's podcast
        // count.
        scrollToEnd()
        val podcasts = catalog().filterIsInstance<PodcastItem>().map { it.podcast.id }
        assertEquals(server.data.podcasts.size, podcasts.size)
        click(rv(R.id.catalogLectureListView).row(podcasts.indexOf(1L)))
        // The podcast screen lists every server track whose podcast field is 1.
        assertEquals(rows(server.data.tracks).count { it["podcast"].asLong == 1L }, rv(R.id.listTracks).adapter!!.itemCount)

        // Each tap toggles podcast 1's bookmark on the server, first on and then off.
        click(v(R.id.imFavorite))
        assertEquals(listOf("podcast" to 1L), bookmarks(email))
        click(v(R.id.imFavorite))
        assertEquals(emptyList<Pair<String, Long>>(), bookmarks(email))
    }
}
