/*
 * Supplies OkHttpClient by fetching AuthConfig and handing it to
 * NetworkModule.provideOkHttpClient, so the client is built from whatever config the provider
 * yields at the moment get() runs.
 */
package com.renlatra.sdk.auth.di;

import com.renlatra.sdk.auth.model.AuthConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  /**
   * Provider of the AuthConfig handed to the module; it is queried on each get() call, never in
   * the constructor.
   */
  private final Provider<AuthConfig> configProvider;

  public NetworkModule_ProvideOkHttpClientFactory(NetworkModule module,
      Provider<AuthConfig> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module, configProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(NetworkModule module,
      Provider<AuthConfig> configProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(module, configProvider);
  }

  /**
   * The null check turns a null client from the module into an exception right here, rather than
   * at a later call on the client.
   */
  public static OkHttpClient provideOkHttpClient(NetworkModule instance, AuthConfig config) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(config));
  }
}
