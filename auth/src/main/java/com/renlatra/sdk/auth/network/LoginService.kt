/*
 * Declares the form-encoded code exchange, which Retrofit turns into a POST to oauth2/token under
 * the auth base URL.
 */
package com.renlatra.sdk.auth.network

import com.renlatra.sdk.auth.model.LoginResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/** The token endpoint's authorization code grant (PKCE). */
internal interface LoginService {
    /**
     * grant_type defaults to authorization_code; Retrofit leaves a null client_unique_key out of
     * the form.
     */
    @FormUrlEncoded
    @POST("oauth2/token")
    suspend fun getTokenWithCodeVerifier(
        @Field("code") code: String,
        @Field("client_id") clientId: String,
        @Field("client_unique_key") clientUniqueKey: String?,
        @Field("redirect_uri") redirectUri: String,
        @Field("code_verifier") codeVerifier: String,
        @Field("scope") scope: String,
        @Field("grant_type") grantType: String = "authorization_code",
    ): LoginResponse
}
