/*
 * Builds the EventsDatabase binding: get() takes a Context from contextProvider and passes it to
 * DatabaseModule.provideEventsDatabase through the static provideEventsDatabase, which fails on a
 * null result.
 */
package com.renlatra.sdk.eventproducer.di;

import android.content.Context;

import com.renlatra.sdk.eventproducer.database.EventsDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideEventsDatabaseFactory implements Factory<EventsDatabase> {
  private final DatabaseModule module;

  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvideEventsDatabaseFactory(DatabaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Each call resolves the Context anew and calls the module again; nothing is cached in this
   * class despite the recorded Singleton scope.
   */
  @Override
  public EventsDatabase get() {
    return provideEventsDatabase(module, contextProvider.get());
  }

  public static DatabaseModule_ProvideEventsDatabaseFactory create(DatabaseModule module,
      Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideEventsDatabaseFactory(module, contextProvider);
  }

  /**
   * Can be called directly with a Context already at hand, bypassing the provider; a null from the
   * module throws NullPointerException.
   */
  public static EventsDatabase provideEventsDatabase(DatabaseModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideEventsDatabase(context));
  }
}
