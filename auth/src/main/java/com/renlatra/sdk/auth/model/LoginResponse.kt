/*
 * Holds a login token response decoded from JSON: the access and refresh tokens, their lifetime,
 * type, scope string, and optional client name and user id.
 */
package com.renlatra.sdk.auth.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * JsonNames lets decoding accept either the snake_case keys or the property names, while encoding
 * writes only the property names.
 */
@Serializable
public data class LoginResponse(
    @JsonNames("access_token")
    public val accessToken: String,
    public val clientName: String? = null,
    @JsonNames("expires_in")
    public val expiresIn: Int,
    @JsonNames("refresh_token")
    public val refreshToken: String,
    @JsonNames("token_type")
    public val tokenType: String,
    @JsonNames("scope")
    public val scopesString: String,
    @JsonNames("user_id")
    public val userId: Int?,
)
