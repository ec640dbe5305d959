/*
 * Dagger factory that builds a SendEventBatchScheduler around an EventsRepository. get resolves
 * the repository provider on each call and hands the result to newInstance. Whether schedulers
 * share one repository depends on what that provider returns.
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
public final class SendEventBatchScheduler_Factory implements Factory<SendEventBatchScheduler> {
  private final Provider<EventsRepository> repositoryProvider;

  public SendEventBatchScheduler_Factory(Provider<EventsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SendEventBatchScheduler get() {
    // Every call creates a fresh scheduler, because this class keeps no instance for the Singleton
    // scope.
    return newInstance(repositoryProvider.get());
  }

  public static SendEventBatchScheduler_Factory create(
      Provider<EventsRepository> repositoryProvider) {
    return new SendEventBatchScheduler_Factory(repositoryProvider);
  }

  public static SendEventBatchScheduler newInstance(EventsRepository repository) {
    return new SendEventBatchScheduler(repository);
  }
}
