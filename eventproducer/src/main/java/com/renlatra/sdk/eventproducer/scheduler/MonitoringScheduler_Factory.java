/*
 * Dagger factory that builds a MonitoringScheduler around an EventsRepository. get resolves the
 * repository provider on each call and passes the result to newInstance. Whether schedulers share
 * one repository depends on what that provider returns.
 */
package com.renlatra.sdk.eventproducer.scheduler;

import com.renlatra.sdk.eventproducer.repository.EventsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MonitoringScheduler_Factory implements Factory<MonitoringScheduler> {
  private final Provider<EventsRepository> repositoryProvider;

  public MonitoringScheduler_Factory(Provider<EventsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MonitoringScheduler get() {
    // A new scheduler is built on every call, since no caching for the Singleton scope happens in
    // this class.
    return newInstance(repositoryProvider.get());
  }

  public static MonitoringScheduler_Factory create(
      Provider<EventsRepository> repositoryProvider) {
    return new MonitoringScheduler_Factory(repositoryProvider);
  }

  public static MonitoringScheduler newInstance(EventsRepository repository) {
    return new MonitoringScheduler(repository);
  }
}
