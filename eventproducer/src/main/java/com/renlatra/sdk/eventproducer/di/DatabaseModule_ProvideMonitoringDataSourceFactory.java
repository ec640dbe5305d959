/*
 * Supplies a MonitoringLocalDataSource by taking an EventsDatabase from dbProvider and passing it
 * to DatabaseModule.provideMonitoringDataSource. Because the database arrives through a Provider,
 * it is fetched only when get() runs, not when this factory is built by create or the constructor.
 */
package com.renlatra.sdk.eventproducer.di;

import com.renlatra.sdk.eventproducer.database.EventsDatabase;
import com.renlatra.sdk.eventproducer.monitoring.MonitoringLocalDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideMonitoringDataSourceFactory implements Factory<MonitoringLocalDataSource> {
  private final DatabaseModule module;

  private final Provider<EventsDatabase> dbProvider;

  public DatabaseModule_ProvideMonitoringDataSourceFactory(DatabaseModule module,
      Provider<EventsDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public MonitoringLocalDataSource get() {
    return provideMonitoringDataSource(module, dbProvider.get());
  }

  public static DatabaseModule_ProvideMonitoringDataSourceFactory create(DatabaseModule module,
      Provider<EventsDatabase> dbProvider) {
    return new DatabaseModule_ProvideMonitoringDataSourceFactory(module, dbProvider);
  }

  /**
   * Static path used by get() and usable with a database already resolved;
   * checkNotNullFromProvides turns a null module result into a NullPointerException.
   */
  public static MonitoringLocalDataSource provideMonitoringDataSource(DatabaseModule instance,
      EventsDatabase db) {
    return Preconditions.checkNotNullFromProvides(instance.provideMonitoringDataSource(db));
  }
}
