/*
 * Tests pushes, the lecture discussion, push tokens and share links on an AppActivity held by a
 * Robolectric ActivityController. Pushes are delivered straight to a fresh FirebasePushService. A
 * tapped notification is played back by sending its content intent and passing the started intent
 * to the same activity through newIntent. Results are checked through views of the current screen
 * and through server.data.
 */
package com.sylavex.app

import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.messaging.RemoteMessage
import com.sylavex.app.ui.AppActivity
import com.sylavex.data.global.PrefsHelper
import com.sylavex.device.service.FirebasePushService
import com.sylavex.domain.gateway.AuthGateway
import com.sylavex.domain.model.params.auth.ByEmail
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.net.URL

/** J21 discussion, J31 push notification, J32 push token, J33 deep link. */
class MessagesJobsTest : AppTest() {

    /**
     * Kept as a field so newIntent can deliver later intents to the activity that start created.
     */
    private lateinit var controller: ActivityController<AppActivity>
    private val activity get() = controller.get()

    private fun start(intent: Intent? = null): AppActivity {
        markLaunchedBefore()
        controller = Robolectric.buildActivity(AppActivity::class.java, intent).setup()
        // Gives the activity's start-up loading time to finish before the test interacts.
        idle(2500)
        return activity
    }

    /**
     * Creates a new service for each message, so no state is carried between pushes.
     */
    private fun push(vararg data: Pair<String, String>) =
        Robolectric.buildService(FirebasePushService::class.java).create().get()
            .onMessageReceived(RemoteMessage.Builder("app@fcm.googleapis.com").setData(mapOf(*data)).build())

    /** Taps the last notification shown, as the system does: its broadcast reaches the app, which opens AppActivity. */
    private fun tapNotification(channel: String) {
        // Takes the newest notification of the channel, because earlier tests' pushes may still be
        // listed.
        val notification = shadowOf(activity.getSystemService(NotificationManager::class.java)).allNotifications
            .last { it.channelId == channel }
        notification.contentIntent.send(); idle(300)
        // The broadcast has started an activity intent; handing it to the existing controller
        // plays the system opening AppActivity again.
        controller.newIntent(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity); idle(2000)
    }

    /**
     * Type 3 with a comment as metadata whose lecture field picks the lecture that the
     * notification opens.
     */
    private fun commentPush(lecture: Long) = push(
        "notificationType" to "3", "uuid" to "c$lecture", "title" to "New reply", "body" to "An answer",
        "metadata" to """{"id":1,"createdDt":0,"childComments":[],"msg":"hi","lecture":$lecture}"""
    )

    private fun view(id: Int): View? = activity.findViewById(id)

    /**
     * Searches the whole window's view tree for a shown view with this id, including views not
     * reachable from activity.findViewById.
     */
    private fun shown(id: Int, v: View = activity.window.decorView): Boolean =
        v.id == id && v.isShown || v is ViewGroup && (0 until v.childCount).any { shown(id, v.getChildAt(it)) }

    @Test
    fun pushMessagesShowOnTheirChannelAndOpenTheirScreen() {
        // A push without notificationType must show nothing. A comment push must open the comments
        // list, and a type 1 push carrying lecturer JSON must open the lecturer screen.
        start()
        signIn("push-open@example.org")
        push("uuid" to "x", "title" to "No type", "body" to "ignored")
        assertTrue(shadowOf(activity.getSystemService(NotificationManager::class.java)).allNotifications.isEmpty())

        commentPush(2)
        tapNotification("comments_channel")
        assertNotNull(view(R.id.lectureCommentsListView))

        push("notificationType" to "1", "uuid" to "l3", "title" to "New lecturer", "body" to "Meet them",
            "metadata" to URL(server.url() + "lectures/lecturers/3").readText())
        tapNotification("new_content_channel")
        assertNotNull(view(R.id.btnAllLectures))
    }

