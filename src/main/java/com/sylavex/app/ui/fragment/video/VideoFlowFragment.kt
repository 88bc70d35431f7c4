/*
 * Flow container for video playback. newInstance puts the file in the arguments and keeps the
 * optional lecture in a field. The launch screen is built from both on first access.
 */
package com.sylavex.app.ui.fragment.video

import androidx.core.os.bundleOf
import com.sylavex.app.Screens
import com.sylavex.app.global.ui.fragment.FlowFragment
import com.sylavex.domain.model.Lecture
import com.sylavex.domain.model.RemoteFile
import ru.terrakok.cicerone.android.support.SupportAppScreen

class VideoFlowFragment : FlowFragment() {

    override val launchScreen: SupportAppScreen by lazy {

        // Throws if the arguments hold no file under KEY_VIDEO_FILE.
        Screens.Screen.Video(
            requireArguments().getParcelable<RemoteFile>(KEY_VIDEO_FILE)!!,
            lecture
        )
    }

    private var lecture: Lecture? = null

    companion object {

        private const val KEY_VIDEO_FILE = "video_file"

        fun newInstance(file: RemoteFile, lecture: Lecture?): VideoFlowFragment = VideoFlowFragment().apply {

            this.lecture = lecture
            arguments = bundleOf(KEY_VIDEO_FILE to file)
        }
    }
}
