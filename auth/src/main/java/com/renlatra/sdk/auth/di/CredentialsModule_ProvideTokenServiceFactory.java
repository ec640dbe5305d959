/*
 * Supplies the TokenService by handing a Retrofit instance to
 * CredentialsModule.provideTokenService. The component wires the same cached Retrofit into the
 * login service as well, so both services share one Retrofit and the OkHttpClient behind it.
 */
package com.renlatra.sdk.auth.di;

import com.renlatra.sdk.auth.token.TokenService;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CredentialsModule_ProvideTokenServiceFactory implements Factory<TokenService> {
  private final CredentialsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CredentialsModule_ProvideTokenServiceFactory(CredentialsModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TokenService get() {
    // Retrofit is resolved only when get() is called, so the HTTP stack is not built until a token
    // service is first needed.
    return provideTokenService(module, retrofitProvider.get());
  }

  public static CredentialsModule_ProvideTokenServiceFactory create(CredentialsModule module,
      Provider<Retrofit> retrofitProvider) {
    return new CredentialsModule_ProvideTokenServiceFactory(module, retrofitProvider);
  }

  public static TokenService provideTokenService(CredentialsModule instance, Retrofit retrofit) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideTokenService(retrofit));
  }
}
