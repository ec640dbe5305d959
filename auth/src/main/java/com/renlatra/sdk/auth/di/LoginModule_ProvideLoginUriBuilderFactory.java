/*
 * Supplies LoginUriBuilder by reading AuthConfig from its provider on every get() and passing it
 * to LoginModule.provideLoginUriBuilder. The returned builder must be non-null, or the static
 * helper throws.
 */
package com.renlatra.sdk.auth.di;

import com.renlatra.sdk.auth.login.LoginUriBuilder;
import com.renlatra.sdk.auth.model.AuthConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is recorded only as metadata; this class stores no result, so get() reaches
 * the module method on every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LoginModule_ProvideLoginUriBuilderFactory implements Factory<LoginUriBuilder> {
  private final LoginModule module;

  private final Provider<AuthConfig> authConfigProvider;

  public LoginModule_ProvideLoginUriBuilderFactory(LoginModule module,
      Provider<AuthConfig> authConfigProvider) {
    this.module = module;
    this.authConfigProvider = authConfigProvider;
  }

  @Override
  public LoginUriBuilder get() {
    return provideLoginUriBuilder(module, authConfigProvider.get());
  }

  public static LoginModule_ProvideLoginUriBuilderFactory create(LoginModule module,
      Provider<AuthConfig> authConfigProvider) {
    return new LoginModule_ProvideLoginUriBuilderFactory(module, authConfigProvider);
  }

  public static LoginUriBuilder provideLoginUriBuilder(LoginModule instance,
      AuthConfig authConfig) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoginUriBuilder(authConfig));
  }
}
