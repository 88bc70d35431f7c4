/*
 * Shows the current profile in editable fields, validates them, and passes saves, password change,
 * logout and retries on to a Moxy presenter or the router. onViewCreated looks up the views and
 * attaches a validator to each input. The presenter then calls back through the
 * ProfileSettingsView methods to fill the fields, toggle the progress and error views, and
 * navigate after a save or logout. The lateinit view fields are set only in onViewCreated, so any
 * callback that touches them must arrive after it. The toolbar menu opens a confirmation dialog
 * before logout is requested.
 */
package com.sylavex.app.ui.fragment.profile

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import com.sylavex.app.R
import com.sylavex.app.Screens
import com.sylavex.app.analytics.Events
import com.sylavex.app.analytics.ScreenNames
import com.sylavex.app.databinding.FragmentProfileSettingsBinding
import com.sylavex.app.global.ui.fragment.InsetsFragment
import com.sylavex.app.presentation.profile.ProfileSettingsPresenter
import com.sylavex.app.presentation.profile.ProfileSettingsView
import com.sylavex.app.ui.view.FieldView
import com.sylavex.app.ui.view.InputView
import com.sylavex.data.validator.AnyValidator
import com.sylavex.data.validator.OrEmptyStringValidator
import com.sylavex.data.validator.PhoneValidator
import com.sylavex.domain.model.Gender
import com.sylavex.domain.model.UserProfile
import com.sylavex.domain.model.params.notification.NotificationSource
import java.io.File
import moxy.presenter.InjectPresenter
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.StateStrategyType

class ProfileSettingsFragment : InsetsFragment<FragmentProfileSettingsBinding>(), ProfileSettingsView {
    override val contentView: Int
        get() = R.layout.fragment_profile_settings

    @InjectPresenter
    lateinit var presenter: ProfileSettingsPresenter

    /**
     * These are set in onViewCreated, and reading any of them before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var email: FieldView
    private lateinit var changePassword: FieldView
    private lateinit var name: InputView
    private lateinit var lastName: InputView
    private lateinit var middleName: InputView
    private lateinit var phone: InputView
    private lateinit var btnSave: Button

    private val nameValidator = AnyValidator()
    private val lastNameValidator = AnyValidator()
    private val middleNameValidator = AnyValidator()
    /**
     * The phone is checked by a PhoneValidator wrapped in OrEmptyStringValidator, which is given
     * the phone error string resource.
     */
    private val phoneValidator = OrEmptyStringValidator(
        PhoneValidator(R.string.profile_phone_validation_error)
    )

    /* Inputs */

    private fun checkInput(): Boolean {
        // The && chain stops at the first field that fails, so validate() is not called on the
        // fields after it. The result is true only when all four pass.
        var valid = name.validate()
        valid = valid && lastName.validate()
        valid = valid && middleName.validate()
        valid = valid && phone.validate()

        return valid
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Events.send(requireContext(), Events.OPEN_SCREEN, ScreenNames.PROFILE_SETTINGS)

        initToolbar()

        email = view.findViewById(R.id.email)
        changePassword = view.findViewById(R.id.changePassword)
        name = view.findViewById(R.id.inputName)
        lastName = view.findViewById(R.id.inputLastName)
        middleName = view.findViewById(R.id.inputMiddleName)
        phone = view.findViewById(R.id.inputPhone)
        btnSave = view.findViewById(R.id.btnSave)

        name.validator = nameValidator
        lastName.validator = lastNameValidator
        middleName.validator = middleNameValidator
        phone.validator = phoneValidator

        // A save reaches the presenter only when checkInput passes for every input.
        btnSave.setOnClickListener {
            if (checkInput()) {
                onSaveProfileClick()
            }
        }

        changePassword.setOnClickListener {
            // router is nullable, so these navigation calls do nothing when it is null.
            router?.navigateTo(Screens.Screen.ChangePassword())
        }
    }

    override fun populateCurrentProfile(profile: UserProfile) {
        email.text = profile.email
        // Null name and phone parts are shown as empty strings, while email is assigned as is.
        name.text = profile.firstName ?: ""
        lastName.text = profile.lastName ?: ""
        middleName.text = profile.middleName ?: ""
        phone.text = profile.phone ?: ""
    }

    override fun updateNotificationPreference(notificationSources: Set<NotificationSource>) {

    }

    override fun onProfileSaved() {
        router?.exit()
    }

    override fun onLogout() {
        router?.newRootFlow(Screens.Flow.Navigation())
    }

    override fun showLoadError(message: String?) {
        binding.errorView.show()
        // Retry asks the presenter to load the profile again.
        binding.errorView.actionCallback = {
            presenter.loadCurrentProfile()
        }
    }

    override fun openSystemSettings() {
        router?.startFlow(Screens.External.AppSettings())
    }

    override fun hideLoadError() {
        binding.errorView.hide()
    }

    override fun showProgress() {
        binding.progressView.show()
    }

    override fun hideProgress() {
        binding.progressView.hide()
    }

    override fun updateProfileAvatar(avatarFile: File?) {
    }

    /**
     * With AddToEndSingleTagStrategy, Moxy keeps only the latest command tagged progress in the
     * view state, so a re-attached view replays just that one.
     */
    @StateStrategyType(AddToEndSingleTagStrategy::class, tag = "progress")
    override fun onError1(error: Throwable) {
        super.onError1(error)
    }

    private fun initToolbar() {
        val toolbar = binding.toolbar
        toolbar.setTitle(R.string.title_profile_settings)
        toolbar.showBackButton(true)
        toolbar.setNavigationOnClickListener { onBackPressed() }

        toolbar.setMenuRes(R.menu.menu_profile_settings)

        // The clicked item is not checked, so any menu entry opens the logout confirmation.
        // Returning true marks the click as handled.
        toolbar.setMenuItemClickListener { item ->
            val dialog = buildLogoutDialog { presenter.logout() }
            dialog.show()

            true
        }
    }

    private fun onSaveProfileClick() {
        // The field texts are sent in the order first name, last name, middle name, phone,
        // followed by an empty string and Gender.MALE.
        presenter.saveProfile(
            name.text.toString(),
            lastName.text.toString(),
            middleName.text.toString(),
            phone.text.toString(),
            "",
            Gender.MALE
        )
    }

    /**
     * Logout runs from the negative button, and only after the user confirms. The positive Cancel
     * button just dismisses the dialog.
     */
    private fun buildLogoutDialog(logoutAction: () -> Unit): AlertDialog {
        return AlertDialog.Builder(requireContext(), R.style.AppTheme_Dialog)
            .setMessage(R.string.profile_settings_logout_confirmation)
            .setNegativeButton(R.string.btn_profile_settings_logout) { _, _ -> logoutAction() }
            .setPositiveButton(R.string.btn_cancel) { dialog, _ -> dialog.dismiss() }
            .create()
    }

    companion object {
        fun newInstance(): ProfileSettingsFragment {
            // The fragment's arguments are set to an empty Bundle.
            return ProfileSettingsFragment().apply {
                arguments = bundleOf()
            }
        }
    }
}
