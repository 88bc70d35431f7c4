/*
 * Runs the email sign-in screen. initiateLogin shows progress and hands the credentials to the
 * view. The view then calls back into proceedWithEmailServerAuth, which logs in on the server,
 * fetches the login state and opens the main screen. On failure it hides progress and reports the
 * error instead. Dependencies are resolved lazily through Koin, and loginStep records the current
 * step: each assignment switches the view to that step's container and hides progress.
 */
package com.sylavex.app.presentation.auth

import com.sylavex.app.global.notifier.Notifier
import com.sylavex.app.global.presentation.BasePresenter
import com.sylavex.app.global.presentation.ErrorHandler
import com.sylavex.domain.global.SchedulersProvider
import com.sylavex.domain.model.LoginState
import com.sylavex.domain.model.params.auth.ByEmail
import com.sylavex.domain.usecase.auth.GetLoginStateUseCase
import com.sylavex.domain.usecase.auth.LoginWithEmailUseCase
import com.sylavex.domain.usecase.auth.LoginWithFirebaseUseCase
import com.sylavex.domain.usecase.auth.LoginWithVkUseCase
import kotlin.properties.Delegates
import moxy.InjectViewState
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

@InjectViewState
class AuthPresenter : BasePresenter<AuthView>(), KoinComponent {

    companion object {
        private const val RESEND_TIMEOUT = 60L
    }

    private val loginWithFirebaseUseCase: LoginWithFirebaseUseCase by inject()
    private val loginWithVkUseCase: LoginWithVkUseCase by inject()
    private val loginWithEmailUseCase: LoginWithEmailUseCase by inject()
    private val getLoginStateUseCase: GetLoginStateUseCase by inject()

    private val schedulersProvider: SchedulersProvider by inject()
    private val notifier: Notifier by inject()
    private val errorHandler: ErrorHandler by inject()

    /**
     * Delegates.observable runs this callback on every assignment, even when the value is
     * unchanged, so the reassignment in onFirstViewAttach still shows the email container.
     */
    private var loginStep: LoginStep by Delegates.observable(LoginStep.EMAIL) { _, _, newValue ->
        when (newValue) {
            LoginStep.EMAIL -> viewState.showEmailContainer()
        }
        viewState.hideProgress()
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loginStep = LoginStep.EMAIL
    }
    //Email login

    fun initiateLogin(data: ByEmail) {
        viewState.showProgress()
        viewState.loginWithEmail(data)
    }

    fun proceedWithEmailServerAuth(auth: ByEmail) {
        viewState.showProgress()
        // ignoreElement discards the login result, so the login state is requested only after
        // login completes successfully, and both outcomes are delivered on the UI scheduler.
        val single = loginWithEmailUseCase.execute(auth)
            .ignoreElement()
            .andThen(getLoginStateUseCase.execute())
            .observeOn(schedulersProvider.ui())
        val disposable = single.subscribe(::handleLoginState, ::onAuthError)
        disposable.unsubscribeOnDestroy()
    }


    //common
    fun onAuthCancel() {
        viewState.hideProgress()
    }

    fun onNext() {
        // The email step has no next step, so this only clears the progress indicator.
        when (loginStep) {
            LoginStep.EMAIL -> Unit
        }
        viewState.hideProgress()
    }

    fun onExit() {
        when (loginStep) {
            LoginStep.EMAIL -> onAuthCancel()
        }
    }

    /**
     * The loginState value is never inspected; any successful result opens the main screen.
     */
    private fun handleLoginState(loginState: LoginState) {
        viewState.openMain()
    }

    private fun onAuthError(t: Throwable) {
        viewState.hideProgress()
        viewState.onError1(t)
    }
}
