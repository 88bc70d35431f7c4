/*
 * Drives the profile menu screen. onViewCreated shows or hides each row based on isAuth and
 * registers observers on vm's bookmarks, saved and profile data. onResume starts the three loads
 * whose results reach those observers. Row and toolbar taps navigate through router. The
 * ProfileView callbacks switch between the content and the error view and show or hide the
 * progress indicator.
 */
package com.sylavex.app.ui.fragment.navigation.profile

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import com.sylavex.app.R
import com.sylavex.app.Screens
import com.sylavex.app.analytics.Events
import com.sylavex.app.analytics.ScreenNames
import com.sylavex.app.databinding.FragmentProfileBinding
import com.sylavex.app.global.extension.gone
import com.sylavex.app.global.extension.invisible
import com.sylavex.app.global.extension.visible
import com.sylavex.app.global.extension.visibleIf
import com.sylavex.app.global.ui.fragment.BaseFragment
import com.sylavex.app.presentation.navigation.profile.AnonymousProfilePresenter
import com.sylavex.app.presentation.navigation.profile.ProfileView
import com.sylavex.data.global.PrefsHelper
import com.sylavex.domain.global.asDateString
import com.sylavex.domain.model.UserProfile
import com.sylavex.domain.model.UserSubscription
import java.util.Date
import moxy.presenter.InjectPresenter
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ProfileFragment : BaseFragment<FragmentProfileBinding>(), ProfileView, KoinComponent {

    companion object {
        /**
         * bundleOf() with no pairs gives an empty Bundle, so arguments is never null for instances
         * created here.
         */
        fun newInstance() = ProfileFragment().apply { arguments = bundleOf() }
    }

    /**
     * Moxy assigns this field through ProfileFragment$$PresentersBinder. Reading it before binding
     * throws, because it is lateinit.
     */
    @InjectPresenter
    lateinit var presenter: AnonymousProfilePresenter

    override val contentView: Int = R.layout.fragment_profile

    /**
     * Koin resolves this lazily on first access, which happens in the subscription visibility
     * check below.
     */
    private val prefsHelper: PrefsHelper by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Events.send(requireContext(), Events.OPEN_SCREEN, ScreenNames.PROFILE)

        initToolbar()

        // The label is picked once, when the view is created.
        binding.profileMyData.label =
            if (isAuth) "Мои данные"
            else "Войти / Зарегистрироваться"
        binding.profileMyData.setOnClickListener {
            router?.navigateTo(Screens.Screen.ProfileSettings(isAuth))
        }

        // This view starts hidden, so its click listener can only fire if something makes it
        // visible.
        binding.profileNameView.gone()
        binding.profileNameView.setOnClickListener { router?.navigateTo(Screens.Screen.ProfileSettings(isAuth)) }

        binding.profileSettings.visibleIf(isAuth)
        binding.profileSettings.setOnClickListener { router?.navigateTo(Screens.Screen.NotificationsSettings()) }

        binding.favorites.visibleIf(isAuth)
        // The click listener is replaced on every emission, so a tap checks the latest list. An
        // empty list shows an alert, and a list with one bookmark navigates. Before the first
        // emission, this code sets no listener.
        vm.bookmarks.observe(viewLifecycleOwner) { bookmarks ->
            Log.d(tag(), "bookmarks")
            binding.favorites.setOnClickListener {
                if (bookmarks.isEmpty()) showAlert("", "У вас пока нет избранных лекций") {}
                else router?.navigateTo(Screens.Screen.Bookmarks())
            }
        }

        binding.downloaded.visibleIf(isAuth)
        // This works the same way as bookmarks: an empty saved list alerts, and any other list
        // opens the saved screen.
        vm.saved.observe(viewLifecycleOwner) { saved ->
            binding.downloaded.setOnClickListener {
                if (saved.isEmpty()) showAlert("", "У вас пока нет скачанных лекций") {}
                else router?.navigateTo(Screens.Screen.Saved())
            }
        }

        binding.history.visibleIf(isAuth)
        binding.history.setOnClickListener { router?.navigateTo(Screens.Screen.Histories()) }

        // The row is visible only when authorized and the stored reviewStatus is anything but "1".
        // For example, authorized with "0" shows it, while authorized with "1" hides it.
        binding.profileSubscription.visibleIf(isAuth && prefsHelper.reviewStatus.get() != "1")
        vm.profile.observe(viewLifecycleOwner) { profile ->
            setSubscriptionView(profile?.plan)
        }
    }

    override fun onResume() {
        super.onResume()

        // The loads restart on every resume, so returning from another screen refreshes the lists.
        // Both callbacks are empty, so results only reach the screen through the observers.
        vm.loadBookmarks()
            .subscribeOn(_schedulersProvider.ui())
            .subscribe({}, {})

        vm.loadSaved()
            .subscribeOn(_schedulersProvider.ui())
            .subscribe({}, {})

        // loadProfile can return null, in which case nothing is subscribed.
        vm.loadProfile()
            ?.subscribeOn(_schedulersProvider.ui())
            ?.subscribe({}, {})
    }

    /**
     * The message is not used. The title is cleared, and the container becomes invisible rather
     * than gone.
     */
    override fun showLoadError(message: String?) {
        binding.toolbar.title = null
        binding.profileContainer.invisible()
        binding.profileErrorView.visible()
    }

    override fun hideLoadError() {
        binding.toolbar.setTitle(R.string.title_profile)
        binding.profileContainer.visible()
        binding.profileErrorView.gone()
    }

    override fun showProgress() {
        binding.progressView.show()
    }

    override fun hideProgress() {
        binding.progressView.hide()
    }

    private fun initToolbar() {
        binding.toolbar.setTitle(R.string.title_profile)
        binding.toolbar.showBackButton(false)
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        // Every menu item routes the same way and returns true to mark the tap as handled.
        // Authorization is read from presenter at tap time, unlike the rows, which use isAuth.
        binding.toolbar.setMenuItemClickListener {
            router?.navigateTo(Screens.Screen.ProfileSettings(presenter.isAuthorized()))
            true
        }
    }

    private fun setSubscriptionView(plan: UserSubscription?) {
        // Activity depends only on whether a plan exists.
        val active = plan != null
        if (plan?.startDate != null && plan.dueDate != null) {
            val from = plan.startDate?.time!!
            val to = plan.dueDate?.time!!
            val current = Date().time
        }

        binding.profileSubscription.text = if (active) "активно" else "неактивно"
        binding.profileSubscription.textTextColor = (
            if (active) ResourcesCompat.getColor(resources, R.color.red, null)
            else ResourcesCompat.getColor(resources, R.color.textDark, null)
        )
        binding.profileSubscription.setOnClickListener {
            if (active) {
                // This passes the formatted due date, or an empty string when the plan has no
                // dueDate.
                router?.navigateTo(Screens.Screen.ActiveSubscription(plan?.dueDate?.asDateString() ?: ""))
            } else {
                router?.navigateTo(Screens.Screen.Subscription())
            }
        }
    }

    override fun populateProfile(profile: UserProfile?) {
    }
}
