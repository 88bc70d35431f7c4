// Stands in for Firebase Auth's AuthCredential (firebase-auth is not served): the token a sign-in provider hands over.
package com.google.firebase.auth;

public class AuthCredential {
    final String provider;
    final String token;

    AuthCredential(String provider, String token) {
        this.provider = provider;
        this.token = token;
    }
}
