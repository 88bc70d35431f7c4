/*
 * Starts Firebase phone-number verification for the number passed to login and finishes sign-in
 * when the fragment's activity result brings back the SMS code. Failures go to the optional
 * callback as localized messages. The verification id is stored only once the code has been sent
 * and the caller supplied a no-argument function under RECEIVE_SMS_CALLBACK. That id is required
 * later by onActivityResult with REQUEST_PHONE_SIGN_IN, so login must reach the code-sent step
 * before that result is handled.
 */
package com.sylavex.app.global.auth

import android.content.Intent
import androidx.fragment.app.Fragment
import com.google.firebase.FirebaseException
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthProvider as FirebasePhoneAuthProvider
import com.sylavex.app.R
import java.util.concurrent.TimeUnit

class PhoneAuthProvider(private val fragment: Fragment, private val authCallback: AuthProvider.AuthCallback? = null):AuthProvider {

    /**
     * Written in onCodeSent and read in onActivityResult; it stays null until a code has been
     * sent.
     */
    private var verificationId: String? = null
    override fun getName() = NAME

    override fun login(params: Map<String, Any>) {
        // A detached fragment makes login return silently, with no callback.
        val activity = fragment.activity ?: return
        // The map must hold a String under PHONE; a missing key or another type makes the cast
        // throw.
        val phone = params[PHONE] as String
        if (phone.isEmpty()) {
            authCallback?.onError(fragment.getString(R.string.error_validation_phone_empty))
            return
        }
        // Verification waits up to REQUEST_TIMEOUT seconds and its callbacks are tied to the host
        // activity.
        FirebasePhoneAuthProvider.getInstance().verifyPhoneNumber(
            phone,
            REQUEST_TIMEOUT.toLong(),
            TimeUnit.SECONDS,
            activity,
            object : FirebasePhoneAuthProvider.OnVerificationStateChangedCallbacks() {
                override fun onVerificationCompleted(phoneAuthCredential: PhoneAuthCredential) {
                    checkValidCredential(phoneAuthCredential)
                }

                override fun onVerificationFailed(e: FirebaseException) {
                    // If the fragment has lost its context, the failure is dropped without a
                    // callback.
                    val activity = fragment.context ?: return

                    // An invalid-number error gets the empty-phone message; every other failure
                    // gets the generic auth error.
                    if (e is FirebaseAuthInvalidCredentialsException && e.errorCode == ERROR_INVALID_PHONE_NUMBER) {
                        authCallback?.onError(activity.getString(R.string.error_validation_phone_empty))
                    } else
                        authCallback?.onError(activity.getString(R.string.error_auth))
                }

                override fun onCodeSent(
                    verificationId: String,
                    forceResendingToken: FirebasePhoneAuthProvider.ForceResendingToken
                ) {
                    super.onCodeSent(verificationId, forceResendingToken)

                    val callback = params[RECEIVE_SMS_CALLBACK]
                    // If the entry is absent or is not a zero-argument function, the id is not
                    // kept and the caller is not told the code arrived.
                    if (callback is Function0<*>) {
                        // The qualified this is needed because the parameter shadows the field.
                        this@PhoneAuthProvider.verificationId = verificationId
                        callback.invoke()
                    }

                }
            }
        )
    }

    /**
     * Only checks that the fragment is still attached.
     */
    private fun checkValidCredential(credential: AuthCredential) {
        fragment.activity ?: return
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        when (requestCode) {
            REQUEST_PHONE_SIGN_IN -> {
                // Returning false for missing data or a missing extra tells the caller the result
                // was not consumed.
                val code = data?.getStringExtra(SMS_CODE) ?: return false
                // Throws if no verification id was stored earlier.
                val credential = FirebasePhoneAuthProvider.getCredential(verificationId!!, code)
                checkValidCredential(credential)
                return true
            }

            else -> return false
        }
    }

    override fun logout() {

    }

    override fun destroy() {

    }

    companion object {
        const val NAME = "PHONE_PROVIDER"
        const val SMS_CODE = "SMS_CODE"

        const val PHONE = "PHONE"
        const val RECEIVE_SMS_CALLBACK = "RECEIVE_SMS_CALLBACK"

        private const val REQUEST_TIMEOUT = 120
        private const val ERROR_INVALID_PHONE_NUMBER = "ERROR_INVALID_PHONE_NUMBER"

        const val REQUEST_PHONE_SIGN_IN = 100
    }

}
