/*
 * Drives the app under Robolectric through listening, the full-screen player, video and downloads,
 * checking outcomes against the playback notification, delivered intents and the server's recorded
 * data. The services map holds one controller per app service, and the handled list collects every
 * intent delivered to them. run and waitFor interleave pumpServices with looper time in 100 ms
 * steps, so every wait advances the UI and the services together. playing, volume, pressMediaKey
 * and lastHandled all read through services and handled. PacedAudioTrack is applied class-wide, so
 * track progress, and thus auto-advance and saved breakpoints, follows the looper clock.
 */
package com.sylavex.app

import android.Manifest
import android.app.Notification
import android.app.Service
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.media.AudioManager
import android.media.AudioTrack
import android.media.session.MediaSession
import android.media.session.MediaSessionManager
import android.os.SystemClock
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import com.devbrackets.android.exomedia.AudioPlayer
import com.devbrackets.android.exomedia.core.video.surface.BaseSurfaceEnvelope
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sylavex.app.ui.AppActivity
import com.sylavex.app.ui.PlayerActivity
import com.sylavex.app.ui.view.StatedView
import com.sylavex.data.storage.dao.RemoteFileCacheDao
import com.sylavex.device.service.DownloaderService
import com.sylavex.device.service.PlaybackService
import io.reactivex.schedulers.Schedulers
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowAudioTrack
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowToast

/** J16 listen, J17 full-screen player, J18 watch a video, J19 downloads. */
@Config(shadows = [PlayerJobsTest.PacedAudioTrack::class])
class PlayerJobsTest : AppTest() {

    /** Plays written PCM at the pace of the looper clock (the stock shadow counts every written frame as played at once). */
    @Implements(AudioTrack::class)
    class PacedAudioTrack : ShadowAudioTrack() {
        /**
         * The real track behind this shadow; its play state and sample rate decide how far the
         * head may have moved.
         */
        @RealObject
        private lateinit var track: AudioTrack
        /**
         * Nanoseconds of playback counted since the last flush; it grows only while the track is
         * playing.
         */
        private var playedNanos = 0L
        /**
         * Clock reading of the previous update, so each head query adds only the interval since
         * then.
         */
        private var lastNanos = 0L

        @Implementation
        override fun play() {
            super.play()
            // Restarting the clock at play keeps time spent before play from counting as played.
            lastNanos = SystemClock.uptimeMillis() * 1_000_000
        }

        @Implementation
        override fun flush() {
            super.flush()
            // After a flush the played time restarts from zero, so time played before it is not
            // credited to frames written afterwards.
            playedNanos = 0
        }

        @Implementation
        override fun getPlaybackHeadPosition(): Int {
            val now = SystemClock.uptimeMillis() * 1_000_000
            // Paused intervals still move lastNanos forward, so they are never counted later when
            // playback resumes.
            if (track.playState == AudioTrack.PLAYSTATE_PLAYING) playedNanos += now - lastNanos
            lastNanos = now
            // The head is the smaller of the frames written and the frames the clock allows. For
            // example, at 44100 Hz, 500 ms of playing gives 500_000_000 * 44100 / 1_000_000_000 =
            // 22050 frames, even if more were written.
            return minOf(super.getPlaybackHeadPosition().toLong(), playedNanos * track.sampleRate / 1_000_000_000).toInt()
        }
    }

    /** Robolectric has no EGL: ExoMedia's clearing of the stopped video surface to black is skipped. */
    @Implements(BaseSurfaceEnvelope::class)
    class NoEglSurfaceEnvelope {
        /**
         * A no-op, so stopping a video never reaches the surface-clearing code.
         */
        @Implementation
        fun clearSurface() = Unit
    }

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * One controller per service class name, reused for later intents until that service stops
     * itself.
     */
    private val services = mutableMapOf<String, ServiceController<out Service>>()
    /**
     * Every intent handed to a service, in delivery order; lastHandled searches it from the end.
     */
    private val handled = mutableListOf<Intent>()

