/*
 * Reuses the lecture filter screen for courses, hiding the duration field after the parent builds
 * the view.
 */
package com.sylavex.app.ui.fragment.navigation.catalog

import android.os.Bundle
import android.view.View
import com.sylavex.app.databinding.FragmentLecturesFilterBinding
import com.sylavex.app.global.extension.gone

class CoursesFilterFragment : LecturesFilterFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (binding as FragmentLecturesFilterBinding).durationField.gone()
    }

    companion object {
        /**
         * The given bundle becomes the filter as it is.
         */
        fun newInstance(params: Bundle): CoursesFilterFragment {
            val fragment = CoursesFilterFragment()
            fragment.filter = params
            return fragment
        }
    }

}
