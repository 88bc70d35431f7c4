/*
 * Runs audio playback as a started foreground service that is driven by intent actions.
 * onStartCommand routes each action to a handler, and ACTION_START stores the track name and URI;
 * the URI's observer creates the ExoMedia AudioPlayer and loads the media. When the player reports
 * it is prepared, the service requests transient audio focus and starts playing. Every assignment
 * to trackStatePlaying then restarts or stops the once-a-second progress ticker, rebuilds the
 * foreground notification, toggles the media session and sends a PlayStateEvent through
 * PlaybackManager. Focus changes pause, duck or resume the player, and finishing or a player error
 * releases everything and stops the service.
 */
package com.sylavex.device.service

import android.app.Notification
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.PowerManager
import android.support.v4.media.session.MediaSessionCompat
import android.util.Log
import android.view.KeyEvent
import android.widget.RemoteViews

import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.media.AudioFocusRequestCompat
import androidx.media.AudioManagerCompat

import com.devbrackets.android.exomedia.AudioPlayer
import com.sylavex.device.R
import com.sylavex.device.manager.Notificator
import com.sylavex.device.manager.PlaybackManager
import com.sylavex.device.model.PlayFinishedEvent
import com.sylavex.device.model.PlayProgressEvent
import com.sylavex.device.model.PlayStateEvent
import com.sylavex.domain.global.tag
import com.sylavex.domain.model.notification.NotificationType

import kotlin.properties.Delegates

import org.koin.android.ext.android.inject

/**
 * The service itself is the player's prepared, error and completion listener and the focus
 * listener, so initMediaPlayer and focusRequest register this instance directly.
 */
