/*
 * Supplies the TimeProvider from AuthModule.provideTimeProvider. The component passes the cached
 * instance to both the login repository and the token repository, so they read time from the same
 * object.
 */
package com.renlatra.sdk.auth.di;

import com.renlatra.sdk.auth.util.TimeProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AuthModule_ProvideTimeProviderFactory implements Factory<TimeProvider> {
  private final AuthModule module;

  public AuthModule_ProvideTimeProviderFactory(AuthModule module) {
    this.module = module;
  }

  @Override
  public TimeProvider get() {
    // Nothing is cached here; each get() asks the module again.
    return provideTimeProvider(module);
  }

  public static AuthModule_ProvideTimeProviderFactory create(AuthModule module) {
    return new AuthModule_ProvideTimeProviderFactory(module);
  }

  public static TimeProvider provideTimeProvider(AuthModule instance) {
    // A null return from the module throws a NullPointerException instead of reaching the
    // repositories.
    return Preconditions.checkNotNullFromProvides(instance.provideTimeProvider());
  }
}
