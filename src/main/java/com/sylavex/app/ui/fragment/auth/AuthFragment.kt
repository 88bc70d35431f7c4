/*
 * Email-and-password login screen that works with a Moxy AuthPresenter through the AuthView
 * callbacks. On view creation it sends an open-screen analytics event, restores the back flag,
 * sets up the toolbar, and wires the validators and click listeners. The next button validates
 * both fields and asks the presenter to start login. The presenter then calls back to show
 * progress, report errors or open the main screen. The back flag decides whether a successful
 * login goes back or replaces the stack with the navigation flow.
 */
package com.sylavex.app.ui.fragment.auth

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View

import androidx.core.os.bundleOf

import com.sylavex.app.R
import com.sylavex.app.Screens
import com.sylavex.app.analytics.Events
import com.sylavex.app.analytics.ScreenNames
import com.sylavex.app.databinding.FragmentAuthEmailBinding
import com.sylavex.app.global.auth.AuthBuilder
import com.sylavex.app.global.extension.hideKeyboard
import com.sylavex.app.global.extension.visible
import com.sylavex.app.global.ui.fragment.BaseFragment
import com.sylavex.app.presentation.auth.AuthPresenter
import com.sylavex.app.presentation.auth.AuthView
import com.sylavex.data.validator.EmailValidator
import com.sylavex.data.validator.MinLengthValidator
import com.sylavex.domain.global.NetException
import com.sylavex.domain.model.params.auth.ByEmail

import moxy.presenter.InjectPresenter

/** Аутентификация пользователя по email и паролю */
@Suppress("DEPRECATION")
class AuthFragment : BaseFragment<FragmentAuthEmailBinding>(), AuthView {
    companion object {
        /**
         * back defaults to false, so a successful login starts a new root navigation flow unless
         * the caller asks otherwise.
         */
        fun newInstance(back: Boolean = false) = AuthFragment().apply {
            arguments = bundleOf("back" to back)
            // back is also kept in the arguments bundle, so a recreated instance restores it.
            this.back = back
        }
    }

    @InjectPresenter
    lateinit var presenter: AuthPresenter
    /**
     * Receives activity results first in onActivityResult; its boolean return tells whether it
     * handled them.
     */
    private val authBuilder = AuthBuilder(this)

    private var back = false
    override val contentView = R.layout.fragment_auth_email

    private var emailValidator =
        EmailValidator(R.string.auth_email_validation_error)

    private var passwordValidator =
        MinLengthValidator(6, R.string.auth_password_validation_error)

    /**
     * Does nothing unless both fields pass validation. It then sends the raw text of both fields
     * to the presenter.
     */
    private val emailLoginCallback: () -> Unit = {
        if (checkButton()) {
            presenter.initiateLogin(
                ByEmail(
                    binding.authLoginContainer.email.text.toString(),
                    binding.authLoginContainer.password.text.toString()
                )
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Events.send(requireContext(), Events.OPEN_SCREEN, ScreenNames.LOGIN)
        // The value from arguments wins. If arguments are null or lack the key, the field keeps
        // its current value.
        back = arguments?.getBoolean("back", back) ?: back

        initToolbar()
        setupCallbacks()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The superclass only sees results that AuthBuilder did not handle.
        if (!authBuilder.onActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun loginWithEmail(data: ByEmail) {
        presenter.proceedWithEmailServerAuth(data)
    }

    override fun showProgress() {
        binding.progressView.show()
    }

    override fun hideProgress() {
        binding.progressView.hide()
    }

    override fun onError1(t: Throwable) {
        onError(t)
    }

    override fun onError(t: Throwable) {
        // Only a NetException with code 401 shows the fixed wrong-credentials alert, whose action
        // is empty. Every other error goes to the BaseFragment handling.
        if (t is NetException && t.netErrorCode == 401) {
            showAlert(
                "Ошибка авторизации",
                "Проверьте правильность ввода логин/пароль"
            ) { }
        } else super.onError(t)
    }

    override fun showEmailContainer() {
        hideKeyboard()
    }

    @Deprecated("20210224 сразу главный экран")
    override fun openProfileEdit() {
    }

    override fun openMain() {
        // When the router is null, the else branch does nothing.
        if (back) onBackPressed()
        else router?.newRootFlow(Screens.Flow.Navigation())
    }

    private fun initToolbar() {
        with(binding.toolbar) {
            showBackButton(true)
            setNavigationOnClickListener { onBackPressed() }
        }
    }

    private fun checkButton() =
        binding.authLoginContainer.email.validate() && binding.authLoginContainer.password.validate()

    private fun setupCallbacks() {
        with(binding) {
            authLoginContainer.email.validator = emailValidator
            authLoginContainer.password.validator = passwordValidator

            authLoginContainer.authLoginNextButton.setOnClickListener {
                emailLoginCallback()
            }

            textView3.visible()
            tvRegister.visible()

            // The underline spans the whole text, from 0 to length.
            tvRegister.setText(
                SpannableString("Зарегистрируйтесь").apply {
                    setSpan(
                        UnderlineSpan(),
                        0,
                        length,
                        0
                    )
                })

            tvRegister.setOnClickListener {
                router?.navigateTo(Screens.Screen.Register(true))
            }
            // The recovery screen gets whatever email text is typed at that moment, which may be
            // empty.
            authLoginContainer.btnRecover.setOnClickListener { router?.navigateTo(Screens.Screen.Recover1(authLoginContainer.email.text.toString())) }
        }
    }
}
