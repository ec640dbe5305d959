/*
 * Fills the eventSender, scheduler and monitoringScheduler fields of an existing EventProducer by
 * assigning them directly, so those fields must be reachable from this package. injectMembers
 * pulls one value from each provider and passes it to the matching static inject method. The
 * static methods can also be called on their own, and DaggerEventsComponent uses them that way.
 */
package com.renlatra.sdk.eventproducer;

import com.renlatra.sdk.eventproducer.scheduler.MonitoringScheduler;
import com.renlatra.sdk.eventproducer.scheduler.SendEventBatchScheduler;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EventProducer_MembersInjector implements MembersInjector<EventProducer> {
  private final Provider<EventSender> eventSenderProvider;

  private final Provider<SendEventBatchScheduler> schedulerProvider;

  private final Provider<MonitoringScheduler> monitoringSchedulerProvider;

  public EventProducer_MembersInjector(Provider<EventSender> eventSenderProvider,
      Provider<SendEventBatchScheduler> schedulerProvider,
      Provider<MonitoringScheduler> monitoringSchedulerProvider) {
    this.eventSenderProvider = eventSenderProvider;
    this.schedulerProvider = schedulerProvider;
    this.monitoringSchedulerProvider = monitoringSchedulerProvider;
  }

  public static MembersInjector<EventProducer> create(
      Provider<EventSender> eventSenderProvider, Provider<SendEventBatchScheduler> schedulerProvider,
      Provider<MonitoringScheduler> monitoringSchedulerProvider) {
    return new EventProducer_MembersInjector(eventSenderProvider, schedulerProvider, monitoringSchedulerProvider);
  }

  // Each call pulls new values from the providers, so injecting the same producer twice replaces
  // its fields with whatever the providers return at that moment. Whether two producers share
  // objects depends on how those providers are scoped.
  @Override
  public void injectMembers(EventProducer instance) {
    injectEventSender(instance, eventSenderProvider.get());
    injectScheduler(instance, schedulerProvider.get());
    injectMonitoringScheduler(instance, monitoringSchedulerProvider.get());
  }

  // The annotation records the target field by its full name. The method is a single assignment
  // with no null check, so a null argument is stored as is.
  @InjectedFieldSignature("com.renlatra.sdk.eventproducer.EventProducer.eventSender")
  public static void injectEventSender(EventProducer instance, EventSender eventSender) {
    instance.eventSender = eventSender;
  }

  @InjectedFieldSignature("com.renlatra.sdk.eventproducer.EventProducer.scheduler")
  public static void injectScheduler(EventProducer instance, SendEventBatchScheduler scheduler) {
    instance.scheduler = scheduler;
  }

  @InjectedFieldSignature("com.renlatra.sdk.eventproducer.EventProducer.monitoringScheduler")
  public static void injectMonitoringScheduler(EventProducer instance,
      MonitoringScheduler monitoringScheduler) {
    instance.monitoringScheduler = monitoringScheduler;
  }
}
