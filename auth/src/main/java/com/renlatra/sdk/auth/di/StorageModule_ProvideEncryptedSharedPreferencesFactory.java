/*
 * Supplies a SharedPreferences binding by passing a Context and an AuthConfig to
 * StorageModule.provideEncryptedSharedPreferences. Both values are taken from their providers on
 * each get() call, and the module's result must be non-null or the static helper throws.
 */
package com.renlatra.sdk.auth.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.renlatra.sdk.auth.model.AuthConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class StorageModule_ProvideEncryptedSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final StorageModule module;

  /**
   * Provider of the Context handed to the module; it is held only as a provider, so the
   * constructor neither fetches nor keeps a Context.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AuthConfig> authConfigProvider;

  public StorageModule_ProvideEncryptedSharedPreferencesFactory(StorageModule module,
      Provider<Context> contextProvider, Provider<AuthConfig> authConfigProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.authConfigProvider = authConfigProvider;
  }

  @Override
  public SharedPreferences get() {
    // Context is fetched before AuthConfig because Java evaluates arguments left to right; if the
    // Context provider throws, the config is never read.
    return provideEncryptedSharedPreferences(module, contextProvider.get(), authConfigProvider.get());
  }

  public static StorageModule_ProvideEncryptedSharedPreferencesFactory create(StorageModule module,
      Provider<Context> contextProvider, Provider<AuthConfig> authConfigProvider) {
    return new StorageModule_ProvideEncryptedSharedPreferencesFactory(module, contextProvider, authConfigProvider);
  }

  public static SharedPreferences provideEncryptedSharedPreferences(StorageModule instance,
      Context context, AuthConfig authConfig) {
    return Preconditions.checkNotNullFromProvides(instance.provideEncryptedSharedPreferences(context, authConfig));
  }
}
