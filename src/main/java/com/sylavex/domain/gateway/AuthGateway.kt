/*
 * Declares the authentication contract. It covers email registration and login, logout, password
 * restore, the login state and first-launch and first-favorite flags, with results returned as
 * RxJava Single or Completable values.
 */
package com.sylavex.domain.gateway

import com.sylavex.domain.model.AuthResult
import com.sylavex.domain.model.LoginState
import com.sylavex.domain.model.SimpleResult
import com.sylavex.domain.model.params.auth.ByEmail
import io.reactivex.Completable
import io.reactivex.Single

interface AuthGateway {
    fun register(auth: ByEmail): Single<AuthResult>
    fun loginWithEmail(auth: ByEmail): Single<AuthResult>
    fun logout(): Completable
    fun taintFirstLaunch(): Completable
    fun taintFirstFavorite(): Completable
    fun restoreEmail(email: String): Single<SimpleResult>
    fun restorePass(email: String, checkword: String, password: String): Single<SimpleResult>
    fun getLoginState(): Single<LoginState>

    /**
     * Every implementation must still provide this deprecated method, because it remains part of
     * the interface.
     */
    @Deprecated("20210209")
    fun loginWithVk(vkToken: String): Single<AuthResult>

    @Deprecated("20210209")
    fun loginWithFirebase(token: String): Single<AuthResult>
}
