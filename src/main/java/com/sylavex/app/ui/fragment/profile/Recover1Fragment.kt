/*
 * Runs the first step of password recovery: it shows an email field prefilled from newInstance,
 * validates it when the button is tapped, and sends the address through RestoreEmailUseCase. The
 * result is observed on the main thread. Success shows an alert whose dismissal opens Recover2
 * with the same email, and errors go to onError. The subscription is passed to
 * unsubscribeOnDestroy.
 */
package com.sylavex.app.ui.fragment.profile

import android.os.Bundle
import android.view.View
import android.widget.Button
import com.sylavex.app.R
import com.sylavex.app.Screens
import com.sylavex.app.analytics.Events
import com.sylavex.app.analytics.ScreenNames
import com.sylavex.app.databinding.FragmentRecover1Binding
import com.sylavex.app.global.ui.fragment.InsetsFragment
import com.sylavex.app.ui.view.InputView
import com.sylavex.data.validator.EmailValidator
import com.sylavex.domain.model.SimpleResult
import com.sylavex.domain.model.params.auth.Email
import com.sylavex.domain.usecase.auth.RestoreEmailUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import org.koin.android.ext.android.inject

class Recover1Fragment: InsetsFragment<FragmentRecover1Binding>() {

    override val contentView = R.layout.fragment_recover1

    private lateinit var btnRecover: Button
    private lateinit var email: InputView
    private val useCase: RestoreEmailUseCase by inject()

    private fun checkInput(): Boolean {
        var valid = true
        // email.validate() sits left of && so it still runs when valid is already false; the
        // method returns true only if it passes.
        valid = email.validate() && valid
        return valid
    }

    companion object {

        fun newInstance(email: String): Recover1Fragment {
            val f = Recover1Fragment()
            // The value is kept in a plain field, and onViewCreated copies it into the input once
            // the view exists.
            f._email = email
            return f
        }
    }

    /**
     * Defaults to empty, so a fragment built without newInstance shows an empty field.
     */
    private var _email = ""
    private val emailValidator = EmailValidator(R.string.auth_email_validation_error)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Events.send(requireContext(), Events.OPEN_SCREEN, ScreenNames.PASSWORD_RECOVERY_REQUEST)

        initToolbar()
        email = view.findViewById(R.id.inputEmail)
        // This must follow the findViewById call, because email is lateinit and reading it earlier
        // would throw.
        email.text = _email

        btnRecover = view.findViewById(R.id.btnRecover)

        email.validator = emailValidator

        btnRecover.setOnClickListener {
            if (checkInput())
                query()
        }
    }

    private fun query() {

        // The captured string goes both to the request and to Recover2, so the next screen gets
        // exactly the address that was submitted, even if the field changes later.
        val emailValue = email.text.toString()
        useCase
            .execute(Email(emailValue))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer<SimpleResult> { res ->

                // After the alert is dismissed, continue to the code entry screen
                showAlert("Код для восстановления пароля отправлен",
                    "Откройте письмо на почте и введите код на следующем экране",
                    onDismiss = {
                        router?.navigateTo(Screens.Screen.Recover2(emailValue))
                    })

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

        val toolbar = binding.toolbar
        toolbar.setTitle(R.string.title_profile_recover)
        toolbar.showBackButton(true)
        toolbar.setNavigationOnClickListener { onBackPressed() }
    }


}
