/*
 * Base fragment that shows a Compose mini player and connects it to an activity-scoped player view
 * model and the injected playback manager. On view creation it puts the mini view into the
 * ComposeView with id compose and sends its play, rewind and close taps to the current control.
 * Each item the view model emits becomes the new control, unless it is the same item as before.
 * The inner control class decides whether playback starts from zero or asks the user, through a
 * dialog, to resume from the item's saved breakpoint.
 */
package com.sylavex.app.global.ui.fragment

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.platform.ComposeView
import androidx.databinding.ViewDataBinding
import com.sylavex.app.R
import com.sylavex.app.global.ui.InsetsListener
import com.sylavex.app.player.PlayerControl
import com.sylavex.app.ui.view.IAction
import com.sylavex.app.ui.view.PlayerMiniView
import com.sylavex.app.ui.view.compose.Item
import com.sylavex.app.ui.view.compose.PlayerMiniView
import com.sylavex.app.ui.view.compose.PlayerVM
import com.sylavex.app.ui.view.compose.PlayerViewModel
import com.sylavex.device.manager.PlaybackManager
import com.sylavex.device.model.PlayFinishedEvent
import com.sylavex.domain.global.SchedulersProvider
import java.util.concurrent.TimeUnit
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.core.qualifier.named

abstract class BasePlayerFragment<B : ViewDataBinding> : BaseFragment<B>() {

    /**
     * Subclasses set this to true to attach the injected insets listener to the root view.
     */
    protected open val inset: Boolean = false

    private val insetsListener: InsetsListener by inject(named("NoInsetsListener"))
    protected val schedulersProvider: SchedulersProvider by inject()
    protected val playerVM: PlayerViewModel by activityViewModel()
    /**
     * Stays null until the view model first emits an item, so taps before that do nothing because
     * of the safe calls.
     */
    protected var control: BaseMiniControl? = null

    protected val playbackManager: PlaybackManager by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (inset) view.setOnApplyWindowInsetsListener(insetsListener)
        // Uses a nullable lookup, so a layout without this ComposeView shows no mini player.
        view.findViewById<ComposeView>(R.id.compose)?.setContent {
            PlayerMiniView(
                playerVM as PlayerVM,
                { control?.onAction(PlayerMiniView.Actions.PLAY) },
                { control?.onAction(PlayerMiniView.Actions.REWIND) },
                { control?.onAction(PlayerMiniView.Actions.CLOSE) }
                )
        }

        playerVM.subscribeToAudioEvents(playbackManager.audioEventBus)
        playerVM.item.observe(viewLifecycleOwner) {
            Log.d(tag(), "observe item: ${it.title()}")
            control = createPlayerControl(it)
        }

        playerVM.event.observe(viewLifecycleOwner) { event ->
            when (event) {
                is PlayFinishedEvent -> {
                    val item = playerVM.item.value
                    if (item != null && item.hasNext() && playerVM.item.value != null) {
                        val progress = playerVM.progress.value
                        if (progress != null) {
                            // A nonzero max is saved as the position, for example max 3600 saves
                            // 3600 rather than the current progress; the current progress is used
                            // only when max is 0.
                            val position =
                                if (progress.max != 0L) progress.max else progress.progress
                            playerVM.savePlaybackPosition(position, true)
                        }
                    }
                }
                else -> {}
            }
        }
    }

    protected open fun createPlayerControl(item: Item): BaseMiniControl {

        // Returns the existing control when Item.same matches, so state held in that control is
        // kept when the same item is emitted again.
        if (control?.item()?.same(item) == true) return control!!
        return BaseMiniControl(item)
    }

    /**
     * Formats seconds as h:mm:ss, or m:ss when there are no hours, and treats negative input as 0.
     * For example, 3725 becomes 01:02:05 and then 1:02:05, 65 becomes 1:05, and 0 becomes 0:00;
     * removePrefix strips only one leading zero.
     */
    private val secondsToString = { seconds: Long ->
        val conv = seconds.coerceAtLeast(0)
        val hours = TimeUnit.SECONDS.toHours(conv)
        val minutes = (TimeUnit.SECONDS.toMinutes(conv) % 60)
        val sec = (TimeUnit.SECONDS.toSeconds(conv) % 60)
        listOfNotNull(hours.takeIf { it != 0L }, minutes, sec).joinToString(":") {
            "%02d".format(it)
        }.removePrefix("0")
    }


    open inner class BaseMiniControl(item: Item = Item.empty) : PlayerControl(playbackManager, item),
        IAction<PlayerMiniView.Actions> {
        init {
            Log.d(tag(), "init item: ${item.title()}")
        }
        /**
         * Set by the NEXT action so that the following play skips the resume dialog; play clears
         * it again.
         */
        private var isNext = false
        fun item() = item

        /**
         * Delegates directly when the service is running and open is false. A nonzero breakpoint
         * that did not come from NEXT opens the resume dialog; any other case plays from 0.
         */
        override fun play(open: Boolean) {

            if (playbackManager.serviceStarted && !open) {
                super.play(open)
            } else if (item.breakpoint() != 0L && !isNext) {
                val breakpoint = item.breakpoint()
                // Ask whether to continue from the saved position or start over
                buildAudioResumeDialog(breakpoint) { position ->
                    super.play(open)
                    seek(position)
                }.show()
            } else {
                super.play(open)
                seek(0)
            }
            // Runs right after show(), before the user answers, so the flag is already false when
            // the dialog callback runs.
            isNext = false
        }

        /**
         * PLAY and NEXT both record the item as played in the view model before play(), so the
         * view model and the control refer to the same item.
         */
        override fun onAction(action: PlayerMiniView.Actions) {
            when (action) {
                PlayerMiniView.Actions.REWIND -> rewind()
                PlayerMiniView.Actions.PLAY -> {
                    Log.d(tag(), "onAction play item: ${item.title()}")
                    playerVM.setPlayedItem(item)
                    play()
                }

                PlayerMiniView.Actions.NEXT -> {
                    isNext = true
                    Log.d(tag(), "onAction next item: ${item.title()}")
                    playerVM.setPlayedItem(item)
                    play()
                }
                // Reads progress after playerVM.stop() and saves it before the control itself
                // stops.
                PlayerMiniView.Actions.CLOSE -> {
                    playerVM.stop()
                    val progress = playerVM.progress.value
                    if (progress != null) {
                        playerVM.savePlaybackPosition(progress.progress, true)
                    }
                    stop()
                }
                else -> {}
            }
        }
    }


    /**
     * Yes seeks to the breakpoint cast to Int and Start over seeks to 0. The seek lambda is
     * crossinline because it runs inside the button click listeners.
     */
    private inline fun buildAudioResumeDialog(position: Long, crossinline seek: (Int) -> Unit): AlertDialog {
        return AlertDialog.Builder(requireContext(), R.style.AppTheme_Dialog)
            .setMessage(
                getString(
                    R.string.lecture_audio_resume_confirmation,
                    secondsToString(position)
                )
            )
            .setPositiveButton(R.string.btn_yes) { _, _ ->
                seek(position.toInt())
            }
            .setNegativeButton(R.string.btn_lecture_audio_start_over) { _, _ ->
                seek(0)
            }.create()

    }
}
