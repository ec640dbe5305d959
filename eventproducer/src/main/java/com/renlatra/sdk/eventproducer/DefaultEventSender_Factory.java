/*
 * Builds a DefaultEventSender from three providers. get() pulls a coroutine scope, a Submitter and
 * an EventsConfigProvider, then hands them to newInstance, which calls the constructor. The
 * factory keeps no instance, so each get() makes a new sender. DaggerEventsComponent wraps this
 * factory in DoubleCheck, and that is what makes one sender per component.
 */
package com.renlatra.sdk.eventproducer;

import com.renlatra.sdk.eventproducer.model.EventsConfigProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DefaultEventSender_Factory implements Factory<DefaultEventSender> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<Submitter> submitterProvider;

  private final Provider<EventsConfigProvider> configProvider;

  public DefaultEventSender_Factory(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<Submitter> submitterProvider, Provider<EventsConfigProvider> configProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.submitterProvider = submitterProvider;
    this.configProvider = configProvider;
  }

  @Override
  public DefaultEventSender get() {
    // The arguments are pulled in constructor order: scope, submitter, config. Each provider's own
    // caching decides whether a value is shared or fresh.
    return newInstance(coroutineScopeProvider.get(), submitterProvider.get(), configProvider.get());
  }

  public static DefaultEventSender_Factory create(
      Provider<CoroutineScope> coroutineScopeProvider, Provider<Submitter> submitterProvider,
      Provider<EventsConfigProvider> configProvider) {
    return new DefaultEventSender_Factory(coroutineScopeProvider, submitterProvider, configProvider);
  }

  // Builds a sender from ready values without going through any provider; get() relies on it.
  public static DefaultEventSender newInstance(CoroutineScope coroutineScope, Submitter submitter,
      EventsConfigProvider configProvider) {
    return new DefaultEventSender(coroutineScope, submitter, configProvider);
  }
}
