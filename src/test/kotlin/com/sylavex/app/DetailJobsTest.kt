/*
 * Drives the lecture detail, bookmark and lecturer detail screens of a launched AppActivity by
 * tapping views, then checks what they show against rows held in server.data. Helpers read a
 * server row by parsing its toString as JSON and write it back by reflection, each under the
 * server.data lock. The missing helper removes a row while a block runs so that loads fail, then
 * puts it back. After every tap the tests wait with idle so that the app's background work and
 * main looper settle before anything is asserted.
 */
package com.sylavex.app

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sylavex.app.ui.AppActivity
import com.sylavex.domain.gateway.AuthGateway
import com.sylavex.domain.model.params.auth.ByEmail
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.shadows.ShadowDialog

/** J14 lecture detail, J15 bookmark a lecture, J20 lecturer detail. */
class DetailJobsTest : AppTest() {

    private fun start(): AppActivity {
        markLaunchedBefore()
        return launch()
    }

    /**
     * Returns null both when the view is absent and when it exists but is hidden, so a view left
     * behind the current screen never satisfies an assertion.
     */
    private fun AppActivity.text(id: Int) = findViewById<TextView>(id)?.takeIf { it.isShown }?.text?.toString()

    /**
     * The default 1500 ms wait gives the screen the click opens time to load before the caller
     * asserts.
     */
    private fun AppActivity.tap(id: Int, ms: Long = 1500) {
        findViewById<View>(id).performClick(); idle(ms)
    }

    private fun AppActivity.shown(id: Int) = findViewById<View>(id)?.isShown == true

    /** The stand-in's rows by id (its Gson is outside the sandbox: rows are read as copies, [set] writes them). */
    @Suppress("UNCHECKED_CAST")
    private fun rows(m: Map<Long, *>) = m as MutableMap<Long, Any>

    /**
     * The result is a parsed snapshot, so editing it leaves the server's row unchanged; set is the
     * way to change the row.
     */
    private fun json(row: Any): JsonObject = synchronized(server.data) { JsonParser.parseString(row.toString()).asJsonObject }

    private fun set(row: Any, key: String, value: String) = synchronized(server.data) {
        // The row cannot be cast to the test's JsonObject, so its own addProperty(String, String)
        // is looked up and invoked by reflection.
        row.javaClass.getMethod("addProperty", String::class.java, String::class.java).invoke(row, key, value)
    }

    /** Taps row [index] of the list [listId] and returns the stand-in's lecture it shows. */
    private fun AppActivity.openRow(listId: Int, index: Int): JsonObject {
        // Scrolling first makes sure a view holder is bound for index; without it
        // findViewHolderForAdapterPosition returns null and the !! below throws.
        val list = findViewById<RecyclerView>(listId).apply { scrollToPosition(index) }
        idle(300)
        val row = list.findViewHolderForAdapterPosition(index)!!.itemView
        val texts = mutableListOf<String>().also { collect(row, it) }
        // Picks the first server lecture whose title equals any text in the row, so this match is
        // only right while lecture titles differ from the row's other texts.
        val lecture = rows(server.data.lectures).values.map { json(it) }.first { it["title"].asString in texts }
        row.performClick(); idle(1500)
        return lecture
    }

