/*
 * Serves as the common base for data-binding screens: it inflates the layout named by contentView,
 * wires an optional error view, and on each resume applies status-bar and navigation-bar window
 * flags when the fragment hosts no child fragments. Navigation goes through a FlowRouter taken
 * from the nearest FlowFragment, this fragment included. Each view subscribes to the download
 * manager's event bus in onViewCreated and drops that subscription in onDestroyView. Disposables
 * registered through unsubscribeOnDestroy are kept until onDestroy. Errors and prompts are shown
 * as themed alert dialogs.
 */
package com.sylavex.app.global.ui.fragment

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toolbar
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.sylavex.app.MainViewModel
import com.sylavex.app.R
import com.sylavex.app.Screens
import com.sylavex.app.global.extension.hideKeyboard
import com.sylavex.app.global.navigation.FlowCiceroneViewModel
import com.sylavex.app.global.navigation.FlowRouter
import com.sylavex.app.global.notifier.Notifier
import com.sylavex.app.global.ui.view.ErrorView
import com.sylavex.device.manager.RemoteFileDownloadManager
import com.sylavex.device.model.ClearCompleteEvent
import com.sylavex.device.model.DownloadCompleteEvent
import com.sylavex.device.model.DownloadEvent
import com.sylavex.device.model.DownloadProgressEvent
import com.sylavex.device.model.DownloadQueueCompleteEvent
import com.sylavex.device.model.DownloadQueueErrorEvent
import com.sylavex.device.model.DownloadStartedEvent
import com.sylavex.domain.global.NetException
import com.sylavex.domain.global.SchedulersProvider
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import moxy.MvpAppCompatFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import ru.terrakok.cicerone.Router

abstract class BaseFragment<B : ViewDataBinding> : MvpAppCompatFragment() {


    /**
     * Holds subscriptions added through unsubscribeOnDestroy; onDestroy clears rather than
     * disposes it, so the container can still accept later additions.
     */
    private val uiDisposables = CompositeDisposable()
    private var _binding: B? = null
    private var _errorView: ErrorView? = null
    private var _toolbar: Toolbar? = null
    private var _notifierDisposable: Disposable? = null
    /**
     * Throws if read before onCreateView assigns _binding, or when the layout produced no binding.
     */
    val binding get() = _binding!!
    protected open val isLightStatusBar = false
    protected var title: String? = null
    /**
     * Scoped to the host activity, so all fragments in that activity get the same MainViewModel
     * instance.
     */
    val vm: MainViewModel by activityViewModel()
    protected val isAuth get() = vm.isAuth()
    protected fun tag(): String = this.javaClass.toString()
    protected open val navigationBarState = NavigationBarState.NORMAL

    val appRouter: Router by inject()
    private val _downloadManager: RemoteFileDownloadManager by inject()
    private val _notifier: Notifier by inject()
    protected val _schedulersProvider: SchedulersProvider by inject()

    /**
     * Resolved on first access and cached from then on; it is null when neither this fragment nor
     * any ancestor is a FlowFragment. The FlowCiceroneViewModel is scoped to that flow fragment,
     * so every screen nested under one flow asks the same view model instance for its router.
     */
    val router: FlowRouter? by lazy() {
        val parent = if (this is FlowFragment) {
            this
        } else {
            getParent(this)
        }

        parent?.let {
            ViewModelProvider(it)
                .get(FlowCiceroneViewModel::class.java)
                .getFlowCicerone(appRouter)
                .router
        }
    }

    /**
     * Recurses up the parent chain: with A (a FlowFragment) holding B holding this fragment, it
     * checks this fragment, then B, then returns A. Reaching a fragment with no parent yields
     * null.
     */
    private fun getParent(fragment: Fragment): FlowFragment? {
        return if (fragment is FlowFragment) {
            fragment
        } else {
            if (fragment.parentFragment == null) {
                null
            } else {
                getParent(fragment.requireParentFragment())
            }
        }

    }


