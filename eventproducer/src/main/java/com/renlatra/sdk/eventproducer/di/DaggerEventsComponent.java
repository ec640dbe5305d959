/*
 * Wires the event producer's object graph. factory() returns a builder that null-checks five
 * runtime inputs and creates a component. The component's initialize step links every provider in
 * dependency order, from Moshi and the events database up through the SQS service,
 * EventsRepository, Submitter and DefaultEventSender. Nothing is constructed in initialize;
 * objects are made lazily on first get(), which normally happens inside inject. inject then fills
 * an EventProducer's sender and two schedulers from single-instance providers, so producers
 * injected by one component share one repository, one database and one network stack.
 */
package com.renlatra.sdk.eventproducer.di;

import android.content.Context;

import com.squareup.moshi.Moshi;
import com.tickaroo.tikxml.retrofit.TikXmlConverterFactory;
import com.renlatra.sdk.auth.CredentialsProvider;
import com.renlatra.sdk.eventproducer.DefaultEventSender;
import com.renlatra.sdk.eventproducer.DefaultEventSender_Factory;
import com.renlatra.sdk.eventproducer.EventProducer;
import com.renlatra.sdk.eventproducer.EventProducer_MembersInjector;
import com.renlatra.sdk.eventproducer.EventSender;
import com.renlatra.sdk.eventproducer.Submitter;
import com.renlatra.sdk.eventproducer.Submitter_Factory;
import com.renlatra.sdk.eventproducer.auth.DefaultAuthenticator;
import com.renlatra.sdk.eventproducer.auth.DefaultAuthenticator_Factory;
import com.renlatra.sdk.eventproducer.database.EventsDatabase;
import com.renlatra.sdk.eventproducer.events.EventsLocalDataSource;
import com.renlatra.sdk.eventproducer.model.EventsConfigProvider;
import com.renlatra.sdk.eventproducer.monitoring.MonitoringLocalDataSource;
import com.renlatra.sdk.eventproducer.network.service.SqsService;
import com.renlatra.sdk.eventproducer.repository.EventsRepository;
import com.renlatra.sdk.eventproducer.repository.EventsRepository_Factory;
import com.renlatra.sdk.eventproducer.repository.RepositoryHelper;
import com.renlatra.sdk.eventproducer.repository.RepositoryHelper_Factory;
import com.renlatra.sdk.eventproducer.scheduler.MonitoringScheduler;
import com.renlatra.sdk.eventproducer.scheduler.MonitoringScheduler_Factory;
import com.renlatra.sdk.eventproducer.scheduler.SendEventBatchScheduler;
import com.renlatra.sdk.eventproducer.scheduler.SendEventBatchScheduler_Factory;
import com.renlatra.sdk.eventproducer.utils.DatabaseSizeChecker;
import com.renlatra.sdk.eventproducer.utils.EventSizeValidator;
import com.renlatra.sdk.eventproducer.utils.EventSizeValidator_Factory;
import com.renlatra.sdk.eventproducer.utils.HeadersUtils;
import com.renlatra.sdk.eventproducer.utils.MapConverter;
import com.renlatra.sdk.eventproducer.utils.MapConverter_Factory;
import com.renlatra.sdk.eventproducer.utils.SqsRequestParametersConverter;
import com.renlatra.sdk.eventproducer.utils.SqsRequestParametersConverter_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import java.net.URI;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerEventsComponent {
  private DaggerEventsComponent() {
  }

  // Each factory().create call yields an independent component with its own single instances. Two
  // components therefore hold two EventsDatabase objects, two HTTP clients and two repositories.
  public static EventsComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements EventsComponent.Factory {
    @Override
    public EventsComponent create(Context context, CoroutineScope coroutineScope,
        CredentialsProvider credentialsProvider, EventsConfigProvider configProvider, URI tlConsumerUri) {
      // All five inputs are checked before anything is built. A null argument throws
      // NullPointerException here rather than on first use.
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(coroutineScope);
      Preconditions.checkNotNull(credentialsProvider);
      Preconditions.checkNotNull(configProvider);
      Preconditions.checkNotNull(tlConsumerUri);
      // The five modules are created fresh for each component and go only into initialize, where
      // their factories capture them.
      return new EventsComponentImpl(new DatabaseModule(), new NetworkModule(), new OkHttpModule(), new ConvertersModule(), new UtilsModule(), context, coroutineScope, credentialsProvider, configProvider, tlConsumerUri);
    }
  }

  private static final class EventsComponentImpl implements EventsComponent {
    private final EventsComponentImpl eventsComponentImpl = this;

    /**
     * The provider fields are assigned once, in initialize, and never reassigned. Later providers
     * hold references to earlier ones, so these values must stay fixed after construction.
     */
    private Provider<CoroutineScope> coroutineScopeProvider;

    private Provider<EventsConfigProvider> configProvider;

    private Provider<Moshi> provideMoshiProvider;

    private Provider<EventSizeValidator> eventSizeValidatorProvider;

    private Provider<Context> contextProvider;

    private Provider<EventsDatabase> provideEventsDatabaseProvider;

    private Provider<EventsLocalDataSource> provideEventLocalDataSourceProvider;

    private Provider<MonitoringLocalDataSource> provideMonitoringDataSourceProvider;

    private Provider<CredentialsProvider> credentialsProvider;

    private Provider<DatabaseSizeChecker> provideDatabaseSizeCheckerProvider;

    private Provider<HeadersUtils> provideHeadersUtilsProvider;

    private Provider<RepositoryHelper> repositoryHelperProvider;

    private Provider<MapConverter> mapConverterProvider;

    private Provider<SqsRequestParametersConverter> sqsRequestParametersConverterProvider;

    private Provider<URI> tlConsumerUriProvider;

    private Provider<HttpLoggingInterceptor> provideLoggingInterceptorProvider;

    private Provider<Interceptor> provideHeadersInterceptorProvider;

    private Provider<DefaultAuthenticator> defaultAuthenticatorProvider;

    private Provider<OkHttpClient> provideBaseOkHttpClientProvider;

    private Provider<TikXmlConverterFactory> provideXmlConverterProvider;

    private Provider<SqsService> provideSqsServiceProvider;

    private Provider<EventsRepository> eventsRepositoryProvider;

    private Provider<Submitter> submitterProvider;

    private Provider<DefaultEventSender> defaultEventSenderProvider;

    private Provider<SendEventBatchScheduler> sendEventBatchSchedulerProvider;

    private Provider<MonitoringScheduler> monitoringSchedulerProvider;

    private EventsComponentImpl(DatabaseModule databaseModuleParam,
        NetworkModule networkModuleParam, OkHttpModule okHttpModuleParam,
        ConvertersModule convertersModuleParam, UtilsModule utilsModuleParam,
        Context contextParam, CoroutineScope coroutineScopeParam,
        CredentialsProvider credentialsProviderParam, EventsConfigProvider configProviderParam,
        URI tlConsumerUriParam) {

      initialize(databaseModuleParam, networkModuleParam, okHttpModuleParam, convertersModuleParam, utilsModuleParam, contextParam, coroutineScopeParam, credentialsProviderParam, configProviderParam, tlConsumerUriParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final DatabaseModule databaseModuleParam,
        final NetworkModule networkModuleParam, final OkHttpModule okHttpModuleParam,
        final ConvertersModule convertersModuleParam, final UtilsModule utilsModuleParam,
        final Context contextParam, final CoroutineScope coroutineScopeParam,
        final CredentialsProvider credentialsProviderParam, final EventsConfigProvider configProviderParam,
        final URI tlConsumerUriParam) {
      // InstanceFactory wraps the caller's objects as providers that always return that same
      // object. These are the component's inputs and are never constructed here.
      this.coroutineScopeProvider = InstanceFactory.create(coroutineScopeParam);
      this.configProvider = InstanceFactory.create(configProviderParam);
      // Moshi is wrapped in DoubleCheck so the validator and RepositoryHelper share one instance.
      // It is assigned before both because each factory captures the provider reference when
      // created. Moving a dependent line above this one would hand null to that factory and fail
      // on first get().
      this.provideMoshiProvider = DoubleCheck.provider(ConvertersModule_ProvideMoshiFactory.create(convertersModuleParam));
      // SingleCheck caches the validator without locking. Concurrent first calls may construct it
      // more than once, but after that one instance is returned.
      this.eventSizeValidatorProvider = SingleCheck.provider(EventSizeValidator_Factory.create(provideMoshiProvider));
      this.contextProvider = InstanceFactory.create(contextParam);
      // The database is DoubleCheck-scoped and feeds the event data source, the monitoring data
      // source and the size checker, so all three work against one database object.
      this.provideEventsDatabaseProvider = DoubleCheck.provider(DatabaseModule_ProvideEventsDatabaseFactory.create(databaseModuleParam, contextProvider));
      this.provideEventLocalDataSourceProvider = DoubleCheck.provider(DatabaseModule_ProvideEventLocalDataSourceFactory.create(databaseModuleParam, provideEventsDatabaseProvider));
      this.provideMonitoringDataSourceProvider = DoubleCheck.provider(DatabaseModule_ProvideMonitoringDataSourceFactory.create(databaseModuleParam, provideEventsDatabaseProvider));
      this.credentialsProvider = InstanceFactory.create(credentialsProviderParam);
      this.provideDatabaseSizeCheckerProvider = DoubleCheck.provider(DatabaseModule_ProvideDatabaseSizeCheckerFactory.create(databaseModuleParam, provideEventsDatabaseProvider, configProvider));
      // This provider is unwrapped, so every get() calls the module again. RepositoryHelper and
      // Submitter each receive the result of their own call.
      this.provideHeadersUtilsProvider = UtilsModule_ProvideHeadersUtilsFactory.create(utilsModuleParam, configProvider, credentialsProvider);
      this.repositoryHelperProvider = DoubleCheck.provider(RepositoryHelper_Factory.create(credentialsProvider, provideDatabaseSizeCheckerProvider, provideMoshiProvider, provideHeadersUtilsProvider));
      // MapConverter_Factory takes no dependencies. SingleCheck keeps one converter for the SQS
      // parameter converter to use.
      this.mapConverterProvider = SingleCheck.provider(MapConverter_Factory.create());
      this.sqsRequestParametersConverterProvider = DoubleCheck.provider(SqsRequestParametersConverter_Factory.create(mapConverterProvider));
      this.tlConsumerUriProvider = InstanceFactory.create(tlConsumerUriParam);
      this.provideLoggingInterceptorProvider = DoubleCheck.provider(OkHttpModule_ProvideLoggingInterceptorFactory.create(okHttpModuleParam));
      // The headers interceptor and the authenticator both read the same CredentialsProvider the
      // caller supplied.
      this.provideHeadersInterceptorProvider = DoubleCheck.provider(OkHttpModule_ProvideHeadersInterceptorFactory.create(okHttpModuleParam, credentialsProvider));
      this.defaultAuthenticatorProvider = DoubleCheck.provider(DefaultAuthenticator_Factory.create(credentialsProvider));
      // The base OkHttpClient combines the logging interceptor, the headers interceptor and the
      // authenticator. It is one instance per component, and in this component only the SQS
      // service uses it.
      this.provideBaseOkHttpClientProvider = DoubleCheck.provider(OkHttpModule_ProvideBaseOkHttpClientFactory.create(okHttpModuleParam, provideLoggingInterceptorProvider, provideHeadersInterceptorProvider, defaultAuthenticatorProvider));
      this.provideXmlConverterProvider = DoubleCheck.provider(ConvertersModule_ProvideXmlConverterFactory.create(convertersModuleParam));
      // The SQS service is built from the caller's consumer URI, the shared client and the XML
      // converter.
      this.provideSqsServiceProvider = DoubleCheck.provider(NetworkModule_ProvideSqsServiceFactory.create(networkModuleParam, tlConsumerUriProvider, provideBaseOkHttpClientProvider, provideXmlConverterProvider));
      // One DoubleCheck EventsRepository backs the Submitter and both schedulers. It draws on
      // local event and monitoring storage, RepositoryHelper, the request parameter converter and
      // the SQS service.
      this.eventsRepositoryProvider = DoubleCheck.provider(EventsRepository_Factory.create(provideEventLocalDataSourceProvider, provideMonitoringDataSourceProvider, repositoryHelperProvider, sqsRequestParametersConverterProvider, provideSqsServiceProvider));
      this.submitterProvider = DoubleCheck.provider(Submitter_Factory.create(configProvider, eventSizeValidatorProvider, eventsRepositoryProvider, provideHeadersUtilsProvider));
      // The sender comes after the Submitter because it needs it, and the Submitter in turn needs
      // the repository. DoubleCheck makes the sender one per component.
      this.defaultEventSenderProvider = DoubleCheck.provider(DefaultEventSender_Factory.create(coroutineScopeProvider, submitterProvider, configProvider));
      this.sendEventBatchSchedulerProvider = DoubleCheck.provider(SendEventBatchScheduler_Factory.create(eventsRepositoryProvider));
      this.monitoringSchedulerProvider = DoubleCheck.provider(MonitoringScheduler_Factory.create(eventsRepositoryProvider));
    }

    @Override
    public void inject(EventProducer eventsSender) {
      injectEventProducer(eventsSender);
    }

    /**
     * Calls the static injectors directly, using this component's scoped providers, rather than
     * going through injectMembers. It returns the same instance it was given.
     */
    private EventProducer injectEventProducer(EventProducer instance) {
      EventProducer_MembersInjector.injectEventSender(instance, defaultEventSenderProvider.get());
      EventProducer_MembersInjector.injectScheduler(instance, sendEventBatchSchedulerProvider.get());
      EventProducer_MembersInjector.injectMonitoringScheduler(instance, monitoringSchedulerProvider.get());
      return instance;
    }
  }
}
