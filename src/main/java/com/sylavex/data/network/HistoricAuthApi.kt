/*
 * Declares the Retrofit endpoints for signing in, registering and restoring passwords, plus a raw
 * file download. Sign-ins return a TokenResponse in a Single, and the email flows send
 * form-encoded fields rather than JSON bodies.
 */
package com.sylavex.data.network

import com.sylavex.data.network.model.request.auth.FirebaseAuthRequest
import com.sylavex.data.network.model.request.auth.VkAuthRequest
import com.sylavex.data.network.model.response.SimpleResponse
import com.sylavex.data.network.model.response.auth.TokenResponse

import io.reactivex.Single

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Streaming
import retrofit2.http.Url

interface HistoricAuthApi {

    @POST("auth/firebase")
    fun authFirebase(@Body request: FirebaseAuthRequest): Single<TokenResponse>

    @POST("auth/vk")
    fun authVk(@Body request: VkAuthRequest): Single<TokenResponse>

    /**
     * Asks for a JSON reply while sending the three fields form-encoded.
     */
    @Headers("Accept: application/json")
    @FormUrlEncoded
    @POST("auth/user_register")
    fun register(@Field("email") email: String,
                 @Field("password") password: String,
                 @Field("passwordConfirm") passwordConfirm: String): Single<TokenResponse>

    /**
     * The email argument goes out under the form field username.
     */
    @FormUrlEncoded
    @POST("auth/user_auth")
    fun authByEmail(@Field("username") email: String,
                    @Field("password") password: String): Single<TokenResponse>

    @FormUrlEncoded
    @POST("auth/user_restore/")
    fun restoreEmail(@Field("email") email: String): Single<SimpleResponse>

    @FormUrlEncoded
    @POST("auth/user_change_password")
    fun restorePass(@Field("email") email: String,
                    @Field("checkword") checkword: String,
                    @Field("password") password: String,
                    @Field("passwordConfirm") passwordConfirm: String): Single<SimpleResponse>

    @Streaming
    @GET
    fun retrieveMedia(@Url fileUrl: String): Single<Response<ResponseBody>>

}
