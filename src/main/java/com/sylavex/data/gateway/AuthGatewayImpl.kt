/*
 * Implements authentication on top of a network API and a preferences store, and wraps each
 * operation in an RxJava Single or Completable so nothing runs until subscription. The four login
 * and registration calls share one chain: mapNetError, then handleAuthStateResponse writes the
 * access token and profile flags, then the response becomes an AuthResult. Logout deletes those
 * same three stored values. The two restore calls only turn the server's success flag and message
 * into a SimpleResult and leave stored state alone.
 */
package com.sylavex.data.gateway

import com.sylavex.data.global.PrefsHelper
import com.sylavex.data.global.mapNetError
import com.sylavex.data.mapper.AuthModelMapper
import com.sylavex.data.network.HistoricAuthApi
import com.sylavex.data.network.model.response.auth.TokenResponse
import com.sylavex.domain.gateway.AuthGateway
import com.sylavex.domain.model.AuthResult
import com.sylavex.domain.model.LoginState
import com.sylavex.domain.model.ProfileState
import com.sylavex.domain.model.SimpleResult
import com.sylavex.domain.model.params.auth.ByEmail

import io.reactivex.Completable
import io.reactivex.Single

class AuthGatewayImpl(
    private val api: HistoricAuthApi,
    private val prefsHelper: PrefsHelper
) : AuthGateway {

    /**
     * The value is read inside fromCallable, so each subscription sees the preferences as they are
     * at that moment, not when the Single was built.
     */
    override fun getLoginState(): Single<LoginState> {
        return Single.fromCallable {
            prefsHelper.loginState
        }
    }

    /**
     * This only clears the flag; nothing in this class sets it back to true.
     */
    override fun taintFirstLaunch(): Completable {
        return Completable.fromAction {
            prefsHelper.firstLaunchPref.set(false)
        }
    }

    override fun taintFirstFavorite(): Completable {
        return Completable.fromAction {
            prefsHelper.firstFavoritePref.set(false)
        }
    }

    override fun loginWithFirebase(token: String): Single<AuthResult> {
        val req = AuthModelMapper.firebaseAuthRequestMapper(token)
        return api.authFirebase(req)
                .mapNetError()
                .flatMap { handleAuthStateResponse(it) }
                .map { AuthModelMapper.tokenModelMapper(it) }
    }

    override fun loginWithVk(vkToken: String): Single<AuthResult> {
        val req = AuthModelMapper.vkAuthRequestMapper(vkToken)
        return api.authVk(req)
                .mapNetError()
                .flatMap { handleAuthStateResponse(it) }
                .map { AuthModelMapper.tokenModelMapper(it) }
    }

    override fun loginWithEmail(auth: ByEmail): Single<AuthResult> {
        return api.authByEmail(auth.email, auth.password)
                .mapNetError()
                .flatMap { handleAuthStateResponse(it) }
                .map { AuthModelMapper.tokenModelMapper(it) }
    }

    override fun register(auth: ByEmail): Single<AuthResult> {
        // The password goes in as both the second and the third argument, so the two always match.
        return api.register(auth.email, auth.password, auth.password)
                .mapNetError()
                .flatMap { handleAuthStateResponse(it) }
                .map { AuthModelMapper.tokenModelMapper(it) }
    }

    override fun logout(): Completable {
        return Completable.fromAction {
            // These are the three values handleAuthStateResponse writes, so after logout no token
            // or profile flag from an earlier login remains.
            prefsHelper.profileCompletePref.delete()
            prefsHelper.userBannedPref.delete()
            prefsHelper.tokenPref.delete()
        }
    }

    override fun restoreEmail(email: String): Single<SimpleResult> {
        return api.restoreEmail(email)
                .mapNetError()
                .map { SimpleResult(it.success, it.message) }
    }

    override fun restorePass(
        email: String,
        checkword: String,
        password: String
    ): Single<SimpleResult> {
        return api.restorePass(email, checkword, password, password)
                .mapNetError()
                .map { SimpleResult(it.success, it.message) }
    }

    // Stores the token and profile flags, then passes the response on.
    private fun handleAuthStateResponse(body: TokenResponse): Single<TokenResponse> {
        // andThen emits the body only after these writes finish, so the mapping step runs with the
        // token already stored.
        return Completable.fromAction {
            prefsHelper.tokenPref.set(body.accessToken)
            // A BANNED status sets the banned flag but leaves profileCompletePref untouched; any
            // other status outside the three listed stores only the token.
            when (ProfileState.get(body.status)) {
                ProfileState.PROFILE_FILLED -> prefsHelper.profileCompletePref.set(true)
                ProfileState.PROFILE_NOT_FILLED -> prefsHelper.profileCompletePref.set(false)
                ProfileState.BANNED -> prefsHelper.userBannedPref.set(true)
                else -> Unit
            }
        }.andThen(Single.just(body))
    }
}