    /**
     * Logs the throwable as a warning and shows an alert with no cancel button. For NetException
     * the jsonMessage is shown instead of message, and a fixed fallback text is used when the
     * chosen text is null.
     */
    open fun onError(t: Throwable) {
        Log.w(tag(), t)
        if (t is NetException) {
            showAlert("Ошибка", t.jsonMessage ?: "Ошибка") {}
        } else {
            showAlert("Ошибка", t.message ?: "Ошибка") {}
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The view is not attached to the container here; the fragment manager adds the returned
        // root itself.
        _binding = DataBindingUtil.inflate(inflater, contentView, container, false)
        // For a layout without data binding the binding stays null and a plain view is inflated
        // instead, after which reading binding throws.
        return _binding?.root ?: inflater.inflate(contentView, container, false)
    }

    @get:LayoutRes
    protected abstract val contentView: Int

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The error view is optional: a layout without an errorView id leaves it null, and the
        // offline callback is then never set.
        _errorView = view.findViewById(R.id.errorView)

        _errorView?.offlineCallback = {
            offline()
        }
        // Subclasses that override updateTitle get this call each time a view is created.
        updateTitle()
        globalNotifier()
    }


    /**
     * The subscription lives with the view and is disposed in onDestroyView. Events are
     * delivered on the UI scheduler.
     */
    private fun globalNotifier() {
        // Disposes any earlier subscription first, so creating the view again never leaves two
        // subscribers handling the same events.
        _notifierDisposable?.dispose()
        _notifierDisposable = _downloadManager
            .progressEventBus
            .subscribeOn(_schedulersProvider.io())
            .observeOn(_schedulersProvider.ui())
            .subscribe {
                onDownloadEvent(it)
            }
    }

