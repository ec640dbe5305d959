/*
 * Supplies the Interceptor that OkHttpModule.provideHeadersInterceptor builds from a
 * CredentialsProvider. get() resolves the CredentialsProvider, then the static
 * provideHeadersInterceptor calls the module and rejects a null result with NullPointerException.
 */
package com.renlatra.sdk.eventproducer.di;

import com.renlatra.sdk.auth.CredentialsProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.Interceptor;

/**
 * Recorded as Singleton scoped and carrying a javax.inject.Named qualifier; the name is not stated
 * here, and the factory does no caching of its own.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class OkHttpModule_ProvideHeadersInterceptorFactory implements Factory<Interceptor> {
  private final OkHttpModule module;

  /**
   * Despite its name this field is a Provider of CredentialsProvider, resolved afresh on every
   * get() call.
   */
  private final Provider<CredentialsProvider> credentialsProvider;

  public OkHttpModule_ProvideHeadersInterceptorFactory(OkHttpModule module,
      Provider<CredentialsProvider> credentialsProvider) {
    this.module = module;
    this.credentialsProvider = credentialsProvider;
  }

  @Override
  public Interceptor get() {
    return provideHeadersInterceptor(module, credentialsProvider.get());
  }

  public static OkHttpModule_ProvideHeadersInterceptorFactory create(OkHttpModule module,
      Provider<CredentialsProvider> credentialsProvider) {
    return new OkHttpModule_ProvideHeadersInterceptorFactory(module, credentialsProvider);
  }

  public static Interceptor provideHeadersInterceptor(OkHttpModule instance,
      CredentialsProvider credentialsProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideHeadersInterceptor(credentialsProvider));
  }
}
