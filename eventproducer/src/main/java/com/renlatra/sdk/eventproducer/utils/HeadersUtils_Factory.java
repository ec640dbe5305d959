/*
 * Supplies HeadersUtils to Dagger by resolving an app version string and a CredentialsProvider
 * from two providers and handing both to the constructor. get() queries each provider once per
 * call, version first, so each HeadersUtils receives whatever values the providers yield at that
 * moment.
 */
package com.renlatra.sdk.eventproducer.utils;

import com.renlatra.sdk.auth.CredentialsProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty scope metadata means unscoped, so nothing is cached and each injection point gets its own
 * HeadersUtils.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HeadersUtils_Factory implements Factory<HeadersUtils> {
  private final Provider<String> appVersionProvider;

  private final Provider<CredentialsProvider> credentialsProvider;

  public HeadersUtils_Factory(Provider<String> appVersionProvider,
      Provider<CredentialsProvider> credentialsProvider) {
    this.appVersionProvider = appVersionProvider;
    this.credentialsProvider = credentialsProvider;
  }

  @Override
  public HeadersUtils get() {
    return newInstance(appVersionProvider.get(), credentialsProvider.get());
  }

  public static HeadersUtils_Factory create(Provider<String> appVersionProvider,
      Provider<CredentialsProvider> credentialsProvider) {
    return new HeadersUtils_Factory(appVersionProvider, credentialsProvider);
  }

  public static HeadersUtils newInstance(String appVersion, CredentialsProvider credentialsProvider) {
    return new HeadersUtils(appVersion, credentialsProvider);
  }
}
