/*
 * Hosts the app's fragment container, applies Cicerone navigation commands to R.id.container and
 * shows Notifier messages as snackbars. On a fresh start and on every new intent, deeplink and
 * notification extras are handed to AppPresenter. The navigator is attached only between
 * onResumeFragments and onPause, and the Notifier subscription lives only between onStart and
 * onStop, paired with session timing. A broadcast receiver registered in onCreate moves the player
 * view model to the next item when PlaybackService signals the end of playback, and onDestroy
 * stops playback if the service was started.
 */
package com.sylavex.app.ui

import android.Manifest
import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.transition.Slide
import com.google.android.material.snackbar.Snackbar
import com.sylavex.app.R
import com.sylavex.app.global.notifier.Notifier
import com.sylavex.app.global.notifier.SystemMessage
import com.sylavex.app.global.sharing.ShareContentType
import com.sylavex.app.global.sharing.SharingManager
import com.sylavex.app.global.ui.InsetsListener
import com.sylavex.app.global.ui.fragment.BaseFragment
import com.sylavex.app.player.PlayerControl
import com.sylavex.app.presentation.AppPresenter
import com.sylavex.app.ui.view.compose.PlayerViewModel
import com.sylavex.device.manager.PlaybackManager
import com.sylavex.device.service.PlaybackService
import com.sylavex.domain.global.SchedulersProvider
import com.sylavex.domain.global.tag
import com.sylavex.domain.model.notification.NotificationType
import com.tbruyelle.rxpermissions3.Permission
import com.tbruyelle.rxpermissions3.RxPermissions
import io.reactivex.disposables.Disposable
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named
import moxy.MvpAppCompatActivity
import moxy.MvpView
import moxy.presenter.InjectPresenter
import ru.terrakok.cicerone.Navigator
import ru.terrakok.cicerone.NavigatorHolder
import ru.terrakok.cicerone.android.support.SupportAppNavigator
import ru.terrakok.cicerone.commands.Command
import ru.terrakok.cicerone.commands.Forward
import ru.terrakok.cicerone.commands.Replace

class AppActivity : MvpAppCompatActivity(), MvpView {

    /**
     * Assigned by the presenters binder through a cast; onCreate reads it only after
     * super.onCreate has run.
     */
    @InjectPresenter
    lateinit var presenter: AppPresenter

    private val notifier: Notifier by inject()
    private val navigatorHolder: NavigatorHolder by inject()
    private val schedulersProvider: SchedulersProvider by inject()
    private val sharingManager: SharingManager by inject()
    private val insetsListener: InsetsListener by inject(named("NoInsetsListener"))
    private val playerVM: PlayerViewModel by viewModel()
    private val playbackManager: PlaybackManager by inject()

    /**
     * Replaced on each onStart and disposed in onStop, so at most one Notifier subscription is
     * active while the activity is started.
     */
    private var notifierDisposable: Disposable? = null
    /**
     * Looked up again on every access; it is null when the container is empty or holds a fragment
     * that is not a BaseFragment, and callers then fall back to the activity's default behaviour.
     */
    private val currentFragment: BaseFragment<*>?
        get() = supportFragmentManager.findFragmentById(R.id.container) as? BaseFragment<*>

    /**
     * Built once, lazily, so the same navigator and its double-back flag are reused each time it
     * is reattached in onResumeFragments.
     */
    private val navigator: Navigator by lazy {
        object : SupportAppNavigator(this, supportFragmentManager, R.id.container) {

            /**
             * Armed by the first back press that reaches activityBack and cleared after
             * exit_duration milliseconds; only a second press while it is armed leaves the
             * activity.
             */
            private var doubleBackToExitPressedOnce = false

            override fun setupFragmentTransaction(
                command: Command,
                currentFragment: Fragment?,
                nextFragment: Fragment?,
                fragmentTransaction: FragmentTransaction
            ) {
                fragmentTransaction.setReorderingAllowed(true)
                // Forward and Replace commands get a slide-in enter transition on the incoming
                // fragment.
                setupTransitionAnimation(command, currentFragment, nextFragment)
            }

            /**
             * Example: the first press arms the flag and shows the double_back_to_exit message; a
             * second press within exit_duration calls super and leaves; a press after the delay
             * only shows the message again.
             */
            override fun activityBack() {
                if (doubleBackToExitPressedOnce) {
                    super.activityBack()
                } else {
                    doubleBackToExitPressedOnce = true
                    notifier.sendMessage(getString(R.string.double_back_to_exit))
                    Handler().postDelayed({ doubleBackToExitPressedOnce = false }, resources.getInteger(R.integer.exit_duration).toLong())
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity)

        initWindowFlags()

        // Skipped after recreation with saved state, so the launch intent is not handled twice and
        // onColdStart runs once per fresh launch.
        if (savedInstanceState == null) {
            handleDeeplink(intent)
            handleNotification(intent)
            presenter.onColdStart()
        }

        // Registered on every create, including recreations; onDestroy unregisters it.
        PlaybackService.registerEndBroadcast(this, mMessageReceiver)

        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU); older devices
        // are not asked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestNotifications()
        }
    }

