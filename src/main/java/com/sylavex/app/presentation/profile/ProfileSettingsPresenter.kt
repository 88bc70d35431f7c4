/*
 * Runs the profile settings screen. On first attach it loads the current profile and then the
 * notification preferences, and pushes each to the view. It also saves edits, uploads or clears
 * the avatar, sends notification changes and logs out. avatarId is set by a profile load or an
 * avatar change and is sent with every save. Each call observes on the UI scheduler and is
 * disposed when the presenter is destroyed, and each failure goes through onError.
 */
package com.sylavex.app.presentation.profile

import androidx.annotation.StringRes
import com.sylavex.app.R
import com.sylavex.app.global.event.EventDispatcher
import com.sylavex.app.global.notifier.Notifier
import com.sylavex.app.global.presentation.BasePresenter
import com.sylavex.app.global.presentation.ErrorHandler
import com.sylavex.domain.global.SchedulersProvider
import com.sylavex.domain.model.Gender
import com.sylavex.domain.model.MediaType
import com.sylavex.domain.model.UserProfile
import com.sylavex.domain.model.params.notification.NotificationSource
import com.sylavex.domain.model.params.profile.ProfileUpdateParams
import com.sylavex.domain.model.params.resource.MediaUploadParams
import com.sylavex.domain.usecase.auth.LogoutUseCase
import com.sylavex.domain.usecase.profile.GetCurrentProfileUseCase
import com.sylavex.domain.usecase.profile.UpdateUserProfileUseCase
import com.sylavex.domain.usecase.push.GetNotificationPreferenceUseCase
import com.sylavex.domain.usecase.push.UpdateNotificationPreferenceUseCase
import com.sylavex.domain.usecase.resource.UploadMediaUseCase
import moxy.InjectViewState
import org.koin.core.component.inject
import java.io.File
import kotlin.properties.Delegates

@InjectViewState
class ProfileSettingsPresenter : BasePresenter<ProfileSettingsView>() {

    //region Dependencies

    private val getCurrentProfileUseCase: GetCurrentProfileUseCase by inject()
    private val updateUserProfileUseCase: UpdateUserProfileUseCase by inject()
    private val uploadMediaUseCase: UploadMediaUseCase by inject()
    private val getNotificationPreferenceUseCase: GetNotificationPreferenceUseCase by inject()
    private val updateNotificationPreferenceUseCase: UpdateNotificationPreferenceUseCase by inject()
    private val logoutUseCase: LogoutUseCase by inject()
    private val schedulersProvider: SchedulersProvider by inject()
    private val errorHandler: ErrorHandler by inject()
    private val notifier: Notifier by inject()
    private val eventDispatcher: EventDispatcher by inject()

    //endregion Dependencies

    //region Properties

    private var avatarId: Long? = null
    /**
     * The observable delegate runs on every assignment, even when the value is the same, so each
     * set starts a new upload; assigning null clears the avatar without a network call.
     */
    var profileAvatar: File? by Delegates.observable(null) { _, _, new ->
        uploadAvatar(new)
    }

    // The first loaded value is only shown; later changes are also sent to the server.
    var notificationSources: Set<NotificationSource>? by Delegates.observable(null) { _, old, new ->
        if (old != null && new != null) {
            updateNotificationPreferenceUseCase.execute(new.toList())
                .observeOn(schedulersProvider.ui())
                .subscribe(
                    { onNotificationSettings(new.toList()) },
                    { onError(it) }
                )
                .unsubscribeOnDestroy()
        } else if (new != null) {
            onNotificationSettings(new.toList())
        }
    }

    //endregion Properties

    //region Lifecycle

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadCurrentProfile()
    }

    //endregion Lifecycle

    fun loadCurrentProfile() {
        // Resetting to null makes the next preference value count as a first load, so reloading
        // never sends the same preferences back to the server.
        notificationSources = null
        // The profile is fetched and shown first, then the preferences; ignoreElement turns the
        // chain into a Completable so onProfileLoaded runs only after both succeed. A failure at
        // either step shows the load error.
        getCurrentProfileUseCase.execute()
            .observeOn(schedulersProvider.ui())
            .doOnSuccess { onCurrentProfile(it) }
            .flatMap { getNotificationPreferenceUseCase.execute() }
            .observeOn(schedulersProvider.ui())
            .doOnSuccess { notificationSources = it.toSet() }
            .ignoreElement()
            .subscribe(::onProfileLoaded) { onError(it, true) }
            .unsubscribeOnDestroy()
    }

    private fun uploadAvatar(avatar: File?) {
        if (avatar == null) {
            // Removal stores -1 rather than null and updates the view at once.
            avatarId = -1
            viewState.updateProfileAvatar(avatar)
        } else {
            uploadMediaUseCase.execute(MediaUploadParams(avatar, MediaType.PHOTO))
                .observeOn(schedulersProvider.ui())
                .subscribe(
                    {
                        // avatarId changes only after the upload succeeds, so a save made before
                        // then sends the previous id.
                        avatarId = it.id
                        viewState.updateProfileAvatar(avatar)
                    },
                    { onError(it) }
                )
                .unsubscribeOnDestroy()
        }
    }

    /**
     * Shows the given message with a settings action; tapping the action asks the view to open the
     * system settings.
     */
    fun permissionOpenSettings(@StringRes permissionMessageRes: Int) =
        notifier.send(permissionMessageRes, R.string.message_action_settings) {
            viewState.openSystemSettings()
        }

    fun saveProfile(
        firstName: String,
        lastName: String,
        middleName: String,
        phone: String,
        birthDate: String,
        gender: Gender
    ) {
        // Only first and last name are required, and whitespace-only counts as blank; the other
        // fields are passed on unchecked.
        if (firstName.isBlank() || lastName.isBlank()) {
            notifier.sendMessage(R.string.error_validation_required_fields)
        } else {
            viewState.showProgress()
            updateUserProfileUseCase
                .execute(
                    ProfileUpdateParams(
                        firstName = firstName,
                        lastName = lastName,
                        middleName = middleName,
                        birthDate = birthDate,
                        phone = phone,
                        gender = gender,
                        avatarId = avatarId
                    )
                )
                .observeOn(schedulersProvider.ui())
                .subscribe(::onProfileSaved) { onError(it) }
                .unsubscribeOnDestroy()
        }
    }

    fun logout() {
        logoutUseCase.execute()
            .observeOn(schedulersProvider.ui())
            .subscribe({ viewState.onLogout() }) { onError(it) }
            .unsubscribeOnDestroy()
    }

    /**
     * Lets the view report its own errors through the same message and progress handling.
     */
    fun uiError(t: Throwable) {
        onError(t)
    }

    //region Private

    private fun onNotificationSettings(notificationSources: List<NotificationSource>) {
        viewState.updateNotificationPreference(notificationSources.toSet())
    }

    private fun onCurrentProfile(profile: UserProfile) {
        with(profile) {
            avatarId = avatar?.id
            viewState.populateCurrentProfile(this)
        }
    }

    private fun onProfileLoaded() {
        viewState.hideLoadError()
        viewState.hideProgress()
    }

    private fun onProfileSaved() {
        eventDispatcher.sendEvent(200)
        viewState.hideProgress()
        viewState.onProfileSaved()
    }

    /**
     * isLoadError is true only for the profile load, so the load-error state never appears after a
     * failed save, upload or logout.
     */
    private fun onError(t: Throwable, isLoadError: Boolean = false) {
        errorHandler.proceed(t) { message -> notifier.sendMessage(message) }
        if (isLoadError) viewState.showLoadError()
        viewState.hideProgress()
    }

    //endregion Private
}
