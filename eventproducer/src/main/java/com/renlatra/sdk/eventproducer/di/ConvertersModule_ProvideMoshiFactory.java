/*
 * Supplies a Moshi instance by calling provideMoshi on the held ConvertersModule each time get()
 * runs. Caching to one instance comes only from the component's DoubleCheck wrapper.
 */
package com.renlatra.sdk.eventproducer.di;

import com.squareup.moshi.Moshi;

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
public final class ConvertersModule_ProvideMoshiFactory implements Factory<Moshi> {
  private final ConvertersModule module;

  public ConvertersModule_ProvideMoshiFactory(ConvertersModule module) {
    this.module = module;
  }

  @Override
  public Moshi get() {
    return provideMoshi(module);
  }

  public static ConvertersModule_ProvideMoshiFactory create(ConvertersModule module) {
    return new ConvertersModule_ProvideMoshiFactory(module);
  }

  public static Moshi provideMoshi(ConvertersModule instance) {
    // A null from the module method becomes a NullPointerException here, so it never reaches
    // consumers such as EventSizeValidator or RepositoryHelper.
    return Preconditions.checkNotNullFromProvides(instance.provideMoshi());
  }
}
