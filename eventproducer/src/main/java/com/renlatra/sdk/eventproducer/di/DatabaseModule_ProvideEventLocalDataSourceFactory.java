/*
 * Supplies an EventsLocalDataSource by taking an EventsDatabase from dbProvider and passing it to
 * DatabaseModule.provideEventLocalDataSource. get() resolves the database first, then goes through
 * the static provideEventLocalDataSource, which rejects a null result from the module.
 */
package com.renlatra.sdk.eventproducer.di;

import com.renlatra.sdk.eventproducer.database.EventsDatabase;
import com.renlatra.sdk.eventproducer.events.EventsLocalDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is recorded here only as metadata; get() keeps no instance, so each call
 * asks dbProvider and the module again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideEventLocalDataSourceFactory implements Factory<EventsLocalDataSource> {
  private final DatabaseModule module;

  private final Provider<EventsDatabase> dbProvider;

  public DatabaseModule_ProvideEventLocalDataSourceFactory(DatabaseModule module,
      Provider<EventsDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public EventsLocalDataSource get() {
    return provideEventLocalDataSource(module, dbProvider.get());
  }

  public static DatabaseModule_ProvideEventLocalDataSourceFactory create(DatabaseModule module,
      Provider<EventsDatabase> dbProvider) {
    return new DatabaseModule_ProvideEventLocalDataSourceFactory(module, dbProvider);
  }

  public static EventsLocalDataSource provideEventLocalDataSource(DatabaseModule instance,
      EventsDatabase db) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null data source.
    return Preconditions.checkNotNullFromProvides(instance.provideEventLocalDataSource(db));
  }
}
