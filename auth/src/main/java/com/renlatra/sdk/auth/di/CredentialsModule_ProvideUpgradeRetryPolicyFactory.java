/*
 * Supplies the upgrade RetryPolicy from CredentialsModule. It has the same type as AuthModule's
 * default policy, and its binding carries a javax.inject.Named qualifier. The component keeps the
 * two policies apart and passes this one only to the token repository.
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
public final class CredentialsModule_ProvideUpgradeRetryPolicyFactory implements Factory<RetryPolicy> {
  private final CredentialsModule module;

  public CredentialsModule_ProvideUpgradeRetryPolicyFactory(CredentialsModule module) {
    this.module = module;
  }

  @Override
  public RetryPolicy get() {
    // Nothing is cached here; every get() calls the module. The component's DoubleCheck wrapper is
    // what makes this one instance per component.
    return provideUpgradeRetryPolicy(module);
  }

  public static CredentialsModule_ProvideUpgradeRetryPolicyFactory create(CredentialsModule module) {
    return new CredentialsModule_ProvideUpgradeRetryPolicyFactory(module);
  }

  public static RetryPolicy provideUpgradeRetryPolicy(CredentialsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideUpgradeRetryPolicy());
  }
}
