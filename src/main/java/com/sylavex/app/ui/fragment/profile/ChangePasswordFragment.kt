/*
 * Changes the user's password. onViewCreated binds three input fields and their validators, and
 * the done button calls query only when checkInput passes for every field. query sends the old
 * password and pass1 to the injected use case and observes the result on the main thread. Success
 * shows an alert whose OK action navigates back, and failures go to the inherited onError.
 */
package com.sylavex.app.ui.fragment.profile

import android.os.Bundle
import android.view.View
import android.widget.Button

import com.sylavex.app.R
import com.sylavex.app.analytics.Events
import com.sylavex.app.analytics.ScreenNames
import com.sylavex.app.databinding.FragmentChangePasswordBinding
import com.sylavex.app.global.ui.fragment.InsetsFragment
import com.sylavex.app.ui.view.InputView
import com.sylavex.data.validator.CompareStringValidator2
import com.sylavex.data.validator.MinLengthValidator
import com.sylavex.domain.model.params.profile.ChangePass
import com.sylavex.domain.usecase.profile.ChangePassUseCase

import io.reactivex.android.schedulers.AndroidSchedulers

import org.koin.android.ext.android.inject

class ChangePasswordFragment : InsetsFragment<FragmentChangePasswordBinding>() {
    override val contentView: Int = R.layout.fragment_change_password

    private val useCase: ChangePassUseCase by inject()

    /**
     * Bound in onViewCreated; reading any of these four before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var oldPass: InputView
    private lateinit var pass1: InputView
    private lateinit var pass2: InputView
    private lateinit var btnDone: Button

    private val oldPasswordValidator = MinLengthValidator(6, R.string.auth_password_validation_error)
    private val passwordValidator = MinLengthValidator(6, R.string.auth_password_validation_error)
    /**
     * The lambda reads pass1 each time the validator calls it, so pass2 is checked against what
     * pass1 holds at validation time rather than when the fragment was built.
     */
    private val passwordValidator2 = CompareStringValidator2(R.string.auth_password_validation_error2) { pass1.text.toString() }

    private fun checkInput(): Boolean {
        // The && chain stops at the first failing field; for example, an invalid old password
        // means pass1 and pass2 are not validated on that click.
        return oldPass.validate() && pass1.validate() && pass2.validate()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Events.send(requireContext(), Events.OPEN_SCREEN, ScreenNames.CHANGE_PASSWORD)
        initToolbar()

        oldPass = view.findViewById(R.id.inputOldPass)
        pass1 = view.findViewById(R.id.inputPass1)
        pass2 = view.findViewById(R.id.inputPass2)
        btnDone = view.findViewById(R.id.btnDone)

        oldPass.validator = oldPasswordValidator
        pass1.validator = passwordValidator
        pass2.validator = passwordValidator2

        btnDone.setOnClickListener {
            if (checkInput())
                query()
        }
    }

    private fun query() {
        val oldPassword = oldPass.text.toString()
        val newPassword = pass1.text.toString()
        // Only pass1 is sent as the new password; pass2 serves only the confirmation check in
        // checkInput.
        val single = useCase.execute(ChangePass(oldPassword, newPassword))
            .observeOn(AndroidSchedulers.mainThread())
        // The observeOn above runs these callbacks on the main thread, where the alert and the
        // back navigation run.
        val disposable = single.subscribe({
            showAlert(
                "Успех",
                "Пароль успешно изменен",
                ok = { onBackPressed() },
            )
        }, this@ChangePasswordFragment::onError)
        disposable.unsubscribeOnDestroy()
    }

    fun showProgress() = binding.progressView.show()
    fun hideProgress() = binding.progressView.hide()

    private fun initToolbar() {
        binding.toolbar.apply {
            setTitle(R.string.title_profile_change)
            showBackButton(true)
            setNavigationOnClickListener { onBackPressed() }
        }
    }

    companion object {
        fun newInstance(): ChangePasswordFragment {
            return ChangePasswordFragment()
        }
    }

}
