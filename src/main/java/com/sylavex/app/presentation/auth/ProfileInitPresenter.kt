/*
 * Drives the profile setup screen. An avatar is uploaded as soon as it is assigned, and
 * saveProfile sends the entered fields with the avatar id left by the last applied upload or
 * removal. Uploads and the save deliver their results on the UI scheduler and share one failure
 * path, which reports the error and hides progress. A counter makes only the latest avatar choice
 * take effect.
 */
package com.sylavex.app.presentation.auth

import com.sylavex.app.R
import com.sylavex.app.global.notifier.Notifier
import com.sylavex.app.global.presentation.BasePresenter
import com.sylavex.app.global.presentation.ErrorHandler
import com.sylavex.domain.global.SchedulersProvider
import com.sylavex.domain.model.Gender
import com.sylavex.domain.model.MediaType
import com.sylavex.domain.model.params.profile.ProfileUpdateParams
import com.sylavex.domain.model.params.resource.MediaUploadParams
import com.sylavex.domain.usecase.profile.UpdateUserProfileUseCase
import com.sylavex.domain.usecase.resource.UploadMediaUseCase
import java.io.File
import kotlin.properties.Delegates
import moxy.InjectViewState
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

@InjectViewState
class ProfileInitPresenter : BasePresenter<ProfileInitView>(), KoinComponent {

    private val updateUserProfileUseCase: UpdateUserProfileUseCase by inject()
    private val uploadMediaUseCase: UploadMediaUseCase by inject()
    private val schedulersProvider: SchedulersProvider by inject()
    private val errorHandler: ErrorHandler by inject()
    private val notifier: Notifier by inject()

    /**
     * Null until an upload succeeds or the avatar is cleared; saving before an upload finishes
     * sends the earlier value.
     */
    private var avatarId: Long? = null

    /**
     * Counts avatar changes, so only the result of the latest upload is applied.
     */
    private var avatarUploadRequest = 0

    /**
     * The observer runs on every assignment, even of the same file, so each set starts a new
     * upload or, for null, clears the avatar.
     */
    var profileAvatar: File? by Delegates.observable<File?>(null) { _, _, avatar ->
        uploadAvatar(avatar)
    }

    fun saveProfile(
        firstName: String,
        lastName: String,
        middleName: String,
        phone: String,
        birthDate: String,
        gender: Gender
    ) {
        // Only first and last names are checked, and an empty or whitespace-only value fails.
        // Middle name, phone and birth date pass through as given.
        if (firstName.isBlank() || lastName.isBlank()) {
            notifier.sendMessage(R.string.error_validation_required_fields)
            return
        }

        viewState.showProgress()

        val params = ProfileUpdateParams(
            firstName = firstName,
            lastName = lastName,
            middleName = middleName,
            birthDate = birthDate,
            phone = phone,
            gender = gender,
            avatarId = avatarId
        )

        updateUserProfileUseCase
            .execute(params)
            .observeOn(schedulersProvider.ui())
            .subscribe(viewState::openMain, ::onError)
            .unsubscribeOnDestroy()
    }

    private fun uploadAvatar(avatar: File?) {
        // The number is taken before branching, so clearing the avatar also voids a pending
        // upload. Example: choose A (1), then B (2); A's result then arrives with 1 != 2 and is
        // dropped.
        val request = ++avatarUploadRequest
        if (avatar != null) {
            uploadMediaUseCase
                .execute(
                    MediaUploadParams(
                        mediaFile = avatar,
                        mediaType = MediaType.PHOTO
                    )
                )
                .observeOn(schedulersProvider.ui())
                .subscribe({
                    if (request == avatarUploadRequest) {
                        this.avatarId = it.id
                        viewState.updateProfileAvatar(avatar)
                    }
                }, ::onError)
                .unsubscribeOnDestroy()
        } else {
            this.avatarId = -1L
            viewState.updateProfileAvatar(avatar)
        }
    }

    fun uiError(t: Throwable) {
        onError(t)
    }

    /**
     * Shows the given message with a settings action; only tapping that action asks the view to
     * open system settings.
     */
    fun permissionOpenSettings(permissionMessageRes: Int) {
        notifier.send(
            message = permissionMessageRes,
            actionMessage = R.string.message_action_settings,
            actionListener = { viewState.openSystemSettings() }
        )
    }

    /**
     * Save, upload and uiError all use this path; the handler decides which message reaches the
     * notifier.
     */
    private fun onError(t: Throwable) {
        errorHandler.proceed(t, notifier::sendMessage)
        viewState.hideProgress()
    }
}
