/*
 * Builds EventSizeValidator objects for Dagger: get() takes a Moshi from the injected provider and
 * passes it to newInstance, which calls the constructor directly, while create wraps a provider
 * into a new factory.
 */
package com.renlatra.sdk.eventproducer.utils;

import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Reusable scope lets Dagger cache and share an instance where convenient, but this factory builds
 * a fresh validator on each get().
 */
@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class EventSizeValidator_Factory implements Factory<EventSizeValidator> {
  private final Provider<Moshi> moshiProvider;

  public EventSizeValidator_Factory(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  @Override
  public EventSizeValidator get() {
    return newInstance(moshiProvider.get());
  }

  public static EventSizeValidator_Factory create(Provider<Moshi> moshiProvider) {
    return new EventSizeValidator_Factory(moshiProvider);
  }

  public static EventSizeValidator newInstance(Moshi moshi) {
    return new EventSizeValidator(moshi);
  }
}
