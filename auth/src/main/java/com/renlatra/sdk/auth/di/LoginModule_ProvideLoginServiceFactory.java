/*
 * Supplies LoginService: each get() takes a Retrofit from its provider and passes it to
 * LoginModule.provideLoginService, and the null check turns a null result from the module into an
 * immediate exception.
 */
package com.renlatra.sdk.auth.di;

import com.renlatra.sdk.auth.network.LoginService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LoginModule_ProvideLoginServiceFactory implements Factory<LoginService> {
  private final LoginModule module;

  private final Provider<Retrofit> retrofitProvider;

  public LoginModule_ProvideLoginServiceFactory(LoginModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LoginService get() {
    // Nothing is cached here, so each repeated get() call both fetches Retrofit again and invokes
    // the module again.
    return provideLoginService(module, retrofitProvider.get());
  }

  public static LoginModule_ProvideLoginServiceFactory create(LoginModule module,
      Provider<Retrofit> retrofitProvider) {
    return new LoginModule_ProvideLoginServiceFactory(module, retrofitProvider);
  }

  /**
   * Can be called directly with a Retrofit that is already built, which skips the provider but
   * keeps the same not-null rule.
   */
  public static LoginService provideLoginService(LoginModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoginService(retrofit));
  }
}
