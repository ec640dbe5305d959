/*
 * Opens the encrypted preferences file named by credentialsKey and builds the token store on it,
 * using the same name as the entry key.
 */
package com.renlatra.sdk.auth.di

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import com.renlatra.sdk.auth.model.AuthConfig
import com.renlatra.sdk.auth.storage.DefaultTokensStore
import com.renlatra.sdk.auth.storage.TokensStore
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
internal class StorageModule {
    /**
     * Key names are encrypted deterministically (SIV), so the same name finds the same entry;
     * values use GCM under a master key kept in the Android key store.
     */
    @Provides
    @Singleton
    fun provideEncryptedSharedPreferences(context: Context, authConfig: AuthConfig): SharedPreferences =
        EncryptedSharedPreferences.create(
            context,
            authConfig.credentialsKey,
            MasterKey.Builder(context).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build(),
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM,
        )

    @Provides
    @Singleton
    fun provideCredentialsStore(authConfig: AuthConfig, sharedPreferences: SharedPreferences): TokensStore =
        DefaultTokensStore(authConfig.credentialsKey, sharedPreferences)
}