    /**
     * Walks depth first, including v itself, and appends the text of every TextView in that order.
     */
    private fun collect(v: View, out: MutableList<String>) {
        (v as? TextView)?.let { out += it.text.toString() }
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i), out)
    }

    /**
     * A user's downward drag on the SwipeRefreshLayout [v]. It refreshes when its spinner's View.onAnimationEnd runs,
     * which Robolectric's view animations never call, so that call is made here.
     */
    private fun pull(v: android.view.ViewGroup) {
        val t = SystemClock.uptimeMillis()
        fun send(action: Int, y: Int) = v.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), action, 100f, y.toFloat(), 0))
        send(MotionEvent.ACTION_DOWN, 50)
        // All events share down time t. The moves go in 30-pixel steps from y 60 to 1200, so the
        // layout sees one continuous downward drag.
        for (y in 60..1200 step 30) send(MotionEvent.ACTION_MOVE, y)
        send(MotionEvent.ACTION_UP, 1200)
        // Waits for the release to play out before the spinner child is looked up and its
        // animation end is forced.
        idle(500)
        (0 until v.childCount).map { v.getChildAt(it) }.first { it.javaClass.simpleName == "CircleImageView" }
            .let { it.javaClass.getMethod("onAnimationEnd").apply { isAccessible = true }.invoke(it) }
        // Gives the refresh that onAnimationEnd starts time to reload and rebind the detail.
        idle(1500)
    }

    /** Takes [id] out of [rows] on the stand-in (its requests answer 404) while [block] runs. */
    private fun missing(table: Map<Long, *>, id: Long, block: () -> Unit) {
        // The !! fails the test at once if id is not in the table. The finally puts the same row
        // object back under the same key even when block throws, so later steps see the full
        // table.
        val row = synchronized(server.data) { rows(table).remove(id)!! }
        try { block() } finally { synchronized(server.data) { rows(table)[id] = row } }
    }

    private fun id(row: JsonObject) = row["id"].asLong

    /**
     * Opens the first catalog lecture, renames it on the server and pulls to refresh to see the
     * new title, restoring the title in finally. It then opens the first recommendation of the
     * feed while the most viewed lecture is missing, expects the error view, and retries after the
     * row is back.
     */
    @Test
    fun lectureDetailOpensFromCatalogAndFeedRefreshesAndRetries() {
        val activity = start()
        activity.tap(R.id.navigationLecturesView)
        val first = activity.openRow(R.id.catalogLectureListView, 0)
        val title = first["title"].asString
        assertEquals(title, activity.text(R.id.name))
        val row = rows(server.data.lectures)[id(first)]!!
        set(row, "title", "$title (revised)")
        try {
            pull(activity.findViewById(R.id.refreshLayout))
            assertEquals("$title (revised)", activity.text(R.id.name))
        } finally { set(row, "title", title) }

        activity.onBackPressed(); idle(800)
        activity.tap(R.id.navigationReviewView)
        // Assumes the first recommendation is the lecture with the most views; on a tie maxBy
        // keeps the first such lecture it meets.
        val top = rows(server.data.lectures).values.map { json(it) }.maxBy { it["views"].asLong }
        missing(server.data.lectures, id(top)) {
            // The click runs inside missing, so the detail load fails; the retry at the end only
            // runs after the row has been restored.
            activity.findViewById<RecyclerView>(R.id.rvRecommend).getChildAt(0).performClick(); idle(1500)
            assertTrue(activity.shown(R.id.errorView))
        }
        activity.tap(R.id.errorRetryButton)
        assertFalse(activity.shown(R.id.errorView))
        assertEquals(top["title"].asString, activity.text(R.id.name))
    }

    /**
     * As a guest, a bookmark tap must only raise a sign-in dialog, leaving the box unchecked and
     * the server's bookmark count unchanged. Once signed in, a tap during a failing request stores
     * nothing and shows a snackbar. The next taps add and remove bookmarks.
     */
    @Test
    fun guestGetsSignInDialogAndSignedInUserBookmarksAndUnbookmarks() {
        val activity = start()
        activity.tap(R.id.navigationLecturesView)
        val first = activity.openRow(R.id.catalogLectureListView, 0)
        val marks = synchronized(server.data) { server.data.bookmarks.size }
        activity.tap(R.id.cbFav)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // The dialog's positive button (button1) must carry the app's sign-in label.
        assertEquals("Войти", ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.button1).text.toString())
        assertFalse(activity.findViewById<CheckBox>(R.id.cbFav).isChecked)
        assertEquals(marks, synchronized(server.data) { server.data.bookmarks.size })
        ShadowDialog.getLatestDialog().dismiss()

        val email = "detail-bookmark@example.org"
        signIn(email)
        val user = server.data.users[email]
        // Compares by identity with the user object held in server.data.users, and lists the keys
        // of that user's lecture bookmarks in the server's order.
        fun bookmarked() = synchronized(server.data) { server.data.bookmarks.filter { it.user === user && it.type == "lecture" }.map { it.key } }
        // failing is cleared straight after the tap, so only this first bookmark request is
        // affected and the next tap can succeed.
        server.data.failing = "bookmarks"
        activity.tap(R.id.cbFav)
        server.data.failing = null
        assertEquals(emptyList<Long>(), bookmarked())
        assertTrue(activity.shown(com.google.android.material.R.id.snackbar_text))
        activity.tap(R.id.cbFav)
        assertEquals(listOf(id(first)), bookmarked())
        assertTrue(activity.findViewById<CheckBox>(R.id.cbFav).isChecked)

        activity.onBackPressed(); idle(800)
        // Row 4 has no course: a bookmarked lecture is cached in Room with its course as Gson JSON, which JDK 17
        // refuses for the course's LocalDate unless java.time is opened to it.
        val second = activity.openRow(R.id.catalogLectureListView, 4)
        activity.tap(R.id.cbFav)
        // The expected order first, second relies on the server listing bookmarks in the order
        // they were added.
        assertEquals(listOf(id(first), id(second)), bookmarked())
        activity.tap(R.id.cbFav)
        assertEquals(listOf(id(first)), bookmarked())
        assertFalse(activity.findViewById<CheckBox>(R.id.cbFav).isChecked)
    }

    /**
     * Opens the lecturer of the first catalog lecture, then goes back twice to the catalog. For
     * the second lecture it taps the lecturer link while that lecturer's row is missing, expects
     * the error view, and retries once the row is back.
     */
    @Test
    fun lecturerDetailOpensFromTheLectureAndRetriesAFailedLoad() {
        val activity = start()
        activity.tap(R.id.navigationLecturesView)
        // A lecture row's lecturer field is the key of its lecturer in server.data.lecturers.
        fun lecturerOf(lecture: JsonObject) = json(rows(server.data.lecturers)[lecture["lecturer"].asLong]!!)
        fun fio(lecturer: JsonObject) = "${lecturer["surname"].asString} ${lecturer["name"].asString}"

        val first = lecturerOf(activity.openRow(R.id.catalogLectureListView, 0))
        activity.tap(R.id.lecturer)
        // Checked with startsWith because the shown name begins with surname and name but may
        // carry more after them.
        assertTrue(activity.text(R.id.name)!!.startsWith(fio(first)))
        activity.onBackPressed(); idle(800)
        // The first back leaves the lecturer detail and the second leaves the lecture detail, so
        // the catalog list is shown again.
        activity.onBackPressed(); idle(800)

        val second = lecturerOf(activity.openRow(R.id.catalogLectureListView, 1))
        missing(server.data.lecturers, id(second)) {
            activity.tap(R.id.lecturer)
            assertTrue(activity.shown(R.id.errorView))
        }
        activity.tap(R.id.errorRetryButton)
        assertFalse(activity.shown(R.id.errorView))
        assertTrue(activity.text(R.id.name)!!.startsWith(fio(second)))
    }
}
