/*
 * Supplies a DatabaseSizeChecker by asking the DatabaseModule to build one from the events
 * database and the config provider. get() resolves both dependencies first, so the database is
 * obtained before the module method runs. The result is null-checked, and the component wraps this
 * factory in DoubleCheck so the checker is made once per component.
 */
package com.renlatra.sdk.eventproducer.di;

import com.renlatra.sdk.eventproducer.database.EventsDatabase;
import com.renlatra.sdk.eventproducer.model.EventsConfigProvider;
import com.renlatra.sdk.eventproducer.utils.DatabaseSizeChecker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DatabaseModule_ProvideDatabaseSizeCheckerFactory implements Factory<DatabaseSizeChecker> {
  private final DatabaseModule module;

  private final Provider<EventsDatabase> dbProvider;

  private final Provider<EventsConfigProvider> configProvider;

  public DatabaseModule_ProvideDatabaseSizeCheckerFactory(DatabaseModule module,
      Provider<EventsDatabase> dbProvider, Provider<EventsConfigProvider> configProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
    this.configProvider = configProvider;
  }

  @Override
  public DatabaseSizeChecker get() {
    // With the component's providers, dbProvider returns the shared database instance that the
    // event and monitoring data sources also use.
    return provideDatabaseSizeChecker(module, dbProvider.get(), configProvider.get());
  }

  public static DatabaseModule_ProvideDatabaseSizeCheckerFactory create(DatabaseModule module,
      Provider<EventsDatabase> dbProvider, Provider<EventsConfigProvider> configProvider) {
    return new DatabaseModule_ProvideDatabaseSizeCheckerFactory(module, dbProvider, configProvider);
  }

  public static DatabaseSizeChecker provideDatabaseSizeChecker(DatabaseModule instance,
      EventsDatabase db, EventsConfigProvider configProvider) {
    // A null from the module method throws NullPointerException here instead of being injected
    // into RepositoryHelper.
    return Preconditions.checkNotNullFromProvides(instance.provideDatabaseSizeChecker(db, configProvider));
  }
}
