/*
 * Assembles the base OkHttpClient from an HttpLoggingInterceptor, a header Interceptor and a
 * DefaultAuthenticator. get() pulls each from its Provider in that order and hands all three to
 * OkHttpModule.provideBaseOkHttpClient through the static method, which rejects a null result.
 */
package com.renlatra.sdk.eventproducer.di;

import com.renlatra.sdk.eventproducer.auth.DefaultAuthenticator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * The javax.inject.Named qualifier recorded here means injection sites must use the matching name
 * to receive this client; the name itself is not stated in this class.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class OkHttpModule_ProvideBaseOkHttpClientFactory implements Factory<OkHttpClient> {
  private final OkHttpModule module;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  /**
   * Typed only as Interceptor, so whatever Interceptor binding carries the matching qualifier
   * fills it.
   */
  private final Provider<Interceptor> headerInterceptorProvider;

  private final Provider<DefaultAuthenticator> defaultAuthenticatorProvider;

  public OkHttpModule_ProvideBaseOkHttpClientFactory(OkHttpModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<Interceptor> headerInterceptorProvider,
      Provider<DefaultAuthenticator> defaultAuthenticatorProvider) {
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.headerInterceptorProvider = headerInterceptorProvider;
    this.defaultAuthenticatorProvider = defaultAuthenticatorProvider;
  }

  /**
   * Each call resolves all three dependencies and builds through the module again; this class
   * keeps no client between calls.
   */
  @Override
  public OkHttpClient get() {
    return provideBaseOkHttpClient(module, loggingInterceptorProvider.get(), headerInterceptorProvider.get(), defaultAuthenticatorProvider.get());
  }

  public static OkHttpModule_ProvideBaseOkHttpClientFactory create(OkHttpModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<Interceptor> headerInterceptorProvider,
      Provider<DefaultAuthenticator> defaultAuthenticatorProvider) {
    return new OkHttpModule_ProvideBaseOkHttpClientFactory(module, loggingInterceptorProvider, headerInterceptorProvider, defaultAuthenticatorProvider);
  }

  public static OkHttpClient provideBaseOkHttpClient(OkHttpModule instance,
      HttpLoggingInterceptor loggingInterceptor, Interceptor headerInterceptor,
      DefaultAuthenticator defaultAuthenticator) {
    return Preconditions.checkNotNullFromProvides(instance.provideBaseOkHttpClient(loggingInterceptor, headerInterceptor, defaultAuthenticator));
  }
}