    @Test
    fun discussionPagesPostsRepliesAndOpensAThread() {
        start()
        signIn("discuss@example.org")
        commentPush(1)
        tapNotification("comments_channel")
        val list = view(R.id.lectureCommentsListView) as RecyclerView
        // Only the first page of 20 top-level comments is loaded at first.
        assertEquals(20, list.adapter!!.itemCount)
        // Scrolling through each row reaches the end of the page, which makes the list load the
        // remaining top-level comments of lecture 1.
        for (p in 0 until 20) { list.scrollToPosition(p); idle(40) }
        idle(1000)
        assertEquals(server.data.comments.count { it.lecture == 1L && it.parent == null }, list.adapter!!.itemCount)

        val input = view(R.id.newReplyInputView) as EditText
        val send = view(R.id.newReplySendButton)!!
        input.setText("   ")
        // A message of only spaces must keep the send button disabled.
        assertFalse(send.isEnabled)
        input.setText("A new question"); send.performClick(); idle(1500)
        val posted = server.data.comments.last()
        // A new message with no reply target is posted as a top-level comment.
        assertEquals("A new question" to null, posted.msg to posted.parent)

        list.scrollToPosition(0); idle(300)
        // The reply link of row 0 is tapped, and the assertion below expects it to target the
        // comment just posted.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.commentReplyLinkView).performClick()
        input.setText("An answer"); send.performClick(); idle(1500)
        assertEquals("An answer" to posted.id, server.data.comments.last().let { it.msg to it.parent })

        val thread = list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<RecyclerView>(R.id.commentNestedCommentsListView)
        // Tapping a nested reply opens the thread screen, whose replies there go to that thread.
        thread.findViewHolderForAdapterPosition(3)!!.itemView.performClick(); idle(1500)
        assertEquals(4, (view(R.id.childCommentsListView) as RecyclerView).adapter!!.itemCount)
        (view(R.id.newReplyInputView) as EditText).setText("In the thread")
        view(R.id.newReplySendButton)!!.performClick(); idle(1500)
        assertEquals("In the thread" to 25L, server.data.comments.last().let { it.msg to it.parent })

        commentPush(3)
        tapNotification("comments_channel")
        (view(R.id.newReplyInputView) as EditText).setText("The first question")
        view(R.id.newReplySendButton)!!.performClick(); idle(1500)
        // After sending on a freshly opened lecture, the progress view must be hidden anywhere in
        // the window.
        assertFalse(shown(R.id.progressView))
        assertEquals("The first question" to 3L, server.data.comments.last().let { it.msg to it.lecture })
    }

    @Test
    fun newPushTokenReplacesTheOldOneOnlyWhenSignedIn() {
        start()
        val service = Robolectric.buildService(FirebasePushService::class.java).create().get()
        // A token received while signed out must not reach any user on the server.
        service.onNewToken("guest-token"); idle(1000)
        assertTrue(server.data.users.values.none { "guest-token" in it.pushTokens })

        signIn("push-token@example.org")
        val user = server.data.users.getValue("push-token@example.org")
        service.onNewToken("token-a"); idle(1000)
        assertEquals(setOf("token-a"), user.pushTokens)
        service.onNewToken("token-b"); idle(1000)
        // Each new token replaces the user's previous one instead of adding to it.
        assertEquals(setOf("token-b"), user.pushTokens)
        // The latest token is also kept in the app's preferences.
        assertEquals("token-b", GlobalContext.get().get<PrefsHelper>().pushTokenPref.get())
    }

    @Test
    fun shareLinkOpensItsLectureAndAnUnknownTypeOpensNothing() {
        // A lecture link opens the lecture detail, and a lecturer link sent to the same activity
        // opens the lecturer screen. A podcast link on a new activity opens no lecture detail and
        // leaves the feed shown.
        start(Intent(Intent.ACTION_VIEW, Uri.parse("https://share-links.example/?lecture=3")))
        assertNotNull(view(R.id.lectureActionsContainer))

        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://share-links.example/?lecturer=2"))); idle(2000)
        assertNotNull(view(R.id.btnAllLectures))

        start(Intent(Intent.ACTION_VIEW, Uri.parse("https://share-links.example/?podcast=3")))
        assertNull(view(R.id.lectureActionsContainer))
        assertNotNull(view(R.id.rvRecommend))
    }
}