@Suppress("TooManyFunctions", "TooManyConstants")
class PlaybackService :
    Service(),
    com.devbrackets.android.exomedia.listener.OnPreparedListener,
    com.devbrackets.android.exomedia.listener.OnErrorListener,
    com.devbrackets.android.exomedia.listener.OnCompletionListener,
    AudioManager.OnAudioFocusChangeListener {

    companion object {
        /**
         * Sent with every notification button intent as EXTRA_SKIP_SECONDS, so notification rewind
         * and fast-forward move by 10 seconds; play/pause ignores the extra.
         */
        private const val NOTIFICATION_SKIP_SECONDS = 10L
        /**
         * Used as the media session tag in onCreate.
         */
        val SERVICE_NAME: String = this::class.simpleName!!
        /**
         * Milliseconds between PlayProgressEvents while playing.
         */
        private const val PROGRESS_UPDATE_INTERVAL = 1000L
        /**
         * Its code is the foreground notification id, and it selects the builder that Notificator
         * returns.
         */
        private val notificationType = NotificationType.PLAYBACK

        /**
         * Set true in initService and false in destroyPlayer, so it can be read without a service
         * instance.
         */
        var isServiceStarted: Boolean = false

        /**
         * Sends the finish event as an in-process local broadcast whose action is the
         * PlayFinishedEvent class's simple name, the same action registerEndBroadcast filters on.
         */
        fun endBroadcast(context: Context) {
            LocalBroadcastManager.getInstance(context).sendBroadcast(
                Intent(PlayFinishedEvent::class.java.simpleName).putExtra(
                    "event",
                    PlayFinishedEvent
                )
            )
        }

        /**
         * The caller owns the receiver and must unregister it from the same LocalBroadcastManager.
         */
        fun registerEndBroadcast(context: Context, receiver: BroadcastReceiver) {
            val intentFilter = IntentFilter(PlayFinishedEvent::class.java.simpleName)
            LocalBroadcastManager.getInstance(context)
                .registerReceiver(receiver, intentFilter)
        }

        //region Actions
        const val ACTION_PLAY = "com.historic2.app.action.AUDIO_PLAY"
        const val ACTION_PAUSE = "com.historic2.app.action.AUDIO_PAUSE"
        const val ACTION_PLAY_PAUSE = "com.historic2.app.action.AUDIO_PLAY_PAUSE"
        const val ACTION_SKIP_FORWARD = "com.historic2.app.action.AUDIO_SKIP_FORWARD"
        const val ACTION_SKIP_BACKWARD = "com.historic2.app.action.AUDIO_SKIP_BACKWARD"
        const val ACTION_RESET = "com.historic2.app.action.AUDIO_RESET"
        const val ACTION_SET_SPEED = "com.historic2.app.action.AUDIO_SET_SPEED"
        /**
         * Carries EXTRA_PROGRESS in whole seconds.
         */
        const val ACTION_SET_PROGRESS = "com.historic2.app.action.AUDIO_SET_PROGRESS"
        /**
         * Sends progress 0 and then releases the player and stops the service.
         */
        const val ACTION_FINISH = "com.historic2.app.action.AUDIO_FINISH"
        const val ACTION_START = "com.historic2.app.action.AUDIO_START"
        const val ACTION_FETCH_METADATA = "com.historic2.app.action.AUDIO_FETCH_METADATA"
        /**
         * Makes the service resend a PlayStateEvent without changing playback.
         */
        const val ACTION_BROADCAST_STATUS = "com.historic2.app.action.AUDIO_BROADCAST_STATUS"
        //endregion

        //region Extras
        const val EXTRA_TRACK_NAME = "lecture_title"
        /**
         * Whole seconds, read as a long; when it is missing the value is 0, so the skip keeps the
         * position but still resumes playback.
         */
        const val EXTRA_SKIP_SECONDS = "skip_seconds"
        /**
         * Target position in whole seconds; when it is missing, the current position is used.
         */
        const val EXTRA_PROGRESS = "progress"
        /**
         * Float multiplier; when it is missing, 1f (normal speed) is used.
         */
        const val EXTRA_PLAYBACK_SPEED = "playback_speed"
        //endregion
        private const val ACTION_PREFIX = "com.historic2.app.action"
    }

    /**
     * Resolved lazily through Koin; PlaybackManager receives every progress, state and finish
     * event.
     */
    private val playbackManager by inject<PlaybackManager>()
    private val audioManager by inject<AudioManager>()
    private val notificator by inject<Notificator>()

    /**
     * Built once on first use and reused. getNotification only changes its icon and title before
     * each startForeground call, and the three button intents stay fixed.
     */
    private val notificationView: RemoteViews by lazy {
        RemoteViews(
            packageName,
            R.layout.notification_player_small
        ).apply {
            setOnClickPendingIntent(
                R.id.notificationPlayPauseButton,
                getPlayerIntent(ACTION_PLAY_PAUSE)
            )
            setOnClickPendingIntent(
                R.id.notificationRewButton,
                getPlayerIntent(ACTION_SKIP_BACKWARD)
            )
            setOnClickPendingIntent(
                R.id.notificationFfButton,
                getPlayerIntent(ACTION_SKIP_FORWARD)
            )
        }
    }
    /**
     * Handler() with no Looper binds to the thread that creates the service, which is the main
     * thread, so progress ticks run there.
     */
    private val progressHandler = Handler()

    /**
     * Built once so that requestAudioFocus and abandonAudioFocus pass the same request object,
     * which abandoning must match.
     */
    private val focusRequest: AudioFocusRequestCompat by lazy {
        AudioFocusRequestCompat.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK)
            .setWillPauseWhenDucked(false)
            .setOnAudioFocusChangeListener(this)
            .build()
    }

    /**
     * Only a non-null URI that differs from the current one triggers a reload, through initService
     * and then setTrack. Setting the same URI again, or null as destroyPlayer does, changes
     * nothing else.
     */
    private var trackUri: Uri? by Delegates.observable(null) { _, oldUri, newUri ->
        if (newUri != null && newUri != oldUri) {
            initService()
            setTrack()
        }
    }
    /**
     * Kept across track changes and reapplied in setTrack, so a new track starts at the last
     * chosen speed.
     */
    private var trackPlaybackSpeed = 1f
    /**
     * Every assignment reruns the side effects below, even when the value is unchanged. Only the
     * receiver branch compares the old and new values, so the receiver is registered once per
     * start of playback and unregistered once per stop.
     */
    private var trackStatePlaying: Boolean by Delegates.observable(false) { _, wasPlaying, isPlaying ->
        handleProgressHandler()
        setupNotification()
        mediaSession.isActive = isPlaying
        broadcastPlayStateChange()

        // The noisy receiver is registered while playing and unregistered when playback stops.
        if (isPlaying && !wasPlaying) {
            // ACTION_HEADSET_PLUG is matched too, but onReceive acts only on the becoming-noisy
            // action.
            val headphoneFilter = IntentFilter(AudioManager.ACTION_HEADSET_PLUG).apply {
                addAction(AudioManager.ACTION_AUDIO_BECOMING_NOISY)
            }
            ContextCompat.registerReceiver(this, noisyReceiver, headphoneFilter, ContextCompat.RECEIVER_NOT_EXPORTED)
        } else if (!isPlaying && wasPlaying) {
            unregisterReceiver(noisyReceiver)
        }
    }

    /**
     * Pauses when the system reports that audio is about to come out of the speaker, as when
     * headphones are unplugged.
     */
    private val noisyReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == AudioManager.ACTION_AUDIO_BECOMING_NOISY) pause()
        }
    }
    /**
     * Set when focus is lost or ducked during playback. audioFocusGained resumes only when it is
     * true, and every gain and every initService call clear it.
     */
    private var lostFocusWhilePlaying = false
    /**
     * Null until initMediaPlayer runs and again after destroyPlayer; most paths create it on
     * demand.
     */
    private var mediaPlayer: AudioPlayer? = null
    internal lateinit var mediaSession: MediaSessionCompat
    /**
     * The last focus change seen. audioFocusGained reads it before onAudioFocusChange overwrites
     * it with the gain.
     */
    private var savedFocusState = AudioManager.AUDIOFOCUS_NONE
    /**
     * Set by ACTION_START and cleared in destroyPlayer; used as the notification title.
     */
    private var trackName: String? = null

    /** ExoMedia 5 reports an end again when it pauses there and on each start at the end: one report per end. */
    private var endReported = false

    override fun onCreate() {
        super.onCreate()
        mediaSession = MediaSessionCompat(this, SERVICE_NAME).apply {
            setCallback(object : MediaSessionCompat.Callback() {
                override fun onMediaButtonEvent(mediaButtonEvent: Intent): Boolean {
                    handleMediaButton(mediaButtonEvent)
                    // Runs the default handling after the service's own toggle; this callback
                    // overrides no other method.
                    return super.onMediaButtonEvent(mediaButtonEvent)
                }
            })
        }
        // Puts the service in the foreground right after creation, which Android O and later
        // require for services started with getForegroundService or startForegroundService.
        setupNotification()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onDestroy() {
        super.onDestroy()
        destroyPlayer()
    }

    /**
     * Actions without a case are ignored. Every command returns START_NOT_STICKY, so the system
     * does not recreate the service after it is killed.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        intent?.action?.let {
            when (it) {
                ACTION_SKIP_FORWARD -> skip(
                    intent,
                    true
                )
                ACTION_SKIP_BACKWARD -> skip(
                    intent,
                    false
                )
                ACTION_FINISH -> handleFinish()

                ACTION_SET_PROGRESS -> handleSetProgress(intent)
                ACTION_PAUSE -> pause()
                ACTION_RESET -> handleReset()
                ACTION_START -> handleStart(intent)
                ACTION_BROADCAST_STATUS -> broadcastPlayStateChange()
                ACTION_PLAY -> play()
                ACTION_PLAY_PAUSE -> handlePlayPause()
                ACTION_SET_SPEED -> setSpeed(intent)
            }
        }
        return START_NOT_STICKY
    }

    /**
     * Returning false reports the error as unhandled to the player; destroyPlayer also stops the
     * service.
     */
    override fun onError(e: Exception?): Boolean {
        mediaPlayer!!.reset()
        destroyPlayer()
        return false
    }

    override fun onPrepared() {
        requestAudioFocus()
        mediaPlayer!!.start()
        // Read back from the player instead of set to true, so a start that did not take effect
        // leaves the state false.
        trackStatePlaying = isPlaying()
        setupNotification()
    }

    /**
     * Reports the end both to PlaybackManager and as a local broadcast; trackStatePlaying is not
     * changed here.
     */
    override fun onCompletion() {
        if (endReported) return
        endReported = true
        playbackManager.sendEvent(PlayFinishedEvent)
        endBroadcast(this)
    }

    /**
     * Full and transient losses both go to audioFocusLost; any other code only updates
     * savedFocusState.
     */
    override fun onAudioFocusChange(focusChange: Int) {
        when (focusChange) {
            AudioManager.AUDIOFOCUS_GAIN -> audioFocusGained()
            AudioManager.AUDIOFOCUS_LOSS,
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> audioFocusLost()
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> duckAudio()
        }

        savedFocusState = focusChange
    }

    internal fun initService() {
        lostFocusWhilePlaying = false
        isServiceStarted = true
        setupNotification()
    }

    private fun isPlaying(): Boolean = mediaPlayer?.isPlaying ?: false


    private fun audioFocusLost() {
        if (isPlaying()) {
            lostFocusWhilePlaying = true
            pause()
        } else {
            lostFocusWhilePlaying = false
        }
    }

    /**
     * After a duck loss, only the volume is restored, whether playing or paused, because ducking
     * never paused the player. After another loss, resumes only if focus was lost mid-playback.
     */
    private fun audioFocusGained() {
        if (savedFocusState == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
            unduckAudio()
        } else if (lostFocusWhilePlaying) {
            resume()
        }
        lostFocusWhilePlaying = false
    }

    private fun pause() {
        // initMediaPlayer runs first so that mediaPlayer!! has a player to use.
        initMediaPlayer()
        mediaPlayer!!.pause()
        trackStatePlaying = false
    }

    private fun resume() {
        initMediaPlayer()
        mediaPlayer!!.start()
        // Here focus is requested after start, whereas onPrepared requests it before starting.
        requestAudioFocus()
        trackStatePlaying = true
    }

    /**
     * With no player, setTrack loads the URI and onPrepared starts playback later; with a player,
     * resume restarts it in place.
     */
    private fun play() {
        if (trackUri != null) {
            if (mediaPlayer == null) {
                setTrack()
                mediaSession.isActive = true
            } else {
                resume()
            }
        } else {
            Log.w(tag(), "You must set track URL before playing")
        }
    }

    internal fun setTrack() {
        initMediaPlayer()
        val safeUri = trackUri ?: return
        // Cleared so the new media can report its end once. Any exception from reset, setMedia or
        // setPlaybackSpeed is swallowed.
        endReported = false
        try {
            mediaPlayer?.let {
                it.reset()
                it.setMedia(safeUri)
                it.setPlaybackSpeed(trackPlaybackSpeed)
            }
        } catch (e: Exception) {
            // NOP
        }
    }

    /**
     * With no player the speed is only stored and applied by the next setTrack. For example, an
     * extra of 1.5f plays at 1.5x now and for later tracks.
     */
    private fun setSpeed(intent: Intent) {
        trackPlaybackSpeed = intent.getFloatExtra(EXTRA_PLAYBACK_SPEED, 1f)
        mediaPlayer?.setPlaybackSpeed(trackPlaybackSpeed)
    }

    /**
     * The player is released first, then state is cleared. Setting trackStatePlaying to false
     * stops the ticker and reposts the notification, so stopForeground(true) must come after it to
     * remove the notification. Focus is then abandoned and the service stops itself.
     */
    private fun destroyPlayer() {
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null
        trackStatePlaying = false
        trackName = null
        trackUri = null
        abandonAudioFocus()
        isServiceStarted = false
        stopForeground(true)
        stopSelf()
    }

    private fun requestAudioFocus() = AudioManagerCompat.requestAudioFocus(audioManager, focusRequest)
    private fun abandonAudioFocus() =
        AudioManagerCompat.abandonAudioFocusRequest(audioManager, focusRequest)

    /**
     * Volume drops to 30 percent until the next gain restores it, paused or not.
     */
    private fun duckAudio() {
        mediaPlayer?.volume = 0.3f
        lostFocusWhilePlaying = isPlaying()
    }

    private fun unduckAudio() {
        mediaPlayer?.volume = 1f
    }


    private fun updateProgress(progress: Long) {
        // progress is in seconds and seekTo takes milliseconds, so 42 becomes 42000. Clearing
        // endReported lets a seek back from the end report completion again, and resume restarts
        // playback after every seek.
        mediaPlayer!!.seekTo(progress * 1000)
        endReported = false
        resume()
    }

    /**
     * Only a changed URI triggers loading through the trackUri observer; a repeated URI only
     * updates trackName.
     */
    private fun handleStart(intent: Intent) {
        trackName = intent.getStringExtra(EXTRA_TRACK_NAME)
        trackUri = intent.data
    }

    private fun handlePlayPause() {
        if (isPlaying()) {
            pause()
        } else {
            play()
        }
    }

    /**
     * Reloads the current URI from the start; with no URI, this only creates a player.
     */
    private fun handleReset() {
        setTrack()
    }

    /**
     * Does nothing when there is no player. A missing EXTRA_PROGRESS seeks to the current whole
     * second, for example 12750 ms becomes 12 and then 12000 ms, and playback still resumes.
     */
    private fun handleSetProgress(intent: Intent) {
        mediaPlayer?.let { player ->
            val progress =
                intent.getLongExtra(EXTRA_PROGRESS, player.currentPosition / 1000)
            updateProgress(progress)
        }
    }

    private fun handleFinish() {
        playbackManager.sendEvent(PlayProgressEvent(0L))
        destroyPlayer()
    }

    /**
     * Each tick clears all pending callbacks before it schedules the next one, so at most one
     * delayed tick stays queued after each run. For example, playing at 65400 ms sends 65. When
     * playback stops, every pending callback is removed.
     */
    internal fun handleProgressHandler() {
        if (trackStatePlaying) {
            progressHandler.post(object : Runnable {
                override fun run() {
                    val trackProgress = mediaPlayer!!.currentPosition / 1000
                    playbackManager.sendEvent(PlayProgressEvent(trackProgress))
                    progressHandler.removeCallbacksAndMessages(null)
                    progressHandler.postDelayed(
                        this,
                        PROGRESS_UPDATE_INTERVAL
                    )
                }
            })
        } else {
            progressHandler.removeCallbacksAndMessages(null)
        }
    }

    /**
     * Example: an extra of 10 at 35000 ms gives 45000 forward or 25000 backward. endReported is
     * cleared so that reaching the end again reports once, and the service's resume restarts
     * playback in either direction.
     */
    private fun skip(intent: Intent, shouldSkipForward: Boolean) {
        val secondsToSkip = intent.getLongExtra(EXTRA_SKIP_SECONDS, 0) * 1000
        mediaPlayer?.let { player ->
            val currentPosition = player.currentPosition
            val newPosition = if (shouldSkipForward) {
                currentPosition + secondsToSkip
            } else {
                currentPosition - secondsToSkip
            }

            endReported = false
            player.run {
                seekTo(newPosition)
                resume()
            }
        }
    }

    /**
     * The position is reported only when not playing and is 0 while playing, when the ticker sends
     * progress instead. Both values are whole seconds, and both are 0 when there is no player.
     */
    internal fun broadcastPlayStateChange() {
        val seconds =
            if (!trackStatePlaying) {
                (mediaPlayer?.currentPosition ?: 0L) / 1000
            } else {
                0L
            }
        val duration = (mediaPlayer?.duration ?: 0L) / 1000
        playbackManager.sendEvent(PlayStateEvent(trackStatePlaying, seconds, duration))
    }

    private fun handleMediaButton(mediaButtonEvent: Intent) {
        if (mediaButtonEvent.action == Intent.ACTION_MEDIA_BUTTON) {
            val key = mediaButtonEvent.getParcelableExtra<KeyEvent>(Intent.EXTRA_KEY_EVENT)
            // Only key-up counts, so one press toggles once. PLAY, PAUSE and PLAY_PAUSE all toggle.
            if (key != null && key.action == KeyEvent.ACTION_UP) {
                val keycode = key.keyCode
                when (keycode) {
                    KeyEvent.KEYCODE_MEDIA_PLAY,
                    KeyEvent.KEYCODE_MEDIA_PAUSE,
                    KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE -> handlePlayPause()
                }
            }
        }
    }

    internal fun setupNotification() {
        // Each call reposts the foreground notification under the same id, so this also serves as
        // an update.
        startForeground(notificationType.code, getNotification())
    }

    /**
     * All three buttons share request code 0 and differ only by action, which Intent equality
     * counts, so they stay separate PendingIntents; FLAG_UPDATE_CURRENT refreshes their extras.
     */
    private fun getPlayerIntent(iconAction: String): PendingIntent {
        val pendingIntentFlags = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE

        val intent = Intent(this, PlaybackService::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            action = iconAction
            putExtra(EXTRA_SKIP_SECONDS, NOTIFICATION_SKIP_SECONDS)
        }

        // On Android O and later, getForegroundService lets the button start the service as a
        // foreground service.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            PendingIntent.getForegroundService(
                applicationContext,
                0,
                intent,
                pendingIntentFlags
            )
        } else {
            PendingIntent.getService(applicationContext, 0, intent, pendingIntentFlags)
        }
    }

    private fun initMediaPlayer() {
        if (mediaPlayer == null) {
            mediaPlayer = AudioPlayer(applicationContext).apply {
                // The partial wake lock keeps the CPU running during playback with the screen off.
                setWakeLevel(PowerManager.PARTIAL_WAKE_LOCK)
                setOnPreparedListener(this@PlaybackService)
                setOnErrorListener(this@PlaybackService)
                setOnCompletionListener(this@PlaybackService)
            }
        }
    }

    private fun getNotification(): Notification {
        // Changes the shared notificationView each time: it shows the pause icon while playing and
        // the play icon otherwise.
        notificationView.setImageViewResource(
            R.id.notificationPlayPauseButton,
            if (trackStatePlaying) {
                R.drawable.ic_audio_pause
            } else {
                R.drawable.ic_audio_play
            }
        )

        notificationView.setTextViewText(
            R.id.notificationTitleView,
            trackName
        )

        return notificator.getForegroundNotificationBuilder(notificationType)
            .setContent(notificationView)
            .setContentTitle(trackName)
            .setOngoing(trackStatePlaying)
            .build()
    }
}
