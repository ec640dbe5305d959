/*
 * Produces the SqsService from three dependencies: the URI held by tlConsumerUriProvider, an
 * OkHttpClient and a TikXmlConverterFactory. get() resolves each provider, then
 * NetworkModule.provideSqsService combines them, and the static provideSqsService wraps that call
 * in a null check. Holding Providers rather than instances means none of the three is obtained
 * until get() is called.
 */
package com.renlatra.sdk.eventproducer.di;

import com.tickaroo.tikxml.retrofit.TikXmlConverterFactory;
import com.renlatra.sdk.eventproducer.network.service.SqsService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.net.URI;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideSqsServiceFactory implements Factory<SqsService> {
  private final NetworkModule module;

  private final Provider<URI> tlConsumerUriProvider;

  private final Provider<OkHttpClient> okhttpClientProvider;

  private final Provider<TikXmlConverterFactory> xmlConverterProvider;

  public NetworkModule_ProvideSqsServiceFactory(NetworkModule module,
      Provider<URI> tlConsumerUriProvider, Provider<OkHttpClient> okhttpClientProvider,
      Provider<TikXmlConverterFactory> xmlConverterProvider) {
    this.module = module;
    this.tlConsumerUriProvider = tlConsumerUriProvider;
    this.okhttpClientProvider = okhttpClientProvider;
    this.xmlConverterProvider = xmlConverterProvider;
  }

  /**
   * Java evaluates arguments left to right, so the URI is fetched before the client and the
   * converter; if one provider throws, the ones after it are never asked.
   */
  @Override
  public SqsService get() {
    return provideSqsService(module, tlConsumerUriProvider.get(), okhttpClientProvider.get(), xmlConverterProvider.get());
  }

  public static NetworkModule_ProvideSqsServiceFactory create(NetworkModule module,
      Provider<URI> tlConsumerUriProvider, Provider<OkHttpClient> okhttpClientProvider,
      Provider<TikXmlConverterFactory> xmlConverterProvider) {
    return new NetworkModule_ProvideSqsServiceFactory(module, tlConsumerUriProvider, okhttpClientProvider, xmlConverterProvider);
  }

  public static SqsService provideSqsService(NetworkModule instance, URI tlConsumerUri,
      OkHttpClient okhttpClient, TikXmlConverterFactory xmlConverter) {
    // A null from the module makes checkNotNullFromProvides throw NullPointerException rather than
    // return it.
    return Preconditions.checkNotNullFromProvides(instance.provideSqsService(tlConsumerUri, okhttpClient, xmlConverter));
  }
}
