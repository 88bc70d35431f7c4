/*
 * Covers the events tab, search, bookmarks, play history and the fixed lecture lists that detail
 * links open, driving AppActivity by taps. Lookups go through the visible fragment of a given
 * type, found by walking the whole fragment tree. List content is compared by row titles against
 * catalogue rows in server.data. Failures come from three sources: setting server.data.failing,
 * removing a session token from server.data.tokens, and whileBroken, which adds a malformed row.
 * Every step is followed by an idle wait before its assertions.
 */
package com.sylavex.app

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.sylavex.app.ui.AppActivity
import com.sylavex.app.ui.fragment.lecture.SearchFragment
import com.sylavex.app.ui.fragment.lecture.detail.LectureDetailFragment
import com.sylavex.app.ui.fragment.navigation.catalog.AudioPodcastFragment
import com.sylavex.app.ui.fragment.navigation.catalog.BookmarksFragment
import com.sylavex.app.ui.fragment.navigation.catalog.FixedFilterLecturesFragment
import com.sylavex.app.ui.fragment.navigation.catalog.HistoriesFragment
import com.sylavex.app.ui.fragment.navigation.catalog.LecturerLecturesFragment
import com.sylavex.app.ui.fragment.navigation.events.EventDetailFragment
import com.sylavex.app.ui.fragment.navigation.events.EventsFragment
import com.sylavex.domain.gateway.AuthGateway
import com.sylavex.domain.gateway.LectureGateway
import com.sylavex.domain.model.History
import com.sylavex.domain.model.params.auth.ByEmail
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.TimeZone

/** J9 events, J10 search, J11 bookmarks, J12 history, J13 fixed lists. */
class ListsJobsTest : AppTest() {

    /**
     * Resolves T from the global Koin context that the running app has set up.
     */
    private inline fun <reified T : Any> koin(): T = GlobalContext.get().get()

    private fun start(): AppActivity {
        markLaunchedBefore()
        return launch()
    }

    /** Registers and signs in through the app's AuthGateway; returns the session token. */
    private fun signIn(email: String, register: Boolean = true): String {
        // Each new login returns a fresh token from the server, and that token is what the callers
        // revoke.
        if (register) koin<AuthGateway>().register(ByEmail(email, "secret1")).blockingGet()
        return koin<AuthGateway>().loginWithEmail(ByEmail(email, "secret1")).blockingGet().token
    }

    /**
     * Lists every fragment depth first, each parent before its children, so nested screens are
     * included.
     */
    private fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /**
     * The last visible match is the most deeply nested or most recently added; last throws if no
     * fragment of type T is visible.
     */
    private inline fun <reified T : Fragment> AppActivity.shown(): T = fragments(supportFragmentManager).filterIsInstance<T>().last { it.isVisible }

    private fun AppActivity.tap(id: Int) { findViewById<View>(id).performClick(); idle(1500) }

    private fun View.tap(id: Int) { findViewById<View>(id).performClick(); idle(1500) }

    private fun View.list() = findViewById<RecyclerView>(R.id.catalogLectureListView)