    /** Runs the app's services on the intents it started (Robolectric records startService without running them). */
    private fun pumpServices() {
        while (true) {
            // Drains the recorded starts one by one until none are left, including starts recorded
            // by the services run in this loop.
            val intent = shadowOf(app).nextStartedService ?: break
            val name = intent.component!!.className
            // Intents for classes outside the app's package are consumed without running anything.
            if (!name.startsWith("com.sylavex")) continue
            // A service that stopped itself is destroyed and forgotten, so its next intent builds
            // and creates a fresh instance.
            services[name]?.takeIf { shadowOf(it.get()).isStoppedBySelf }?.let { it.destroy(); services.remove(name) }
            @Suppress("UNCHECKED_CAST")
            val controller = services.getOrPut(name) { Robolectric.buildService(Class.forName(name) as Class<Service>, intent).create() }
            handled += intent
            // Delivered with flags 0 and start id 1 on every call.
            controller.withIntent(intent).startCommand(0, 1)
        }
    }

    /**
     * Runs floor(ms / 100) steps of pumping and then idling 100 ms, and pumps once more at the end
     * so starts queued in the last step are handled. For example, run(250) idles 200 ms, and
     * run(50) only pumps.
     */
    private fun run(ms: Long) {
        repeat((ms / 100).toInt()) { pumpServices(); idle(100) }
        pumpServices()
    }

    /**
     * Checks before each 100 ms step and once more after the last. waitFor(6000) therefore gives
     * up after about 6 s, failing the assertion.
     */
    private fun waitFor(ms: Long, condition: () -> Boolean) {
        repeat((ms / 100).toInt()) { if (condition()) return; run(100) }
        assertTrue(condition())
    }

    private fun start(): AppActivity {
        // Notification permission is granted before launch, so the app sees it as already held.
        markLaunchedBefore()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        return launch()
    }

