/*
 * Serializes the tokens to one JSON string entry and reads them back from it; an absent entry
 * means no user or client is stored.
 */
package com.renlatra.sdk.auth.storage

import android.content.SharedPreferences
import com.renlatra.sdk.auth.model.Tokens
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import javax.inject.Inject

/** Keeps the tokens as JSON under [credentialsKey] in the given (encrypted) preferences. */
internal class DefaultTokensStore @Inject constructor(
    private val credentialsKey: String,
    private val sharedPreferences: SharedPreferences,
) : TokensStore {
    override fun getLatestTokens(): Tokens? =
        sharedPreferences.getString(credentialsKey, null)?.let { Json.decodeFromString<Tokens>(it) }

    /**
     * apply updates the in-memory preferences at once and writes to disk later, so the next read
     * already sees the new tokens.
     */
    override fun saveTokens(tokens: Tokens) {
        sharedPreferences.edit().putString(credentialsKey, Json.encodeToString(tokens)).apply()
    }

    override fun eraseTokens() {
        sharedPreferences.edit().remove(credentialsKey).apply()
    }
}
