/*
 * Declares the three grants that need no login. All are form-encoded POSTs to the same
 * oauth2/token path, told apart only by their default grant_type; Retrofit leaves a null unique
 * key or secret out of the form.
 */
package com.renlatra.sdk.auth.token

import com.renlatra.sdk.auth.model.LoginResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/** The token endpoint's grants that renew or replace tokens without a login. */
internal interface TokenService {
    /**
     * Renews an expired or rejected token by sending the stored refresh token.
     */
    @FormUrlEncoded
    @POST("oauth2/token")
    suspend fun getTokenFromRefreshToken(
        @Field("client_id") clientId: String,
        @Field("refresh_token") refreshToken: String,
        @Field("scope") scope: String,
        @Field("grant_type") grantType: String = "refresh_token",
    ): LoginResponse

    /**
     * Called only when nothing is stored and a client secret is configured.
     */
    @FormUrlEncoded
    @POST("oauth2/token")
    suspend fun getTokenFromClientSecret(
        @Field("client_id") clientId: String,
        @Field("client_secret") clientSecret: String,
        @Field("scope") scope: String,
        @Field("grant_type") grantType: String = "client_credentials",
    ): LoginResponse

    /** Exchanges tokens issued to another client of the same app for tokens of [clientId]. */
    @FormUrlEncoded
    @POST("oauth2/token")
    suspend fun upgradeToken(
        @Field("refresh_token") refreshToken: String,
        @Field("client_id") clientId: String,
        @Field("client_unique_key") clientUniqueKey: String?,
        @Field("client_secret") clientSecret: String?,
        @Field("scope") scope: String,
        @Field("grant_type") grantType: String = "update_client",
    ): LoginResponse
}