    /**
     * Called when an existing instance receives a new launch intent; it routes deeplinks and
     * notifications again but does not repeat onColdStart.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (intent != null) {
            handleDeeplink(intent)
            handleNotification(intent)
        }
    }

    /**
     * SharingManager inspects the intent and, when it carries shared content, calls back with the
     * content type and subject id for the presenter to route.
     */
    private fun handleDeeplink(intent: Intent) =
        sharingManager.handleContent(intent) { type: ShareContentType, subjectId: Long ->
            presenter.handleDeeplink(type, subjectId)
        }

    /**
     * Any type other than SYSTEM, as resolved from the notificationType extra, goes to the
     * presenter; a missing subject_id becomes -1. The Boolean result tells whether the presenter
     * was called and is ignored by both callers.
     */
    private fun handleNotification(intent: Intent): Boolean {
        val type = NotificationType.getByType(intent.getStringExtra("notificationType"))
        if (type != NotificationType.SYSTEM) {
            val subjectId = intent.getLongExtra("subject_id", -1)
            presenter.handleNotification(type, subjectId)
            return true
        }
        return false
    }

    /**
     * A shown BaseFragment receives the result instead of the activity; super is used only when
     * there is none.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (val fragment = currentFragment) {
            is BaseFragment<*> -> fragment.onActivityResult(requestCode, resultCode, data)
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onResume() {
        super.onResume()
        // Posted to the decor view so setupWindowSetting runs after the current resume work has
        // finished rather than inside onResume.
        window.decorView.post {
            setupWindowSetting()
        }
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        // Attaching here rather than in onResume means fragments are already resumed when Cicerone
        // applies any commands it held while no navigator was set.
        navigatorHolder.setNavigator(navigator)
    }

    override fun onPause() {
        // Removed on every pause, so commands issued while paused are held by Cicerone until the
        // navigator is attached again.
        navigatorHolder.removeNavigator()
        super.onPause()
    }

    override fun onStart() {
        super.onStart()
        // Session time is measured per start and stop cycle; it is sent only when the activity is
        // finishing, not when it is merely stopped or recreated.
        presenter.resetStartTime()
        subscribeOnSystemMessages()
    }

    override fun onStop() {
        presenter.calculateSessionTime()
        if (isFinishing) {
            presenter.sendSessionTime()
        }
        unsubscribeOnSystemMessages()
        super.onStop()
    }

    /**
     * A shown BaseFragment handles back entirely; the activity's default runs only when none is
     * shown.
     */
    override fun onBackPressed() {
        when (val fragment = currentFragment) {
            is BaseFragment<*> -> fragment.onBackPressed()
            else -> super.onBackPressed()
        }
    }