    /**
     * FULLSCREEN adds the no-limits flag and leaves translucent navigation as it was. TRANSLUCENT
     * clears no-limits and adds translucent navigation. NORMAL clears both flags.
     */
    private fun setTransparentNavigation() {
        val window = requireActivity().window
        if (navigationBarState == NavigationBarState.FULLSCREEN) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            )
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            if (navigationBarState == NavigationBarState.TRANSLUCENT) {
                window.setFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
                )
            } else {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
            }
        }
    }

    protected open fun updateTitle() {
        _toolbar?.let {
            it.title = this.title
        }
    }

    override fun onDestroyView() {
        Log.d(tag(), "onDestroyView")
        // The keyboard is hidden and the download subscription disposed while the view is going
        // away, so onDownloadEvent stops firing for a fragment that has no view.
        this.hideKeyboard()
        _notifierDisposable?.dispose()
        _notifierDisposable = null
        super.onDestroyView()
    }


    override fun onDestroy() {
        Log.d(tag(), "onDestroy")
        uiDisposables.clear()
        super.onDestroy()
    }

    open fun onBackPressed() {
        Log.d(tag(), "onBackPressed")
        // Does nothing when no flow router was found.
        router?.exit()
    }

    private fun offline() {
        Log.d(tag(), "go to saved")
        router?.navigateTo(Screens.Screen.Saved())
    }

    /**
     * Fragments share the activity's window, so bar styling is reapplied on every resume to
     * restore this screen's settings over those of the screen shown before.
     */
    override fun onResume() {
        super.onResume()
        Log.d(tag(), "onResume")
        initStatusBar()
        initNavigationBar()
    }

    /**
     * Ties a subscription to the fragment's lifetime rather than its view's, so it outlives view
     * recreation until onDestroy.
     */
    protected fun Disposable.unsubscribeOnDestroy() {
        uiDisposables.add(this)
    }

    private fun initStatusBar() {
        val isFlow = this is FlowFragment
        // isChild is true only when this fragment hosts no child fragments, so a container
        // fragment leaves window styling to the screens it holds.
        val isChild = childFragmentManager.fragments.isEmpty()
        if (!isFlow && isChild) {
            // All three setters run in turn. The two reflective ones swallow failures and return
            // false when their hidden API is absent, so the standard flag is still applied last.
            miUISetStatusBarLightMode(isLightStatusBar)
            flymeSetStatusBarLightMode(isLightStatusBar)
            setDefaultStatusBarLightMode(isLightStatusBar)
        }
    }

    private fun initNavigationBar() {
        val isFlow = this is FlowFragment
        val isChild = childFragmentManager.fragments.isEmpty()
        if (!isFlow && isChild) {
            setTransparentNavigation()
        }
    }

    /**
     * Changes only the light-status-bar bit and keeps every other visibility flag. For example, a
     * value with LAYOUT_STABLE set keeps that flag and gains or loses just LIGHT_STATUS_BAR.
     */
    private fun setDefaultStatusBarLightMode(isLight: Boolean) {
        var decorView = requireActivity().window.decorView
        decorView.systemUiVisibility = if (isLight) {
            decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }

    // MIUI-specific dark status bar icons, set through the hidden setExtraFlags API
    private fun miUISetStatusBarLightMode(light: Boolean): Boolean {
        var result = false
        val window = requireActivity().window
        if (window != null) {
            val clazz = window.javaClass
            try {
                @SuppressLint("PrivateApi") val layoutParams =
                    Class.forName("android.view.MiuiWindowManager\$LayoutParams")
                val field =
                    layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE")
                // The flag is read from a static field found by name. It is then passed as the
                // first argument only when light is true, with 0 otherwise, and always as the
                // second.
                val darkModeFlag = field.getInt(layoutParams)
                val extraFlagField =
                    clazz.getMethod("setExtraFlags", Int::class.java, Int::class.java)
                extraFlagField.invoke(
                    window,
                    if (light) darkModeFlag else 0,
                    darkModeFlag
                )
                // Reached only when every lookup and the invoke succeed; any exception leaves
                // result false.
                result = true
            } catch (e: Exception) {
            }
        }
        return result
    }

    // Flyme-specific dark status bar icons, set through the hidden meizuFlags field
    private fun flymeSetStatusBarLightMode(light: Boolean): Boolean {
        var result = false
        val window = requireActivity().window
        if (window != null) {
            try {
                val lp = window.attributes
                val darkFlag = WindowManager.LayoutParams::class.java
                    .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON")
                val meizuFlags = WindowManager.LayoutParams::class.java
                    .getDeclaredField("meizuFlags")
                darkFlag.isAccessible = true
                meizuFlags.isAccessible = true
                // The flag field is static, hence getInt(null), while meizuFlags is read from this
                // window's attributes.
                val bit = darkFlag.getInt(null)
                var value = meizuFlags.getInt(lp)
                // Flips just that bit: value 0b0100 with bit 0b0001 becomes 0b0101 when light is
                // true, and stays 0b0100 when it is cleared.
                value = if (light) {
                    value or bit
                } else {
                    value and bit.inv()
                }
                meizuFlags.setInt(lp, value)
                // Assigning the attributes back to the window is what applies the changed field.
                window.attributes = lp
                result = true
            } catch (e: java.lang.Exception) {
            }
        }
        return result
    }

    /**
     * The negative button is added only when cancel is non-null. Each button runs its action
     * before dismissing, and onDismiss, when given, fires on every dismissal, including those from
     * the buttons.
     */
    protected fun showAlert(
        title: String,
        message: String,
        okLabel: String = "Ok",
        cancelLabel: String = "Отмена",
        cancel: (() -> Unit)? = null,
        onDismiss: (() -> Unit)? = null,
        ok: () -> Unit = {}
    ) {

        val dialog = AlertDialog.Builder(
            requireContext(),
            R.style.AppTheme_Dialog
        )
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(okLabel, DialogInterface.OnClickListener { dialog, _ ->
                ok()
                dialog.dismiss()

            })

        cancel?.let {
            dialog
                .setNegativeButton(cancelLabel, DialogInterface.OnClickListener { dialog, _ ->
                    cancel.invoke()
                    dialog.dismiss()
                })
        }

        onDismiss?.let { action -> dialog.setOnDismissListener { action() } }
        dialog.show()
    }

    protected fun showBookmarkDialog() {
        // The empty lambda supplies a cancel button that only closes the dialog. The trailing
        // lambda is the ok action, which opens the auth screen in the current flow.
        showAlert(
            "",
            "Добавление в избранное доступно только авторизованным пользователям. Данные из приложения будут синхронизированы с вашими данными на сайте.",
            "Войти",
            "Отмена",
            {}) {
            router?.navigateTo(Screens.Screen.Auth(true))
        }
    }

    enum class NavigationBarState {
        NORMAL,
        TRANSLUCENT,
        FULLSCREEN
    }

    /**
     * Only started, complete and clear events post a notifier message. Queue error, progress and
     * queue complete events match their branches and do nothing. When called through
     * globalNotifier this runs on the UI scheduler.
     */
    internal fun onDownloadEvent(event: DownloadEvent) {
        when (event) {
            is DownloadStartedEvent -> {
                _notifier.sendMessage("Загрузка началась")
            }

            is DownloadQueueErrorEvent -> {
            }

            is DownloadProgressEvent -> {

            }

            is DownloadQueueCompleteEvent -> {

            }

            is DownloadCompleteEvent -> {
                _notifier.sendMessage("Загрузка завершена!")
            }

            is ClearCompleteEvent -> {
                _notifier.sendMessage("Файл удален!")
            }
        }
    }

}