    /** Runs [q] in the search bar of the search screen; returns the results' view, if a search ran. */
    private fun AppActivity.find(q: String): View? = shown<SearchFragment>().let { search ->
        search.requireView().findViewById<EditText>(R.id.searchText).run { setText(q); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
        // Waits for the search request before looking for its results.
        idle(1500)
        // The child fragment tagged search only exists once a search has run, so this is null when
        // the query was not searched.
        search.childFragmentManager.findFragmentByTag("search")?.requireView()
    }

    /** The row at [i], scrolled into view. */
    private fun RecyclerView.row(i: Int): View { scrollToPosition(i); idle(60); return findViewHolderForAdapterPosition(i)!!.itemView }

    /** The titles of the rows, in order; a paging row at the end has none. */
    private fun RecyclerView.titles() = (0 until adapter!!.itemCount).mapNotNull { i ->
        scrollToPosition(i); idle(60); findViewHolderForAdapterPosition(i)?.itemView?.findViewById<TextView>(R.id.title)?.text?.toString()
    }

    /**
     * An unknown title gives index -1, and row(-1) then fails at its !!.
     */
    private fun RecyclerView.row(title: String) = row(titles().indexOf(title))

    /** A field of a catalogue row of the server (its Gson classes are not the sandbox's). */
    private fun field(rows: Map<Long, *>, id: Long, name: String) = JsonParser.parseString(rows[id].toString()).asJsonObject[name].asString

    /**
     * A title of a catalogue row of the server, read the same way as field.
     */
    private fun title(rows: Map<Long, *>, id: Long) = field(rows, id, "title")

    /**
     * Reads the lecture id from the arguments of the visible LectureDetailFragment.
     */
    private fun AppActivity.openedLecture() = shown<LectureDetailFragment>().requireArguments().getLong("KEY_LECTURE_ID")

    /** Runs [block] while the catalogue holds a row the server cannot shape, so the list request fails. */
    @Suppress("UNCHECKED_CAST")
    private fun whileBroken(rows: Map<Long, *>, block: () -> Unit) {
        // Makes a new empty row of the same class as the existing rows, through its no-argument
        // constructor, so it can be stored in the same map.
        val row = rows.values.first()!!.javaClass.getDeclaredConstructor().newInstance()
        row.javaClass.getMethod("addProperty", String::class.java, Number::class.java).invoke(row, "period", 1L)
        // The extra row has only a numeric period and goes in under key 999, which the finally
        // removes again.
        synchronized(server.data) { (rows as MutableMap<Long, Any>)[999L] = row }
        try { block() } finally { synchronized(server.data) { (rows as MutableMap<Long, Any>).remove(999L) } }
    }

    /**
     * The default time zone is set so that event 2's date and time format to the expected text,
     * and it is restored in finally so later tests keep theirs.
     */
    @Test
    fun eventsTabListsEventsAndOpensTheirDetail() {
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Moscow"))
        try { eventsTab() } finally { TimeZone.setDefault(zone) }
    }

    private fun eventsTab() {
        lateinit var activity: AppActivity
        // The activity starts and the tab opens while the table is broken, so the tab's first load
        // fails and shows the error view.
        whileBroken(server.data.events) {
            activity = start()
            activity.tap(R.id.navigationEventsView)
        }
        val tab = activity.shown<EventsFragment>().requireView()
        assertTrue(tab.findViewById<View>(R.id.errorView).isShown)
        tab.tap(R.id.errorRetryButton)
        assertFalse(tab.findViewById<View>(R.id.errorView).isShown)
        val events = server.data.events
        // Rows must appear in the same order as events.keys, with the paging row skipped by
        // titles().
        assertEquals(events.keys.map { title(events, it) }, tab.list().titles())
        for (id in listOf(1L, 2L)) {
            activity.shown<EventsFragment>().requireView().list().row(title(events, id)).performClick(); idle(1500)
            val detail = activity.shown<EventDetailFragment>().requireView()
            assertEquals(title(events, id), detail.findViewById<TextView>(R.id.title).text.toString())
            // Only event 2's formatted date and time are checked.
            if (id == 2L) assertEquals("03.10.2026\n15:00", detail.findViewById<TextView>(R.id.dateTime).text.toString())
            assertEquals(events.size, detail.findViewById<RecyclerView>(R.id.rvEvents).adapter!!.itemCount)
            detail.findViewById<View>(R.id.buy).performClick()
            // The buy button must start an activity whose data is the event's url.
            assertEquals(field(events, id, "url"), shadowOf(activity).nextStartedActivity.data.toString())
            activity.onBackPressed(); idle(800)
        }
        ShadowDialog.reset()
        // failing makes event 1's detail request fail, and a dialog must report it.
        server.data.failing = "events/1"
        activity.shown<EventsFragment>().requireView().list().row(title(events, 1)).performClick(); idle(1500)
        server.data.failing = null
        assertTrue(ShadowDialog.getLatestDialog()!!.isShowing)
    }

    /**
     * An empty query runs no search and the history panel stays up. Text shows the cancel icon. A
     * name query and a preset case return their lectures, and an unknown query shows the empty
     * state. The history lists queries newest first, and deleting one also removes it from the
     * saved preferences.
     */
    @Test
    fun searchRunsQueriesKeepsTheirHistoryAndIgnoresAnEmptyOne() {
        val activity = start()
        activity.tap(R.id.menuSearch)
        val view = activity.shown<SearchFragment>().requireView()
        // find returns null here because no search child fragment was created.
        assertNull(activity.find(""))
        assertTrue(view.findViewById<View>(R.id.layoutHistory).isShown)
        view.findViewById<EditText>(R.id.searchText).setText("s")
        assertTrue(view.findViewById<View>(R.id.imCancel).isShown)
        // The blank query is run only for its side effects, and its result is not checked.
        activity.find("   ")

        val lectures = server.data.lectures
        assertEquals(listOf(1L, 2L, 3L).map { title(lectures, it) }.toSet(), activity.find("sokolova")!!.list().titles().toSet())
        view.tap(R.id.imCancel)
        // The history checked below shows that this preset tap searches Napoleon.
        view.tap(R.id.tvCase3)
        val results = activity.shown<SearchFragment>().childFragmentManager.findFragmentByTag("search")!!.requireView()
        assertEquals(listOf(title(lectures, 32)), results.list().titles())
        val none = activity.find("zzzz")!!
        assertTrue(none.findViewById<View>(R.id.catalogEmptyContainer).isShown)
        assertEquals(0, none.list().adapter!!.itemCount)

        view.tap(R.id.imCancel)
        val history = view.findViewById<android.view.ViewGroup>(R.id.historyLayout2)
        // Newest first: zzzz, then Napoleon, then sokolova; the blank query was not kept.
        assertEquals(listOf("zzzz", "Napoleon", "sokolova"), (0 until history.childCount).map { history.getChildAt(it).findViewById<TextView>(R.id.tvTitle).text.toString() })
        history.getChildAt(0).tap(R.id.imDelete)
        assertEquals(2, history.childCount)
        // The history persists in the search_history preferences under the key history.
        val saved = activity.getSharedPreferences("search_history", 0).getString("history", "")!!
        assertTrue(saved.contains("Napoleon") && !saved.contains("zzzz"))
    }

    @Test
    fun bookmarksHeadingListsBookmarksOpensAndRemovesThem() {
        // Two lectures and one podcast are bookmarked through the gateway before launch, so the
        // screen has data on the server from the start.
        val token = signIn("lists-bookmarks@example.org", register = true)
        val lectures = koin<LectureGateway>()
        for (id in listOf(1L, 2L)) lectures.addBookmark(lectures.getLectureDetails(id).blockingGet()).blockingGet()
        lectures.addBookmark(lectures.getPodcastDetails(1).blockingGet()).blockingGet()
        val activity = start()
        // Removing the token on the server voids the app's session, so the bookmarks screen's
        // first load fails; the removed user is kept for the final count.
        val user = server.data.tokens.remove(token)!!
        activity.tap(R.id.tvBookmarks)
        val screen = activity.shown<BookmarksFragment>().requireView()
        assertTrue(screen.findViewById<View>(R.id.errorView).isShown)
        // Signing in again saves a new token, which the retry then uses.
        signIn("lists-bookmarks@example.org", register = false)
        screen.tap(R.id.errorRetryButton)
        val expected = setOf(title(server.data.lectures, 1), title(server.data.lectures, 2), title(server.data.podcasts, 1))
        assertEquals(expected, screen.list().titles().toSet())

        screen.list().row(title(server.data.lectures, 2)).performClick(); idle(1500)
        assertEquals(2L, activity.openedLecture())
        activity.onBackPressed(); idle(800)

        val list = activity.shown<BookmarksFragment>().requireView().list()
        ShadowDialog.reset()
        // Fails only the request whose path names the bookmark row of lecture 1, so the removal
        // below is refused and a dialog must appear.
        server.data.failing = "bookmarks/" + server.data.bookmarks.first { it.user == user && it.type == "lecture" && it.key == 1L }.id
        list.row(title(server.data.lectures, 1)).findViewById<View>(R.id.favorites).performClick(); idle(1500)
        server.data.failing = null
        assertTrue(ShadowDialog.getLatestDialog()!!.isShowing)
        // After the refused removal, the list must still hold all three bookmarks.
        assertEquals(expected, list.titles().toSet())
        list.row(title(server.data.lectures, 1)).findViewById<View>(R.id.favorites).performClick(); idle(1500)
        assertEquals(expected - title(server.data.lectures, 1), list.titles().toSet())
        // Only the lecture 1 bookmark is gone on the server, leaving one lecture and the podcast.
        assertEquals(2, server.data.bookmarks.count { it.user == user })
    }

    @Test
    fun playedHeadingListsHistoryAndOpensItsLectures() {
        val token = signIn("lists-history@example.org", register = true)
        val lectures = koin<LectureGateway>()
        val ids = server.data.lectures.keys.sorted().take(20)
        // Adds history entries for the 20 lowest lecture ids, so the list must end up with exactly
        // those.
        for (id in ids) lectures.addHistory(History.Type.LECTURE, id, 120).blockingAwait()
        val activity = start()
        // Revoking the token makes the history screen's first load fail until the retry after
        // signing in again.
        server.data.tokens.remove(token)
        activity.tap(R.id.playedAll)
        val screen = activity.shown<HistoriesFragment>().requireView()
        assertTrue(screen.findViewById<View>(R.id.errorView).isShown)
        signIn("lists-history@example.org", register = false)
        screen.tap(R.id.errorRetryButton)
        // Scrolls to the end twice so any further page loads, and the count of 20 shows no extra
        // rows appear.
        repeat(2) { screen.list().run { scrollToPosition(adapter!!.itemCount - 1); idle(1500) } }
        assertEquals(20, screen.list().adapter!!.itemCount)
        assertEquals(ids.map { title(server.data.lectures, it) }.toSet(), screen.list().titles().toSet())
        for (id in listOf(4L, 5L)) {
            activity.shown<HistoriesFragment>().requireView().list().row(title(server.data.lectures, id)).performClick(); idle(1500)
            assertEquals(id, activity.openedLecture())
            activity.onBackPressed(); idle(800)
        }
    }

    /**
     * Opens the first search result for kadesh and follows its links. The period link is first
     * tapped while the lectures table is broken and then retried, and its list must survive
     * recreate(). The person, event and lecturer links each open a fixed list of known lecture
     * ids. A podcast found by rubicon shows its own episodes.
     */
    @Test
    fun detailLinksOpenFixedLists() {
        var activity = start()
        activity.tap(R.id.menuSearch)
        activity.find("kadesh")!!.list().row(0).performClick(); idle(2000)
        fun detail() = activity.shown<LectureDetailFragment>().requireView()
        val titles = { ids: List<Long> -> ids.map { title(server.data.lectures, it) }.toSet() }

        whileBroken(server.data.lectures) { detail().tap(R.id.tvPeriod) }
        val period = activity.shown<FixedFilterLecturesFragment>().requireView()
        assertTrue(period.findViewById<View>(R.id.errorView).isShown)
        period.tap(R.id.errorRetryButton)
        assertEquals(titles(listOf(1, 2, 3)), period.list().titles().toSet())
        // recreate() returns a new activity, so later lookups must go through the reassigned
        // variable.
        activity = recreate()
        assertEquals(titles(listOf(1, 2, 3)), activity.shown<FixedFilterLecturesFragment>().requireView().list().titles().toSet())
        activity.onBackPressed(); idle(800)
        detail().tap(R.id.tvPerson)
        assertEquals(titles(listOf(1, 3)), activity.shown<FixedFilterLecturesFragment>().requireView().list().titles().toSet())
        activity.onBackPressed(); idle(800)
        detail().tap(R.id.tvEvent)
        assertEquals(titles(listOf(1)), activity.shown<FixedFilterLecturesFragment>().requireView().list().titles().toSet())
        activity.onBackPressed(); idle(800)
        detail().findViewById<View>(R.id.lecturer).tap(R.id.button)
        assertEquals(titles(listOf(1, 2, 3)), activity.shown<LecturerLecturesFragment>().requireView().list().titles().toSet())
        activity.onBackPressed(); idle(800)
        // Two backs leave the lecturer list and the lecture detail, returning to the search screen
        // for the next query.
        activity.onBackPressed(); idle(800)

        activity.find("rubicon")!!.list().row(0).performClick(); idle(1500)
        assertEquals(titles(listOf(8, 9, 10)), activity.shown<AudioPodcastFragment>().requireView().list().titles().toSet())
    }
}