    /**
     * The toolbar Up arrow is handled exactly like the back button.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    internal fun setupTransitionAnimation(command: Command, currentFragment: Fragment?, nextFragment: Fragment?) {
        // Back and other commands, or a null incoming fragment, get no transition.
        if ((command is Forward || command is Replace) && nextFragment != null) {
            nextFragment.enterTransition = Slide(Gravity.BOTTOM)
        }
    }

    private fun initWindowFlags() {
        var flags = window.decorView.systemUiVisibility

        // The flags are ORed into the existing ones, so earlier bits are kept while content is
        // laid out full screen behind the system bars with stable insets.
        flags = flags or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        window.decorView.systemUiVisibility = flags
    }

    private fun subscribeOnSystemMessages() {
        // Messages are produced on the io scheduler and handled on the ui scheduler, because
        // handling them touches views.
        notifierDisposable = notifier.notifier
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.ui())
            .subscribe(this::onNextMessageNotify)
    }

    private fun unsubscribeOnSystemMessages() {
        if (notifierDisposable != null && notifierDisposable?.isDisposed == false) {
            notifierDisposable?.dispose()
        }
    }

    internal fun onNextMessageNotify(systemMessage: SystemMessage) {
        // A string resource takes precedence over plain text; when both are null the message is
        // dropped. For example, stringRes null and text "Saved" shows "Saved".
        val text = if (systemMessage.stringRes == null) systemMessage.text ?: return
        else getString(systemMessage.stringRes!!)
        when (systemMessage.messageType) {
            SystemMessage.SystemMessageType.ALERT -> showAlert(text)
            // The action label is the explicit action if set, otherwise the actionRes string,
            // otherwise null; types other than ALERT and BAR are ignored.
            SystemMessage.SystemMessageType.BAR -> {
                showMessage(
                    message = text,
                    actionCallback = systemMessage.actionCallback,
                    action = systemMessage.action
                    ?: if (systemMessage.actionRes != null) getString(systemMessage.actionRes!!) else null
                )
            }
            else -> {
            }
        }
    }

    private fun showAlert(message: String) {
    }

    private fun showMessage(message: String, actionCallback: (() -> Unit)?, action: String?) {
        // The snackbar is anchored in snackbarContainer and shown for LENGTH_LONG.
        val snackBar = Snackbar.make(
            findViewById(R.id.snackbarContainer),
            message,
            Snackbar.LENGTH_LONG
        )
        val snackBarView = snackBar.view
        val textView: TextView =
            snackBarView.findViewById(R.id.snackbar_text)
        // Lets long messages wrap onto several lines.
        textView.isSingleLine = false
        val layoutParams = snackBarView.layoutParams
        // Stretches the snackbar to the full width of its parent.
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        snackBarView.layoutParams = layoutParams
        snackBarView.setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.colorPrimary
            )
        )
        // The injected insets listener handles the snackbar view's window insets, and they are
        // requested right away.
        snackBarView.setOnApplyWindowInsetsListener(insetsListener)
        snackBarView.requestApplyInsets()
        // The action button appears only when the label is non-empty and a callback exists;
        // otherwise the snackbar just shows text.
        if (action != null && action.isNotEmpty() && actionCallback != null) {
            snackBar.setAction(action) { actionCallback() }
            val snackBarActionView: Button = snackBarView.findViewById(R.id.snackbar_action)
            snackBarActionView.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.textDark
                )
            )
            snackBarActionView.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(this, R.color.colorPrimary))
        }
        snackBar.show()
    }

    // Moves on to the next item when playback of the current one has ended
    private val mMessageReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        // Does nothing when no item is loaded. Otherwise it records the item as played, calls
        // next() on the item, and then asks a PlayerControl over the same playback manager and
        // item to go to the next one, in that order.
        override fun onReceive(context: Context, intent: Intent) {
            val e = this.tag()
            Log.d (e, "received ${playerVM.item.value?.title()}")
            playerVM.item.value?.let {
                val playerControl = PlayerControl(playbackManager, it)
                playerVM.setPlayedItem(it)
                it.next()
                playerControl.next()
            }
        }
    }

    override fun onDestroy() {
        // Playback is stopped only when the manager reports its service as started; the
        // end-of-playback receiver is then unregistered.
        if (playbackManager.serviceStarted)
            playbackManager.stop()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver)
        super.onDestroy()
    }

    /**
     * requestEach emits one Permission per requested permission, collected into a list; the first
     * one not granted shows an alert once and stops the loop. The subscription is not kept, as the
     * CheckResult suppression allows.
     */
    @TargetApi(33)
    @SuppressLint("CheckResult")
    private fun requestNotifications() {
        val rxPermissions = RxPermissions(this)
        rxPermissions.requestEach(Manifest.permission.POST_NOTIFICATIONS)
            .collect({ ArrayList<Permission>() }, { list, permission ->
                list.add(permission)
            })
            .subscribe { list ->
            if (list.isNotEmpty()) {
                for (permission in list) {
                    if (!permission.granted) {
                        //показать alert, если хотя бы одно разрешение не выдано
                        alert(title = "Внимание", message = "Без разрешения на уведомления невозможно будет прослушивать лекции при выключенном экране")
                        return@subscribe
                    }
                }
            }
        }
    }

    /**
     * The positive button dismisses the dialog and then runs onOk; a negative button is added only
     * when cancel is non-null, and it only dismisses.
     */
    protected fun alert(
        title: String,
        message: String,
        button: String = "Ok",
        cancel: String? = null,
        onOk: () -> Unit = {}
    ) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(title)
        builder.setMessage(message)
        builder.setPositiveButton(button) { dialog, _ ->
            dialog.dismiss()
            onOk()
        }
        if (cancel != null) {
            builder.setNegativeButton(cancel) { dialog, _ -> dialog.dismiss() }
        }
        builder.show()
    }
}
