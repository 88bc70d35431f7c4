/*
 * Registration screen that checks an email and two password fields, creates an account, then sends
 * the user on. A tap on the next button runs every field's validator first. If all of them pass,
 * registration runs and then the login state is fetched, and success navigates away. Failures go
 * to onError, where a 409 from the network shows an "e-mail taken" alert. The back flag lives in
 * the arguments bundle and decides whether success pops screens or starts a new root flow.
 */
package com.sylavex.app.ui.fragment.auth

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import androidx.core.os.bundleOf
import com.sylavex.app.R
import com.sylavex.app.Screens
import com.sylavex.app.analytics.Events
import com.sylavex.app.analytics.ScreenNames
import com.sylavex.app.databinding.FragmentRegisterBinding
import com.sylavex.app.global.ui.fragment.InsetsFragment
import com.sylavex.data.validator.CompareStringValidator2
import com.sylavex.data.validator.EmailValidator
import com.sylavex.data.validator.MinLengthValidator
import com.sylavex.domain.global.NetException
import com.sylavex.domain.global.SchedulersProvider
import com.sylavex.domain.model.params.auth.ByEmail
import com.sylavex.domain.usecase.auth.GetLoginStateUseCase
import com.sylavex.domain.usecase.auth.RegisterUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class RegisterFragment : InsetsFragment<FragmentRegisterBinding>(), KoinComponent {

    private val registerApi by inject<RegisterUseCase>()

    private val getLoginStateUseCase by inject<GetLoginStateUseCase>()

    private val schedulersProvider by inject<SchedulersProvider>()

    override val contentView: Int get() = R.layout.fragment_register

    private val emailValidator = EmailValidator(R.string.auth_email_validation_error)

    /**
     * A password passes only with at least 6 characters.
     */
    private val passwordValidator = MinLengthValidator(6, R.string.auth_password_validation_error)

    /**
     * The lambda reads password1's current text each time it validates, so the match always checks
     * against the latest first password.
     */
    private val passwordValidator2 =
        CompareStringValidator2(R.string.auth_password_validation_error2) {
            binding.password1.text.toString()
        }

    /**
     * Set through newInstance; it is kept in the arguments bundle.
     */
    var back: Boolean
        get() = arguments?.getBoolean(ARG_BACK) ?: false
        set(value) {
            (arguments ?: Bundle().also { arguments = it }).putBoolean(ARG_BACK, value)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The screen-open event is sent on every view creation, so a recreated view sends it
        // again.
        Events.send(requireContext(), Events.OPEN_SCREEN, ScreenNames.REGISTRATION)
        initToolbar()
        setupCallbacks()
    }

    private fun initToolbar() {
        with(binding.toolbar) {
            showBackButton(true)
            title = "Регистрация"

            setNavigationOnClickListener {
                onBackPressed()
            }
        }
    }

    /**
     * Because && short-circuits, validate() is not called on later fields once an earlier one
     * fails. For example, a bad email leaves both password fields unchecked.
     */
    private fun checkValidators(): Boolean {
        return binding.email.validate() && binding.password1.validate() && binding.password2.validate()
    }

    /**
     * Only a NetException with code 409 gets the custom alert; any other error, including other
     * network codes, falls to the base handling.
     */
    override fun onError(t: Throwable) {
        when {
            (t is NetException && t.netErrorCode == 409) -> {
                showAlert(
                    title = "Ошибка",
                    message = "E-mail занят"
                ) {}
            }
            else -> super.onError(t)
        }
    }

    private fun setupCallbacks() {

        binding.email.validator = emailValidator
        binding.password1.validator = passwordValidator
        binding.password2.validator = passwordValidator2

        binding.authLoginNextButton.setOnClickListener {
            // Invalid input stops here without a request. Each valid tap starts its own request.
            if (!checkValidators()) return@setOnClickListener

            val params = ByEmail(
                email = binding.email.text.toString(),
                password = binding.password1.text.toString()
            )
            // ignoreElement drops the registration result, so the login state is fetched only
            // after registration completes. An error from either step reaches onError, which is
            // how a 409 from registration shows the alert.
            registerApi
                .execute(params)
                .ignoreElement()
                .andThen(getLoginStateUseCase.execute())
                .observeOn(schedulersProvider.ui())
                .subscribe({
                    // With back set, two back presses run one after another.
                    if (back) {
                        onBackPressed()
                        onBackPressed()
                    } else {
                        // Without back, a new root flow replaces the current navigation.
                        router?.newRootFlow(Screens.Flow.Navigation())
                    }
                }, { onError(it) })
                .unsubscribeOnDestroy()
        }

        with(binding) {
            val content = SpannableString("Войдите")
            // The underline covers the whole text, from index 0 to its length.
            content.setSpan(UnderlineSpan(), 0, content.length, 0)
            tvRegister.text = content

            tvRegister.setOnClickListener {
                router?.navigateTo(Screens.Screen.Auth())
            }

            tvLegal1.setOnClickListener {
                val i = Intent(Intent.ACTION_VIEW)
                i.data = Uri.parse("https://site.example/politika-konfidentsialnosti.php")
                startActivity(i)
            }

            tvLegal2.setOnClickListener {
                val i = Intent(Intent.ACTION_VIEW)
                i.data = Uri.parse("https://site.example/soglashenie-ob-ispolzovanii.php")
                startActivity(i)
            }
        }
    }

    companion object {
        private const val ARG_BACK = "back"

        fun newInstance(back:Boolean = false): RegisterFragment = RegisterFragment().apply {
            // An empty bundle is attached first so the back setter writes into it.
            this.arguments = bundleOf()
            this.back = back
        }
    }

}
