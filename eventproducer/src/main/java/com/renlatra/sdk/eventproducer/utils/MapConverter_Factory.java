/*
 * Supplies MapConverter, which has no dependencies, so get() and newInstance both just call the
 * no-argument constructor.
 */
package com.renlatra.sdk.eventproducer.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class MapConverter_Factory implements Factory<MapConverter> {
  @Override
  public MapConverter get() {
    return newInstance();
  }

  /**
   * Hands out one shared factory from a lazily loaded holder class; the factory holds no state,
   * while each get() still makes a new MapConverter.
   */
  public static MapConverter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MapConverter newInstance() {
    return new MapConverter();
  }

  private static final class InstanceHolder {
    private static final MapConverter_Factory INSTANCE = new MapConverter_Factory();
  }
}
