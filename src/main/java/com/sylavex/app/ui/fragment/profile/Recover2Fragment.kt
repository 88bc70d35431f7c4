/*
 * A password-recovery screen: it takes the emailed code and a new password typed twice, checks
 * them, resets the password and then logs the user in with the same email and password.
 * onViewCreated binds the views, attaches the validators and reads the email from the arguments.
 * The button calls query only when checkInput passes. query chains two use cases: the login starts
 * only after the reset succeeds, both are observed on the main thread, and either failure goes to
 * onError. A successful login replaces the navigation stack with the main flow.
 */
package com.sylavex.app.ui.fragment.profile

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.os.bundleOf

import com.sylavex.app.R
import com.sylavex.app.Screens
import com.sylavex.app.analytics.Events
import com.sylavex.app.analytics.ScreenNames
import com.sylavex.app.databinding.FragmentRecover2Binding
import com.sylavex.app.global.ui.fragment.InsetsFragment
import com.sylavex.app.ui.view.InputView
import com.sylavex.data.validator.CompareStringValidator2
import com.sylavex.data.validator.MinLengthValidator
import com.sylavex.domain.model.params.auth.ByEmail
import com.sylavex.domain.model.params.auth.RestorePass
import com.sylavex.domain.usecase.auth.LoginWithEmailUseCase
import com.sylavex.domain.usecase.auth.RestorePassUseCase

import io.reactivex.android.schedulers.AndroidSchedulers

import org.koin.android.ext.android.inject

class Recover2Fragment : InsetsFragment<FragmentRecover2Binding>() {
    companion object {
        /**
         * The email is also kept in the arguments, so a recreated instance restores it in
         * onViewCreated.
         */
        fun newInstance(email: String) = Recover2Fragment().apply {
            arguments = bundleOf("email" to email)
            // Setting the field here as well means it holds a value even before onViewCreated
            // runs.
            _email = email
        }
    }

    override val contentView = R.layout.fragment_recover2

    private lateinit var tvEmail: TextView
    private lateinit var code: InputView
    private lateinit var pass1: InputView
    private lateinit var pass2: InputView
    private lateinit var btnRecover: Button

    /**
     * lateinit, so reading it before newInstance or onViewCreated has set it throws.
     */
    private lateinit var _email: String

    private val useCase: RestorePassUseCase by inject()
    private val loginWithEmailUseCase: LoginWithEmailUseCase by inject()

    private val passwordValidator = MinLengthValidator(6, R.string.auth_password_validation_error)
    /**
     * The lambda reads pass1 each time validation runs, so pass2 is compared with what pass1 holds
     * at that moment.
     */
    private val passwordValidator2 =
            CompareStringValidator2(R.string.auth_password_validation_error2,
                    second = { pass1.text.toString() })

    private fun checkInput(): Boolean {
        // With && the checks stop at the first field that fails, so later fields are not validated
        // in that pass.
        return code.validate() &&
                pass1.validate() &&
                pass2.validate()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Events.send(
                this.requireContext(),
                Events.OPEN_SCREEN,
                ScreenNames.PASSWORD_RECOVERY_CHANGE_PASSWORD
        )
        // The !! throws if the arguments have no "email" entry; reading it here restores the value
        // after the fragment is recreated.
        _email = requireArguments().getString("email")!!
        initToolbar()
        tvEmail = view.findViewById(R.id.tvEmail)
        code = view.findViewById(R.id.inputCode)
        pass1 = view.findViewById(R.id.inputPass1)
        pass2 = view.findViewById(R.id.inputPass2)
        btnRecover = view.findViewById(R.id.btnRecover)

        pass1.validator = passwordValidator
        pass2.validator = passwordValidator2
        tvEmail.text = "Временный код был отправлен на $_email"

        btnRecover.setOnClickListener {
            if (checkInput())
                query()
        }
    }

    private fun query() {
        // The new password is taken once and reused for the login after the reset
        val pass = pass1.text.toString()
        useCase.execute(
                RestorePass(
                        _email,
                        code.text.toString(),
                        pass
                )
        ).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    loginWithEmailUseCase.execute(ByEmail(_email, pass))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ authResult ->
                                router?.newRootFlow(Screens.Flow.Navigation())
                            }, this::onError)
                            .also { it.unsubscribeOnDestroy() }
                }, this::onError)
                .also { it.unsubscribeOnDestroy() }
    }

    fun showProgress() {
        binding.progressView.show()
    }

    fun hideProgress() {
        binding.progressView.hide()
    }

    private fun initToolbar() {
        binding.toolbar.apply {
            setTitle(R.string.title_profile_recover)
            showBackButton(true)
            // The back arrow follows the same path as the system back action.
            setNavigationOnClickListener { onBackPressed() }
        }
    }
}
