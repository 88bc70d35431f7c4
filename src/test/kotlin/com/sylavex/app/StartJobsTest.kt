/*
 * Checks the first-run path and the main navigation. A fresh launch shows the welcome pager,
 * stores the server's review status in default preferences and counts an app start on the server.
 * Paging or skipping the tour leads to the main navigation and clears is_pristine. With that flag
 * preset, the tests check tab switching and the back stack, ending in a double-back exit. Each
 * step advances the looper with idle before asserting.
 */
package com.sylavex.app

import android.widget.TextView
import androidx.preference.PreferenceManager
import org.robolectric.RuntimeEnvironment
import androidx.viewpager2.widget.ViewPager2
import com.sylavex.app.ui.AppActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** J1 launch, J2 welcome tour, J3 main navigation. */
class StartJobsTest : AppTest() {

    /**
     * Returns null when the view is absent, so assertNotNull checks which screen is showing.
     */
    private fun AppActivity.view(id: Int) = findViewById<android.view.View>(id)

    @Test
    fun firstLaunchStoresReviewAndOpensTheTour() {
        val activity = launch()
        assertNotNull(activity.view(R.id.welcomePagerView))
        assertEquals(server.data.reviewStatus, PreferenceManager.getDefaultSharedPreferences(activity).getString("review_status", null))
        assertTrue(server.data.appStarts > 0)
    }

    @Test
    fun tourPagesThenOpensMainAndIsNotShownAgain() {
        val activity = launch()
        val pager = activity.findViewById<ViewPager2>(R.id.welcomePagerView)
        activity.view(R.id.welcomeNextButton).performClick(); idle()
        assertEquals(1, pager.currentItem)
        activity.view(R.id.welcomeNextButton).performClick(); idle()
        assertEquals(2, pager.currentItem)
        // The third Next click is on the last page (index 2), so it leaves the tour; the longer
        // idle lets the main screen load.
        activity.view(R.id.welcomeNextButton).performClick(); idle(1000)
        assertNotNull(activity.view(R.id.navigationContainer))
        assertFalse(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("is_pristine", true))
    }

    @Test
    fun skipGoesStraightToMain() {
        val activity = launch()
        activity.view(R.id.welcomeSkipButton).performClick(); idle(1000)
        assertNotNull(activity.view(R.id.navigationContainer))
    }

    @Test
    fun tabsSwitchBackReturnsToReviewAndDoubleBackExits() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
            .edit().putBoolean("is_pristine", false).commit()
        val activity = launch()
        assertNotNull(activity.view(R.id.rvRecommend))
        for (tab in listOf(R.id.navigationLecturesView, R.id.navigationCoursesView, R.id.navigationPodcasts, R.id.navigationEventsView)) {
            activity.view(tab).performClick(); idle(800)
            assertTrue(activity.view(tab).let { (it as android.widget.Checkable).isChecked })
        }
        // Back from another tab returns to the review tab rather than leaving.
        activity.onBackPressed(); idle(800)
        assertNotNull(activity.view(R.id.rvRecommend))
        // The first back on the review tab only shows the exit snackbar, and the activity stays
        // open.
        activity.onBackPressed(); idle(300)
        assertEquals(activity.getString(R.string.double_back_to_exit), activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString())
        assertFalse(activity.isFinishing)
        // A second back within the snackbar's window finishes the activity.
        activity.onBackPressed(); idle(300)
        assertTrue(activity.isFinishing)
    }
}
