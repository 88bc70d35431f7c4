/*
 * Base for bottom-sheet dialog fragments that inflate a data-binding layout named by contentView
 * and always open the sheet fully expanded. The binding is set in onCreateView and read through
 * binding, so it is usable only from then on. The flow router comes lazily from the nearest
 * enclosing FlowFragment. behavior is assigned only in onViewCreated, possibly after a deferred
 * layout pass, which is why hideBottomSheet checks that it is initialized.
 */
package com.sylavex.app.global.ui.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.sylavex.app.R
import com.sylavex.app.global.navigation.FlowCiceroneViewModel
import com.sylavex.app.global.navigation.FlowRouter
import moxy.MvpBottomSheetDialogFragment
import org.koin.android.ext.android.inject
import ru.terrakok.cicerone.Router

abstract class BaseBottomSheetFragment<B : ViewDataBinding>
    : MvpBottomSheetDialogFragment() {

    abstract val contentView: Int

    private var _binding: B? = null
    /**
     * Throws if read before onCreateView sets the backing field.
     */
    protected val binding: B
        get() = _binding!!

    private val appRouter: Router by inject()
    /**
     * Null when no ancestor is a FlowFragment; otherwise computed once on first access from the
     * ViewModel scoped to that FlowFragment.
     */
    protected val router: FlowRouter? by lazy {
        getParent(this)?.let {
            ViewModelProvider(it)[FlowCiceroneViewModel::class.java]
                .getFlowCicerone(appRouter).router
        }
    }

    lateinit var behavior: BottomSheetBehavior<FrameLayout>

    /**
     * Checks the fragment itself first, then recurses up the parentFragment chain until one is a
     * FlowFragment or the chain ends.
     */
    private fun getParent(fragment: Fragment): FlowFragment? {
        return when {
            fragment is FlowFragment -> fragment
            fragment.parentFragment == null -> null
            else -> getParent(fragment.requireParentFragment())
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        requireDialog().setCanceledOnTouchOutside(true)

        this._binding = DataBindingUtil.inflate(inflater, contentView, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Before the first layout pass, the sheet lookup and expansion wait for a layout change;
        // otherwise they run at once.
        if (!view.isLaidOut || view.isLayoutRequested) {
            view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View, left: Int, top: Int, right: Int, bottom: Int,
                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                ) {
                    // Removed first so the expansion runs only on the first layout change, not on
                    // every later resize.
                    view.removeOnLayoutChangeListener(this)

                    val bottomSheet = requireDialog().findViewById<View>(
                        com.google.android.material.R.id.design_bottom_sheet
                    ) as? FrameLayout

                    // The cast throws if the dialog has no material bottom-sheet container.
                    behavior = BottomSheetBehavior.from(
                        bottomSheet as FrameLayout
                    )
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            })
        } else {
            val bottomSheet = requireDialog().findViewById<View>(
                com.google.android.material.R.id.design_bottom_sheet
            ) as? FrameLayout

            behavior = BottomSheetBehavior.from(bottomSheet as FrameLayout)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * Only sets the dialog window background from a color resource.
     */
    override fun setupDialog(dialog: Dialog, style: Int) {
        dialog.window?.setBackgroundDrawableResource(R.color.bgDialogAlpha)
    }

    protected fun hideBottomSheet() {
        // Does nothing when called before onViewCreated has assigned behavior.
        if (this::behavior.isInitialized) {
            behavior.state = BottomSheetBehavior.STATE_HIDDEN
        }
    }
}
