/*
 * Builds SqsRequestParametersConverter from a MapConverter obtained through an injected provider.
 * get() resolves the provider and then delegates to newInstance, which can also be called directly
 * when a MapConverter is already at hand.
 */
package com.renlatra.sdk.eventproducer.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope must be applied by whatever wraps this factory, because get() itself constructs
 * a new converter on each call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SqsRequestParametersConverter_Factory implements Factory<SqsRequestParametersConverter> {
  private final Provider<MapConverter> mapConverterProvider;

  public SqsRequestParametersConverter_Factory(Provider<MapConverter> mapConverterProvider) {
    this.mapConverterProvider = mapConverterProvider;
  }

  @Override
  public SqsRequestParametersConverter get() {
    return newInstance(mapConverterProvider.get());
  }

  public static SqsRequestParametersConverter_Factory create(
      Provider<MapConverter> mapConverterProvider) {
    return new SqsRequestParametersConverter_Factory(mapConverterProvider);
  }

  public static SqsRequestParametersConverter newInstance(MapConverter mapConverter) {
    return new SqsRequestParametersConverter(mapConverter);
  }
}