    /**
     * Depth-first search for the first visible view with this id. A hidden match is skipped, but
     * its children are still searched; the result is null when nothing matches.
     */
    private fun <T : View> View.shown(id: Int): T? {
        @Suppress("UNCHECKED_CAST")
        if (this.id == id && isShown) return this as T
        if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).shown<T>(id)?.let { return it }
        return null
    }

    /**
     * Throws a NullPointerException when no shown view in the window has the id.
     */
    private fun <T : View> android.app.Activity.shown(id: Int): T = window.decorView.shown(id)!!

    private fun android.app.Activity.tap(id: Int, ms: Long = 1500) {
        // The default 1.5 s run lets services and follow-up screens settle before the caller
        // asserts.
        shown<View>(id).performClick(); run(ms)
    }

    /** Clicks the row of a list showing [text] (or the view [clickId] in it), scrolling and paging down as needed. */
    private fun View.tapRow(listId: Int, text: String, clickId: Int = 0) {
        val list = shown<RecyclerView>(listId)!!
        var pos = 0
        while (pos < list.adapter!!.itemCount) {
            // Scrolling binds a holder for pos, and the short idle lets layout run before it is
            // looked up.
            list.scrollToPosition(pos); idle(40)
            // At the current last row, running 1.5 s lets a paging list append items. itemCount is
            // re-read on every pass, so appended rows are visited too.
            if (pos == list.adapter!!.itemCount - 1) run(1500)
            // pos advances even when no holder is bound, so such a row is skipped rather than
            // retried.
            val row = list.findViewHolderForAdapterPosition(pos++)?.itemView ?: continue
            if (screen(row).contains(text)) {
                (if (clickId == 0) row else row.shown<View>(clickId)!!).performClick(); run(1500); return
            }
        }
        // Every row was scanned without a match.
        error("no row $text")
    }

    private fun AppActivity.openLecture(title: String) {
        tap(R.id.navigationLecturesView)
        window.decorView.tapRow(R.id.catalogLectureListView, title)
    }

    private fun AppActivity.openPodcastTrack(podcast: String, track: String) {
        tap(R.id.navigationPodcasts)
        window.decorView.tapRow(R.id.catalogLectureListView, podcast)
        // The podcast's track list is clicked on the row's play view rather than on the row
        // itself.
        window.decorView.tapRow(R.id.listTracks, track, R.id.play)
    }

    /** Clicks the node of the shown Compose mini player with this content description, or with a text containing it. */
    private fun AppActivity.tapMini(label: String, ms: Long = 500) {
        // The Compose root is the first child of the view with R.id.compose. ViewRootForTest
        // exposes its semantics owner.
        val root = shown<ViewGroup>(R.id.compose).getChildAt(0) as ViewRootForTest
        // Searches the merged semantics tree. Content descriptions must equal label, while text
        // only has to contain it; first throws when no node matches, and !! fails if the node has
        // no click action.
        root.semanticsOwner.getAllSemanticsNodes(true).first { node ->
            label in (node.config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList()) ||
                node.config.getOrNull(SemanticsProperties.Text)?.any { label in it.text } == true
        }.config[SemanticsActions.OnClick].action!!.invoke()
        run(ms)
    }

    /** Title of the playback notification and whether it shows playing (ongoing); null once playback is closed. */
    private fun playing(): Pair<String, Boolean>? =
        (services[PlaybackService::class.java.name]?.get()?.let { shadowOf(it).lastForegroundNotification })?.let {
            // The Boolean is whether FLAG_ONGOING_EVENT is set on the last foreground
            // notification.
            it.extras.getCharSequence(Notification.EXTRA_TITLE).toString() to (it.flags and Notification.FLAG_ONGOING_EVENT != 0)
        }

    /**
     * Throws NoSuchElementException when no delivered intent had this action.
     */
    private fun lastHandled(action: String): Intent = handled.last { it.action == action }

    /**
     * Null when no dialog exists or the latest dialog has no message view.
     */
    private fun dialogMessage(): String? = ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /**
     * Null when the server holds no history row for this user, type and key.
     */
    private fun breakpoint(email: String, type: String, key: Long): Double? =
        server.data.histories.firstOrNull { it.user.email == email && it.type == type && it.key == key }?.breakpoint

    /** Rows of the server's tables, read through JSON (the server's Gson classes live outside the sandbox). */
    private fun rows(table: Map<*, *>): List<JsonObject> = table.values.map { JsonParser.parseString(it.toString()).asJsonObject }

    /**
     * Throws when no row has this id.
     */
    private fun row(table: Map<*, *>, id: Long): JsonObject = rows(table).first { it["id"].asLong == id }

    /** The playing service's player volume (the service keeps its player private). */
    private fun volume(): Float = PlaybackService::class.java.getDeclaredField("mediaPlayer")
        .apply { isAccessible = true }.get(services[PlaybackService::class.java.name]!!.get()).let { (it as AudioPlayer).volume }

    /** Hands a headset key to the playback session as the system does (Robolectric's sessions dispatch none themselves). */
    private fun pressMediaKey(code: Int) {
        val session = (services[PlaybackService::class.java.name]!!.get() as PlaybackService).mediaSession.mediaSession as MediaSession
        // The hidden dispatchMediaButton is called by reflection, with a remote caller identity
        // built from a package name, pid 0 and uid 1002.
        val dispatch = MediaSession::class.java.getDeclaredMethod("dispatchMediaButton", MediaSessionManager.RemoteUserInfo::class.java, Intent::class.java)
        // A down event followed by an up event is sent, the pair a single key press produces.
        for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) dispatch.apply { isAccessible = true }
            .invoke(session, MediaSessionManager.RemoteUserInfo("com.android.bluetooth", 0, 1002), Intent(Intent.ACTION_MEDIA_BUTTON).putExtra(Intent.EXTRA_KEY_EVENT, KeyEvent(action, code)))
        run(300)
    }

    @Test
    fun listenToALectureAndToPodcastTracks() {
        signIn("listen@example.org")
        var activity = start()
        activity.openLecture("Voltaire's letters")
        activity.tap(R.id.btnAudio, 1600)
        assertEquals("Voltaire's letters" to true, playing())
        // The notification's content intent must open an activity, not a service or broadcast.
        assertTrue(shadowOf(shadowOf(services[PlaybackService::class.java.name]!!.get()).lastForegroundNotification.contentIntent).isActivity)
        activity.tapMini("Play/Pause")
        assertEquals("Voltaire's letters" to false, playing())
        val focus = shadowOf(app.getSystemService(AudioManager::class.java)).lastAudioFocusRequest.listener
        // Ducking and then regaining focus must leave the player volume back at exactly 1f.
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK)
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN)
        assertEquals(1f, volume())
        pressMediaKey(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE)
        assertEquals("Voltaire's letters" to true, playing())
        activity.tapMini("Rewind")
        // The rewind button sends a 30-second skip.
        assertEquals(30L, lastHandled(PlaybackService.ACTION_SKIP_BACKWARD).getLongExtra(PlaybackService.EXTRA_SKIP_SECONDS, 0))
        assertEquals("Voltaire's letters" to true, playing())
        // By this point the server must hold a listening position of at least one second for
        // lecture 45.
        assertTrue(breakpoint("listen@example.org", "lecture", 45)!! >= 1.0)
        // The noisy broadcast, sent when audio output is about to switch, must pause playback.
        app.sendBroadcast(Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY)); run(300)
        assertEquals("Voltaire's letters" to false, playing())
        activity.tapMini("Close")
        assertNull(playing())

        activity.onBackPressed(); run(1000)
        activity = recreate()
        activity.openPodcastTrack("Pharaohs", "Pharaohs, episode 1")
        assertEquals("Pharaohs, episode 1" to true, playing())
        // Auto-advance to the next episode depends on PacedAudioTrack letting the first track
        // reach its end within 6 s.
        waitFor(6000) { playing() == ("Pharaohs, episode 2" to true) }
        activity.tapMini("Close")

        activity.onBackPressed(); run(1000)
        activity.openLecture("Voltaire's letters")
        activity.tap(R.id.btnAudio, 300)
        // Seconds saved for the lecture. The resume dialog formats them as 0:SS, so 7 becomes
        // 0:07; this assumes under a minute was saved.
        val saved = breakpoint("listen@example.org", "lecture", 45)!!.toLong()
        assertEquals(activity.getString(R.string.lecture_audio_resume_confirmation, "0:%02d".format(saved)), dialogMessage())
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick(); run(500)
        // Accepting the dialog seeks to exactly the saved seconds.
        assertEquals(saved, lastHandled(PlaybackService.ACTION_SET_PROGRESS).getLongExtra(PlaybackService.EXTRA_PROGRESS, -1))
        assertEquals("Voltaire's letters" to true, playing())
    }

    @Test
    fun fullScreenPlayerForALectureAndATrack() {
        signIn("player@example.org")
        val activity = start()
        activity.openLecture("Printing and the Reformation")
        activity.tap(R.id.btnAudio, 800)
        activity.tapMini("Printing and the Reformation")
        // Tapping the mini player's title records a PlayerActivity start, and the activity is
        // built from that intent because Robolectric does not launch it.
        var player = Robolectric.buildActivity(PlayerActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        run(500)
        assertEquals("Printing and the Reformation", player.shown<TextView>(R.id.title).text)
        // The lecturer line is surname then name, taken from lecturer 17's server row.
        assertEquals(row(server.data.lecturers, 17).let { "${it["surname"].asString} ${it["name"].asString}" }, player.shown<TextView>(R.id.name).text)

        player.tap(R.id.rewind, 300)
        assertEquals(30L, lastHandled(PlaybackService.ACTION_SKIP_BACKWARD).getLongExtra(PlaybackService.EXTRA_SKIP_SECONDS, 0))
        player.tap(R.id.play, 300)
        assertEquals("Printing and the Reformation" to false, playing())
        player.tap(R.id.speed, 500)
        // The speed choice opens a dialog, and its menu row labelled 1.5x is clicked.
        ShadowDialog.getLatestDialog().window!!.decorView.tapRow(R.id.menuEntryListView, "1.5x")
        assertEquals(1.5f, lastHandled(PlaybackService.ACTION_SET_SPEED).getFloatExtra(PlaybackService.EXTRA_PLAYBACK_SPEED, 0f))
        assertEquals("1.5x", player.shown<TextView>(R.id.speed).text)
        val seekBar = player.shown<SeekBar>(R.id.seekBar)
        seekBar.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT))
        // Progress is read right after the D-pad key moves the bar. The same value must arrive as
        // the seek target once services run.
        val target = seekBar.progress.toLong()
        run(300)
        assertEquals(target, lastHandled(PlaybackService.ACTION_SET_PROGRESS).getLongExtra(PlaybackService.EXTRA_PROGRESS, -1))
        assertEquals("Printing and the Reformation" to true, playing())
        // The close button must finish the player activity.
        player.tap(R.id.ivClose, 300)
        assertTrue(player.isFinishing)

        activity.onBackPressed(); run(1000)
        activity.openPodcastTrack("Greek voices", "Greek voices, episode 3")
        activity.tapMini("Greek voices, episode 3")
        player = Robolectric.buildActivity(PlayerActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        run(500)
        assertEquals(playing()!!.first, player.shown<TextView>(R.id.title).text)
        // Only the prefix is checked, since the playing episode may have advanced; the title view
        // must still match the notification.
        assertTrue(playing()!!.first.startsWith("Greek voices, episode"))
        player.tap(R.id.forward, 300)
        assertEquals(30L, lastHandled(PlaybackService.ACTION_SKIP_FORWARD).getLongExtra(PlaybackService.EXTRA_SKIP_SECONDS, 0))
    }

    @Test
    @Config(instrumentedPackages = ["com.devbrackets.android.exomedia.core.video.surface"], shadows = [NoEglSurfaceEnvelope::class])
    fun watchAVideoAndAYouTubeLink() {
        signIn("video@example.org")
        // An accelerometer is registered before launch, so the activity can find one.
        val sensors = shadowOf(app.getSystemService(SensorManager::class.java))
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        sensors.addSensor(accelerometer)
        var activity = start()
        activity.openLecture("Sekigahara")
        activity.tap(R.id.btnVideo, 300)
        val youtube = shadowOf(activity).nextStartedActivity
        // The first video tap starts an intent for an external app by package, with the lecture's
        // video link as data.
        assertEquals("vnd.youtube:sekigahara1600" to "com.google.android.youtube", youtube.dataString to youtube.`package`)
        // From here on, Robolectric rejects intents no activity resolves, so the same tap falls
        // back to the toast.
        shadowOf(app).checkActivities(true)
        activity.tap(R.id.btnVideo, 300)
        assertEquals("Youtube not found", ShadowToast.getTextOfLatestToast())

        activity.onBackPressed(); run(1000)
        val views = row(server.data.lectures, 2)["views"].asLong
        activity.openLecture("Cleopatra's Alexandria")
        activity.tap(R.id.btnVideo, 1500)
        // Opening the lecture's video must raise its server view count by exactly one.
        assertEquals(views + 1, row(server.data.lectures, 2)["views"].asLong)
        activity = recreate()
        assertTrue(2L in server.data.users["video@example.org"]!!.viewed)
        // Gravity fully on the negative x axis, the reading of a device held on its side.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(floatArrayOf(-9.8f, 0f, 0f)).build())
        waitFor(3000) { activity.window.decorView.shown<TextView>(R.id.tvPrompt)?.text == "The library of Alexandria" }
        // Expected recommendations are all other lectures sharing lecturer 1 or period 1. The list
        // shows at most five, so seven matches give five rows.
        val recommended = rows(server.data.lectures).filter { it["id"].asLong != 2L && (it["lecturer"]?.asLong == 1L || it["period"]?.asLong == 1L) }
        assertEquals(minOf(5, recommended.size), activity.shown<RecyclerView>(R.id.rvRecommendations).adapter!!.itemCount)
        waitFor(2000) { (breakpoint("video@example.org", "lecture", 2) ?: 0.0) >= 1.0 }
        waitFor(1000) { activity.shown<RecyclerView>(R.id.rvRecommendations).childCount > 0 }
        (activity.shown<RecyclerView>(R.id.rvRecommendations).getChildAt(0) as ViewGroup).getChildAt(0).performClick(); run(1500)
        assertEquals(recommended.first()["title"].asString, activity.shown<TextView>(R.id.name).text)
    }

    @Test
    fun downloadsForGuestsAndSignedInUsers() {
        val activity = start()
        activity.openLecture("Printing and the Reformation")
        activity.tap(R.id.svDownload, 300)
        // A guest tapping download gets the sign-in dialog, and no service intent is delivered.
        assertTrue(dialogMessage()!!.startsWith("Добавление в избранное доступно только авторизованным"))
        assertTrue(handled.isEmpty())
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick()

        signIn("download@example.org")
        activity.onBackPressed(); run(1000)
        activity.openLecture("History after 1991")
        activity.window.decorView.findViewById<View>(R.id.svDownload).performClick(); run(300)
        // A lecture without an audio version cannot be saved, so the message is exact.
        assertEquals("Сохранение недоступно, в лекции нет аудиоверсии", dialogMessage())
        ShadowDialog.getLatestDialog().dismiss()

        activity.onBackPressed(); run(1000)
        activity.openLecture("Printing and the Reformation")
        val audio = row(server.data.lectures, 44)["audio"].asLong
        val cacheDao = GlobalContext.get().get<RemoteFileCacheDao>()
        // Each call queries the cache row for the lecture's audio id on the io scheduler and
        // blocks until it returns.
        val row = { cacheDao.getByRemoteId(audio, "audio").subscribeOn(Schedulers.io()).blockingGet() }
        activity.tap(R.id.svDownload, 300)
        waitFor(5000) { activity.window.decorView.shown<TextView>(com.google.android.material.R.id.snackbar_text)?.text == "Загрузка завершена!" }
        run(1000)
        val cache = row()!!
        assertEquals(app.getExternalFilesDir("saved_files")!!.canonicalPath, File(cache.filePath).parent)
        // Expected size is 44 + 2 * 8000 * 3 = 48044 bytes.
        assertEquals(44L + 2 * 8000 * 3, File(cache.filePath).length())
        assertTrue(shadowOf(app).broadcastIntents.any {
            // Some progress broadcast must report the full cached length as its current value.
            it.action == DownloaderService.ACTION_REMOTE_DOWNLOAD_PROGRESS && it.getLongExtra(DownloaderService.EXTRA_PROGRESS_CURRENT, 0) == cache.length
        })
        // The download view ends in state 2.
        assertEquals(2, activity.shown<StatedView>(R.id.svDownload).getState())

        activity.onBackPressed(); run(1000)
        activity.tap(R.id.navigationReviewView)
        activity.tap(R.id.menuProfile)
        activity.tap(R.id.downloaded)
        activity.window.decorView.tapRow(R.id.listLectures, "Printing and the Reformation")
        activity.tap(R.id.svDownload)
        // Deleting from the downloaded list removes both the file and its cache row.
        assertFalse(File(cache.filePath).exists())
        assertNull(row())

        activity.shown<View>(R.id.svDownload).performClick()
        // Two clicks, the second running 2 s, must leave the view in state 0 with no cache row.
        activity.tap(R.id.svDownload, 2000)
        assertEquals(0, activity.shown<StatedView>(R.id.svDownload).getState())
        assertNull(row())
    }
}
