/*
 * Dagger factory for RepositoryHelper, which needs a CredentialsProvider, a DatabaseSizeChecker, a
 * Moshi instance and HeadersUtils. create stores the four providers, and get asks each for a value
 * and forwards the values to newInstance, which calls the constructor. The Singleton scope in the
 * annotation is not applied here, and each get returns a new helper.
 */
package com.renlatra.sdk.eventproducer.repository;

import com.squareup.moshi.Moshi;
import com.renlatra.sdk.auth.CredentialsProvider;
import com.renlatra.sdk.eventproducer.utils.DatabaseSizeChecker;
import com.renlatra.sdk.eventproducer.utils.HeadersUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryHelper_Factory implements Factory<RepositoryHelper> {
  /**
   * Holds a provider of the CredentialsProvider object itself, not a credential value; unlike the
   * other fields, its name lacks the Provider suffix.
   */
  private final Provider<CredentialsProvider> credentialsProvider;

  private final Provider<DatabaseSizeChecker> databaseSizeCheckerProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<HeadersUtils> headersUtilsProvider;

  public RepositoryHelper_Factory(Provider<CredentialsProvider> credentialsProvider,
      Provider<DatabaseSizeChecker> databaseSizeCheckerProvider, Provider<Moshi> moshiProvider,
      Provider<HeadersUtils> headersUtilsProvider) {
    this.credentialsProvider = credentialsProvider;
    this.databaseSizeCheckerProvider = databaseSizeCheckerProvider;
    this.moshiProvider = moshiProvider;
    this.headersUtilsProvider = headersUtilsProvider;
  }

  @Override
  public RepositoryHelper get() {
    // The four providers are called left to right on every get.
    return newInstance(credentialsProvider.get(), databaseSizeCheckerProvider.get(), moshiProvider.get(), headersUtilsProvider.get());
  }

  public static RepositoryHelper_Factory create(Provider<CredentialsProvider> credentialsProvider,
      Provider<DatabaseSizeChecker> databaseSizeCheckerProvider, Provider<Moshi> moshiProvider,
      Provider<HeadersUtils> headersUtilsProvider) {
    return new RepositoryHelper_Factory(credentialsProvider, databaseSizeCheckerProvider, moshiProvider, headersUtilsProvider);
  }

  /**
   * Takes resolved instances directly, and the argument order matches the RepositoryHelper
   * constructor.
   */
  public static RepositoryHelper newInstance(CredentialsProvider credentialsProvider,
      DatabaseSizeChecker databaseSizeChecker, Moshi moshi, HeadersUtils headersUtils) {
    return new RepositoryHelper(credentialsProvider, databaseSizeChecker, moshi, headersUtils);
  }
}
