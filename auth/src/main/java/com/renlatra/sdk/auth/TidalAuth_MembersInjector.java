/*
 * Sets the two injected fields of a TidalAuth. injectMembers pulls one Auth and one
 * CredentialsProvider from the providers given at construction, then hands each to a static setter
 * that writes the field directly. The static setters can also be called on their own, as the auth
 * component does, and then the stored providers are not used.
 */
package com.renlatra.sdk.auth;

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
    "KotlinInternalInJava",
    "cast"
})
public final class TidalAuth_MembersInjector implements MembersInjector<TidalAuth> {
  private final Provider<Auth> authProvider;

  private final Provider<CredentialsProvider> credentialsProvider;

  public TidalAuth_MembersInjector(Provider<Auth> authProvider,
      Provider<CredentialsProvider> credentialsProvider) {
    this.authProvider = authProvider;
    this.credentialsProvider = credentialsProvider;
  }

  public static MembersInjector<TidalAuth> create(Provider<Auth> authProvider,
      Provider<CredentialsProvider> credentialsProvider) {
    return new TidalAuth_MembersInjector(authProvider, credentialsProvider);
  }

  @Override
  public void injectMembers(TidalAuth instance) {
    // Auth is fetched and set before the credentials provider. Whether each get() builds a new
    // object or returns a cached one depends on how the caller wrapped the provider.
    injectAuth(instance, authProvider.get());
    injectCredentialsProvider(instance, credentialsProvider.get());
  }

  @InjectedFieldSignature("com.renlatra.sdk.auth.TidalAuth.auth")
  public static void injectAuth(TidalAuth instance, Auth auth) {
    // This is a direct field write, so TidalAuth.auth must stay non-private and reachable from
    // this package. No null check is made here.
    instance.auth = auth;
  }

  @InjectedFieldSignature("com.renlatra.sdk.auth.TidalAuth.credentialsProvider")
  public static void injectCredentialsProvider(TidalAuth instance,
      CredentialsProvider credentialsProvider) {
    instance.credentialsProvider = credentialsProvider;
  }
}
