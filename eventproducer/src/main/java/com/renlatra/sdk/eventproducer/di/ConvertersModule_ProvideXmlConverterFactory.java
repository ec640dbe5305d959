/*
 * Supplies the TikXmlConverterFactory by calling provideXmlConverter on the held ConvertersModule
 * on every get(). The component wraps this factory in DoubleCheck so the SqsService provider
 * receives one shared converter.
 */
package com.renlatra.sdk.eventproducer.di;

import com.tickaroo.tikxml.retrofit.TikXmlConverterFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConvertersModule_ProvideXmlConverterFactory implements Factory<TikXmlConverterFactory> {
  private final ConvertersModule module;

  public ConvertersModule_ProvideXmlConverterFactory(ConvertersModule module) {
    this.module = module;
  }

  @Override
  public TikXmlConverterFactory get() {
    return provideXmlConverter(module);
  }

  public static ConvertersModule_ProvideXmlConverterFactory create(ConvertersModule module) {
    return new ConvertersModule_ProvideXmlConverterFactory(module);
  }

  public static TikXmlConverterFactory provideXmlConverter(ConvertersModule instance) {
    // A null result from the module throws NullPointerException at this point, so the failure
    // shows at its source rather than later inside the SQS service setup.
    return Preconditions.checkNotNullFromProvides(instance.provideXmlConverter());
  }
}
