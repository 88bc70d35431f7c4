/*
 * Profile setup screen implementing ProfileInitView: the Moxy-managed presenter calls back into it
 * to navigate, open app settings, toggle the progress view and report errors, while the fragment
 * passes form input and the chosen avatar file back to the presenter. The avatar dialog sends each
 * choice through a camera or storage permission check, and the toolbar back button triggers
 * onBackPressed.
 */
package com.sylavex.app.ui.fragment.auth

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import com.sylavex.app.R
import com.sylavex.app.Screens
import com.sylavex.app.databinding.FragmentProfileInitBinding
import com.sylavex.app.global.permission.CameraPermissionHandler
import com.sylavex.app.global.permission.StoragePermissionHandler
import com.sylavex.app.global.ui.fragment.InsetsFragment
import com.sylavex.app.presentation.auth.ProfileInitPresenter
import com.sylavex.app.presentation.auth.ProfileInitView
import com.sylavex.domain.global.SchedulersProvider
import com.sylavex.domain.model.Gender
import java.io.File
import java.util.Calendar
import moxy.presenter.InjectPresenter
import org.koin.android.ext.android.inject

@Deprecated("20210301 не используем")
class ProfileInitFragment : InsetsFragment<FragmentProfileInitBinding>(), ProfileInitView {
    override val contentView = R.layout.fragment_profile_init

    /**
     * Assigned through ProfileInitFragment$$PresentersBinder.bind; because it is lateinit, reading
     * it before that throws UninitializedPropertyAccessException.
     */
    @InjectPresenter
    lateinit var presenter: ProfileInitPresenter

    /**
     * Koin's inject delegate resolves each dependency lazily, on first access rather than when the
     * fragment is constructed.
     */
    private val cameraPermissionHandler: CameraPermissionHandler by inject()
    private val storagePermissionHandler: StoragePermissionHandler by inject()
    private val schedulersProvider: SchedulersProvider by inject()

    private var datePickerDialog: DatePickerDialog? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        initDatePicker()

    }

    /**
     * newRootFlow makes the navigation flow the new root; with a null router the call is skipped.
     */
    override fun openMain() {
        router?.newRootFlow(Screens.Flow.Navigation())
    }

    override fun openSystemSettings() {
        router?.startFlow(Screens.External.AppSettings())
    }

    override fun showProgress() = binding.progressView.show()
    override fun hideProgress() = binding.progressView.hide()
    /**
     * Presenter error reports go to the base fragment's onError handler.
     */
    override fun onError1(t: Throwable) = onError(t)

    override fun updateProfileAvatar(avatarFile: File?) {

    }

    private fun initToolbar() {
        binding.toolbar.apply {
            showBackButton(true)
            setNavigationOnClickListener { onBackPressed() }
        }
    }

    private fun initDatePicker() {

        // Only the year field is reduced by 18; month and day stay as today's.
        val calendar = Calendar.getInstance().apply {
            add(Calendar.YEAR, -18)
        }

    }


    private fun onAvatarClick() {
        val adapter = ArrayAdapter<String>(requireContext(), R.layout.item_dialog_entry)
        adapter.addAll(*resources.getStringArray(R.array.image_upload_variants))
        // Alias for the fragment, so the dialog lambdas below reach its members explicitly.
        val context = this

        // The clicked index follows the order of R.array.image_upload_variants: 0 checks camera
        // permission, 1 checks storage permission, 2 clears the avatar, and any other index only
        // dismisses the dialog.
        val dialog = AlertDialog.Builder(requireContext()).setAdapter(adapter) { di, i ->
            when (i) {
                0 -> context.cameraPermissionHandler.checkPermissions(context.requireActivity(), {

                }) {
                    // The trailing callback hands the camera-access message resource to
                    // presenter.permissionOpenSettings.
                    context.presenter.permissionOpenSettings(R.string.message_camera_access_needed)
                }
                1 -> context.storagePermissionHandler.checkPermissions(context.requireActivity(), {

                }) {
                    context.presenter.permissionOpenSettings(R.string.message_storage_access_needed)
                }
                // Passing null clears the avatar held by the presenter.
                2 -> context.updateAvatar(null)
            }

            di.dismiss()
        }.create()
        dialog.show()
    }

    private fun onSaveProfileClick() {

        // Only first and last name come from the form. Middle name, phone and birth date are sent
        // empty, and gender is always MALE.
        presenter.saveProfile(
            firstName = binding.profileInitFirstNameInputView.text.toString(),
            lastName = binding.profileInitLastNameInputView.text.toString(),
            middleName = "",
            phone = "",
            birthDate = "",
            gender = Gender.MALE)
    }

    private fun updateAvatar(photo: File?) {
        // The chosen file is kept on the presenter, which Moxy retains across configuration
        // changes, rather than in the fragment.
        presenter.profileAvatar = photo


    }


    companion object {
        /**
         * Instances built here get an empty Bundle, so their arguments are never null.
         */
        fun newInstance() = ProfileInitFragment().apply {
            arguments = bundleOf()
        }
    }

    enum class ImageSource {
        CAMERA, GALLERY
    }
}
