/*
 * Supplies TokensStore through StorageModule.provideCredentialsStore, which takes an AuthConfig
 * and a SharedPreferences instance from their providers. Each get() resolves both afresh and
 * delegates to the static helper, which throws if the module returns null. The constructor and
 * create only store the providers, so nothing is resolved at construction time.
 */
package com.renlatra.sdk.auth.di;

import android.content.SharedPreferences;

import com.renlatra.sdk.auth.model.AuthConfig;
import com.renlatra.sdk.auth.storage.TokensStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class StorageModule_ProvideCredentialsStoreFactory implements Factory<TokensStore> {
  private final StorageModule module;

  private final Provider<AuthConfig> authConfigProvider;

  /**
   * Provider of the SharedPreferences passed to the module; which preferences instance that is
   * depends on the provider given to the constructor, not on this class.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public StorageModule_ProvideCredentialsStoreFactory(StorageModule module,
      Provider<AuthConfig> authConfigProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.authConfigProvider = authConfigProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public TokensStore get() {
    return provideCredentialsStore(module, authConfigProvider.get(), sharedPreferencesProvider.get());
  }

  public static StorageModule_ProvideCredentialsStoreFactory create(StorageModule module,
      Provider<AuthConfig> authConfigProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new StorageModule_ProvideCredentialsStoreFactory(module, authConfigProvider, sharedPreferencesProvider);
  }

  /**
   * Lets callers run the provision with objects they already hold, under the same not-null rule.
   */
  public static TokensStore provideCredentialsStore(StorageModule instance, AuthConfig authConfig,
      SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideCredentialsStore(authConfig, sharedPreferences));
  }
}
