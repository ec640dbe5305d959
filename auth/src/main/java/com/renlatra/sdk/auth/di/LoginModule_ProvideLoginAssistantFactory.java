/*
 * Supplies the Auth binding: each get() call takes a LoginRepository from its provider and passes
 * it to LoginModule.provideLoginAssistant, and a null result is rejected. The static helpers let
 * callers build the factory, or run the provision directly, without going through get().
 */
package com.renlatra.sdk.auth.di;

import com.renlatra.sdk.auth.Auth;
import com.renlatra.sdk.auth.login.LoginRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is recorded here only as metadata; this class keeps no instance, so every
 * get() call reaches the module method again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LoginModule_ProvideLoginAssistantFactory implements Factory<Auth> {
  private final LoginModule module;

  private final Provider<LoginRepository> loginRepositoryProvider;

  public LoginModule_ProvideLoginAssistantFactory(LoginModule module,
      Provider<LoginRepository> loginRepositoryProvider) {
    this.module = module;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public Auth get() {
    return provideLoginAssistant(module, loginRepositoryProvider.get());
  }

  public static LoginModule_ProvideLoginAssistantFactory create(LoginModule module,
      Provider<LoginRepository> loginRepositoryProvider) {
    return new LoginModule_ProvideLoginAssistantFactory(module, loginRepositoryProvider);
  }

  public static Auth provideLoginAssistant(LoginModule instance,
      LoginRepository loginRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoginAssistant(loginRepository));
  }
}
