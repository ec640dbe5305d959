/*
 * Dagger factory that builds an EventsRepository from five dependencies: local event storage,
 * local monitoring storage, a RepositoryHelper, an SQS request parameter converter and an SQS
 * service. create stores the five providers, and get resolves each one and passes the results to
 * newInstance, which calls the constructor. The Singleton scope named in the annotation is only
 * metadata here, because get itself makes a new repository on every call.
 */
package com.renlatra.sdk.eventproducer.repository;

import com.renlatra.sdk.eventproducer.events.EventsLocalDataSource;
import com.renlatra.sdk.eventproducer.monitoring.MonitoringLocalDataSource;
import com.renlatra.sdk.eventproducer.network.service.SqsService;
import com.renlatra.sdk.eventproducer.utils.SqsRequestParametersConverter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class EventsRepository_Factory implements Factory<EventsRepository> {
  /**
   * Providers are held instead of values, so each dependency is resolved only when get runs.
   */
  private final Provider<EventsLocalDataSource> eventsLocalDataSourceProvider;

  private final Provider<MonitoringLocalDataSource> monitoringLocalDataSourceProvider;

  private final Provider<RepositoryHelper> repositoryHelperProvider;

  private final Provider<SqsRequestParametersConverter> sqsParametersConverterProvider;

  private final Provider<SqsService> sqsServiceProvider;

  public EventsRepository_Factory(Provider<EventsLocalDataSource> eventsLocalDataSourceProvider,
      Provider<MonitoringLocalDataSource> monitoringLocalDataSourceProvider,
      Provider<RepositoryHelper> repositoryHelperProvider,
      Provider<SqsRequestParametersConverter> sqsParametersConverterProvider,
      Provider<SqsService> sqsServiceProvider) {
    this.eventsLocalDataSourceProvider = eventsLocalDataSourceProvider;
    this.monitoringLocalDataSourceProvider = monitoringLocalDataSourceProvider;
    this.repositoryHelperProvider = repositoryHelperProvider;
    this.sqsParametersConverterProvider = sqsParametersConverterProvider;
    this.sqsServiceProvider = sqsServiceProvider;
  }

  @Override
  public EventsRepository get() {
    // Java evaluates arguments left to right, so the five providers are asked in the order listed,
    // each exactly once per call.
    return newInstance(eventsLocalDataSourceProvider.get(), monitoringLocalDataSourceProvider.get(), repositoryHelperProvider.get(), sqsParametersConverterProvider.get(), sqsServiceProvider.get());
  }

  public static EventsRepository_Factory create(
      Provider<EventsLocalDataSource> eventsLocalDataSourceProvider,
      Provider<MonitoringLocalDataSource> monitoringLocalDataSourceProvider,
      Provider<RepositoryHelper> repositoryHelperProvider,
      Provider<SqsRequestParametersConverter> sqsParametersConverterProvider,
      Provider<SqsService> sqsServiceProvider) {
    return new EventsRepository_Factory(eventsLocalDataSourceProvider, monitoringLocalDataSourceProvider, repositoryHelperProvider, sqsParametersConverterProvider, sqsServiceProvider);
  }

  /**
   * Builds a repository from already resolved instances without any providers. Its parameter order
   * must match the EventsRepository constructor.
   */
  public static EventsRepository newInstance(EventsLocalDataSource eventsLocalDataSource,
      MonitoringLocalDataSource monitoringLocalDataSource, RepositoryHelper repositoryHelper,
      SqsRequestParametersConverter sqsParametersConverter, SqsService sqsService) {
    return new EventsRepository(eventsLocalDataSource, monitoringLocalDataSource, repositoryHelper, sqsParametersConverter, sqsService);
  }
}
