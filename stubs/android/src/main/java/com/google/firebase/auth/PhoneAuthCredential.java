// Stands in for Firebase Auth's PhoneAuthCredential: a verification id with the SMS code typed for it.
package com.google.firebase.auth;

public class PhoneAuthCredential extends AuthCredential {
    final String smsCode;

    PhoneAuthCredential(String verificationId, String smsCode) {
        super("phone", verificationId);
        this.smsCode = smsCode;
    }
}
