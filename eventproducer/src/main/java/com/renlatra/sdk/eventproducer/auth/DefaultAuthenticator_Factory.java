/*
 * Builds a DefaultAuthenticator around a CredentialsProvider. get() pulls the credentials provider
 * and calls the constructor through newInstance, so each get() creates a new authenticator. The
 * component wraps this factory in DoubleCheck so one authenticator serves its OkHttp client.
 */
package com.renlatra.sdk.eventproducer.auth;

import com.renlatra.sdk.auth.CredentialsProvider;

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
public final class DefaultAuthenticator_Factory implements Factory<DefaultAuthenticator> {
  private final Provider<CredentialsProvider> credentialsProvider;

  public DefaultAuthenticator_Factory(Provider<CredentialsProvider> credentialsProvider) {
    this.credentialsProvider = credentialsProvider;
  }

  @Override
  public DefaultAuthenticator get() {
    // In the component this provider is an InstanceFactory, so it returns the caller's own
    // CredentialsProvider object.
    return newInstance(credentialsProvider.get());
  }

  public static DefaultAuthenticator_Factory create(
      Provider<CredentialsProvider> credentialsProvider) {
    return new DefaultAuthenticator_Factory(credentialsProvider);
  }

  public static DefaultAuthenticator newInstance(CredentialsProvider credentialsProvider) {
    return new DefaultAuthenticator(credentialsProvider);
  }
}
