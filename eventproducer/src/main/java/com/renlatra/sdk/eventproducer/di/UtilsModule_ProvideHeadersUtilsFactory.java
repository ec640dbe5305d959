/*
 * Supplies HeadersUtils by passing an EventsConfigProvider and a CredentialsProvider to
 * UtilsModule.provideHeadersUtils. get() resolves the config first, then the credentials, and the
 * static provideHeadersUtils wraps the module call in a null check.
 */
package com.renlatra.sdk.eventproducer.di;

import com.renlatra.sdk.auth.CredentialsProvider;
import com.renlatra.sdk.eventproducer.model.EventsConfigProvider;
import com.renlatra.sdk.eventproducer.utils.HeadersUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * ScopeMetadata names no scope, so this binding is unscoped, unlike the Singleton-recorded
 * factories beside it; each request calls the module again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UtilsModule_ProvideHeadersUtilsFactory implements Factory<HeadersUtils> {
  private final UtilsModule module;

  /**
   * Both fields are Providers, so the config and credentials are obtained when get() runs rather
   * than when the factory is created.
   */
  private final Provider<EventsConfigProvider> configProvider;

  private final Provider<CredentialsProvider> credentialsProvider;

  public UtilsModule_ProvideHeadersUtilsFactory(UtilsModule module,
      Provider<EventsConfigProvider> configProvider,
      Provider<CredentialsProvider> credentialsProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.credentialsProvider = credentialsProvider;
  }

  @Override
  public HeadersUtils get() {
    return provideHeadersUtils(module, configProvider.get(), credentialsProvider.get());
  }

  public static UtilsModule_ProvideHeadersUtilsFactory create(UtilsModule module,
      Provider<EventsConfigProvider> configProvider,
      Provider<CredentialsProvider> credentialsProvider) {
    return new UtilsModule_ProvideHeadersUtilsFactory(module, configProvider, credentialsProvider);
  }

  public static HeadersUtils provideHeadersUtils(UtilsModule instance,
      EventsConfigProvider configProvider, CredentialsProvider credentialsProvider) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException instead of
    // letting null be injected.
    return Preconditions.checkNotNullFromProvides(instance.provideHeadersUtils(configProvider, credentialsProvider));
  }
}
