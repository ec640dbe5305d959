/*
 * Supplies DefaultTokensStore instances through Dagger: get asks its two providers for a
 * credentials key string and a SharedPreferences, then passes both to newInstance, which calls the
 * constructor. The static create and newInstance let other code build the factory or the store
 * directly.
 */
package com.renlatra.sdk.auth.storage;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DefaultTokensStore_Factory implements Factory<DefaultTokensStore> {
  private final Provider<String> credentialsKeyProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public DefaultTokensStore_Factory(Provider<String> credentialsKeyProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.credentialsKeyProvider = credentialsKeyProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public DefaultTokensStore get() {
    // Both providers are queried on every call, key first, so nothing is cached here and each call
    // builds a new store.
    return newInstance(credentialsKeyProvider.get(), sharedPreferencesProvider.get());
  }

  public static DefaultTokensStore_Factory create(Provider<String> credentialsKeyProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new DefaultTokensStore_Factory(credentialsKeyProvider, sharedPreferencesProvider);
  }

  public static DefaultTokensStore newInstance(String credentialsKey,
      SharedPreferences sharedPreferences) {
    return new DefaultTokensStore(credentialsKey, sharedPreferences);
  }
}
