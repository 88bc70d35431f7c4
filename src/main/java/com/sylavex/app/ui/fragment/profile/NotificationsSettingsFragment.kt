/*
 * Shows a settings screen with a single switch for lecture notifications. On view creation it logs
 * a screen-open event, sets up the toolbar and keeps the switch disabled until the current
 * preference list arrives. The switch is then checked if that list contains LECTURE and enabled,
 * and only then gets its change listener. Each toggle sends a new list through the update use
 * case. Both subscriptions are observed on the main thread and registered with
 * unsubscribeOnDestroy.
 */
package com.sylavex.app.ui.fragment.profile

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import com.sylavex.app.R
import com.sylavex.app.analytics.Events
import com.sylavex.app.analytics.ScreenNames
import com.sylavex.app.databinding.FragmentNotificationSettingsBinding
import com.sylavex.app.global.ui.fragment.InsetsFragment
import com.sylavex.domain.model.params.notification.NotificationSource
import com.sylavex.domain.usecase.push.GetNotificationPreferenceUseCase
import com.sylavex.domain.usecase.push.UpdateNotificationPreferenceUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import org.koin.android.ext.android.inject

class NotificationsSettingsFragment : InsetsFragment<FragmentNotificationSettingsBinding>() {

    private val useCaseSet: UpdateNotificationPreferenceUseCase by inject()
    private val useCaseGet: GetNotificationPreferenceUseCase by inject()

    private lateinit var swLecturesNotifications: SwitchCompat

    override val contentView: Int = R.layout.fragment_notification_settings

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Events.send(requireContext(), Events.OPEN_SCREEN, ScreenNames.APP_SETTINGS)
        initToolbar()
        swLecturesNotifications = view.findViewById(R.id.swLecturesNotifications)
        // Disabled so the user cannot toggle it before the stored value is known.
        swLecturesNotifications.isEnabled = false
        useCaseGet.execute()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { list ->
                    swLecturesNotifications.isChecked = list.contains(NotificationSource.LECTURE)
                    swLecturesNotifications.isEnabled = true
                    // Attached only after isChecked is set, so restoring the loaded state does not
                    // fire query and send an update.
                    swLecturesNotifications.setOnCheckedChangeListener { buttonView, isChecked -> query(isChecked) }
                },
                this::onError
            )
            .unsubscribeOnDestroy()
    }

    private fun query(enable: Boolean) {
        // The list sent holds exactly one entry or none: enabling gives [LECTURE] and disabling
        // gives an empty list.
        useCaseSet.execute(if (enable) listOf(NotificationSource.LECTURE) else emptyList())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Success only logs; the switch already shows the new value.
                    Log.d(tag(), "done")
                },
                this::onError
            )
            .unsubscribeOnDestroy()
    }

    fun showProgress() {
        binding.progressView.show()
    }

    fun hideProgress() {
        binding.progressView.hide()
    }

    private fun initToolbar() {
        binding.toolbar.apply {
            setTitle(R.string.title_profile_notifications)
            showBackButton(true)
            // The toolbar back arrow uses the same path as the system back action.
            setNavigationOnClickListener { onBackPressed() }
        }
    }

    companion object {

        fun newInstance(): NotificationsSettingsFragment {
            return NotificationsSettingsFragment()
        }
    }
}
