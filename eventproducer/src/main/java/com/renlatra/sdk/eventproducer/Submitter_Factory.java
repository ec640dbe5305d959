/*
 * Creates a Submitter from four dependencies: the events config, an EventSizeValidator, the
 * EventsRepository and HeadersUtils. get() pulls one value from each provider in that order and
 * passes them to newInstance, which calls the Submitter constructor. No instance is kept here.
 * Single-instance behaviour comes from the caller wrapping the factory, as DaggerEventsComponent
 * does with DoubleCheck.
 */
package com.renlatra.sdk.eventproducer;

import com.renlatra.sdk.eventproducer.model.EventsConfigProvider;
import com.renlatra.sdk.eventproducer.repository.EventsRepository;
import com.renlatra.sdk.eventproducer.utils.EventSizeValidator;
import com.renlatra.sdk.eventproducer.utils.HeadersUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class Submitter_Factory implements Factory<Submitter> {
  private final Provider<EventsConfigProvider> configProvider;

  private final Provider<EventSizeValidator> eventSizeValidatorProvider;

  private final Provider<EventsRepository> repositoryProvider;

  private final Provider<HeadersUtils> headersUtilsProvider;

  public Submitter_Factory(Provider<EventsConfigProvider> configProvider,
      Provider<EventSizeValidator> eventSizeValidatorProvider,
      Provider<EventsRepository> repositoryProvider, Provider<HeadersUtils> headersUtilsProvider) {
    this.configProvider = configProvider;
    this.eventSizeValidatorProvider = eventSizeValidatorProvider;
    this.repositoryProvider = repositoryProvider;
    this.headersUtilsProvider = headersUtilsProvider;
  }

  @Override
  public Submitter get() {
    // Provider order must match the Submitter constructor's parameter order. In the component the
    // repository provider is a shared DoubleCheck, but the headers provider is unwrapped, so each
    // Submitter built here gets HeadersUtils from its own module call.
    return newInstance(configProvider.get(), eventSizeValidatorProvider.get(), repositoryProvider.get(), headersUtilsProvider.get());
  }

  public static Submitter_Factory create(Provider<EventsConfigProvider> configProvider,
      Provider<EventSizeValidator> eventSizeValidatorProvider,
      Provider<EventsRepository> repositoryProvider, Provider<HeadersUtils> headersUtilsProvider) {
    return new Submitter_Factory(configProvider, eventSizeValidatorProvider, repositoryProvider, headersUtilsProvider);
  }

  public static Submitter newInstance(EventsConfigProvider configProvider,
      EventSizeValidator eventSizeValidator, EventsRepository repository,
      HeadersUtils headersUtils) {
    return new Submitter(configProvider, eventSizeValidator, repository, headersUtils);
  }
}
