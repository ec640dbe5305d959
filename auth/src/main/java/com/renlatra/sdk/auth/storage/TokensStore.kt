/*
 * The one store that login, logout and token renewal all read and write.
 */
package com.renlatra.sdk.auth.storage

import com.renlatra.sdk.auth.model.Tokens

/** Keeps the tokens of the one user (or client) the app is signed in as. */
internal interface TokensStore {
    fun getLatestTokens(): Tokens?
    fun saveTokens(tokens: Tokens)
    fun eraseTokens()
}
