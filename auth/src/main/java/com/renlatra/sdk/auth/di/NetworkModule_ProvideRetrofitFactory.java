/*
 * Supplies Retrofit by combining an AuthConfig and an OkHttpClient, both fetched from providers,
 * in NetworkModule.provideRetrofit. The client comes in through its own provider, so the Retrofit
 * binding depends on whatever supplies the OkHttpClient binding. As in the other provisions, the
 * static helper throws if the module returns null.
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

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<AuthConfig> configProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideRetrofitFactory(NetworkModule module,
      Provider<AuthConfig> configProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Config is fetched before the client because Java evaluates arguments left to right. A
    // failure in either provider stops the module method from running.
    return provideRetrofit(module, configProvider.get(), okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideRetrofitFactory create(NetworkModule module,
      Provider<AuthConfig> configProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideRetrofitFactory(module, configProvider, okHttpClientProvider);
  }

  public static Retrofit provideRetrofit(NetworkModule instance, AuthConfig config,
      OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(config, okHttpClient));
  }
}
