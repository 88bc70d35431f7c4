/*
 * Renders one tour page from resource ids kept in its arguments bundle. newInstance writes the
 * image, title and subtitle ids under the three keys, and onViewCreated reads them back into the
 * image view and the two text views. Keeping them as arguments lets the values survive fragment
 * recreation.
 */
package com.sylavex.app.ui.fragment.welcome

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.sylavex.app.R
import com.sylavex.app.databinding.FragmentWelcomePageBinding
import com.sylavex.app.global.ui.fragment.BaseFragment

class WelcomeTourPageFragment : BaseFragment<FragmentWelcomePageBinding>() {

    companion object {
        fun newInstance(imageRes: Int, titleRes: Int, subtitleRes: Int) = WelcomeTourPageFragment().apply {
            arguments = bundleOf(
                KEY_IMAGE_RES to imageRes,
                KEY_TITLE_RES to titleRes,
                KEY_SUBTITLE_RES to subtitleRes,
            )
        }

        const val KEY_IMAGE_RES = "image_res"
        const val KEY_TITLE_RES = "title_res"
        const val KEY_SUBTITLE_RES = "subtitle_res"
    }

    override val contentView = R.layout.fragment_welcome_page

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if no bundle was set, so pages must be built through
        // newInstance.
        val bundle = requireArguments()

        binding.welcomeImageView.setImageResource(bundle.getInt(KEY_IMAGE_RES))
        binding.welcomeTitleView.setText(bundle.getInt(KEY_TITLE_RES))
        binding.welcomeSubtitleView.setText(bundle.getInt(KEY_SUBTITLE_RES))
    }
}
