/*
 * Supplies the RetryPolicy from AuthModule.provideRetryPolicy, a binding that carries a
 * javax.inject.Named qualifier. The component passes it to both the login repository and the token
 * repository as their default backoff policy.
 */
package com.renlatra.sdk.auth.di;

import com.renlatra.sdk.auth.util.RetryPolicy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AuthModule_ProvideRetryPolicyFactory implements Factory<RetryPolicy> {
  private final AuthModule module;

  public AuthModule_ProvideRetryPolicyFactory(AuthModule module) {
    this.module = module;
  }

  @Override
  public RetryPolicy get() {
    // The module is called afresh on each get(). The singleton caching comes from the component's
    // DoubleCheck wrapper, not from this factory.
    return provideRetryPolicy(module);
  }

  public static AuthModule_ProvideRetryPolicyFactory create(AuthModule module) {
    return new AuthModule_ProvideRetryPolicyFactory(module);
  }

  public static RetryPolicy provideRetryPolicy(AuthModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetryPolicy());
  }
}
