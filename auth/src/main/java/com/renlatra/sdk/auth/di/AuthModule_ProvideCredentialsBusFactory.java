/*
 * Supplies the MutableSharedFlow of TidalMessage that the auth graph shares as its message bus, by
 * delegating to AuthModule.provideCredentialsBus. get() asks the module again on every call, so
 * the single shared instance comes only from the caching wrapper the component puts around this
 * factory.
 */
package com.renlatra.sdk.auth.di;

import com.renlatra.sdk.common.TidalMessage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.flow.MutableSharedFlow;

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
public final class AuthModule_ProvideCredentialsBusFactory implements Factory<MutableSharedFlow<TidalMessage>> {
  private final AuthModule module;

  public AuthModule_ProvideCredentialsBusFactory(AuthModule module) {
    this.module = module;
  }

  @Override
  public MutableSharedFlow<TidalMessage> get() {
    return provideCredentialsBus(module);
  }

  public static AuthModule_ProvideCredentialsBusFactory create(AuthModule module) {
    return new AuthModule_ProvideCredentialsBusFactory(module);
  }

  public static MutableSharedFlow<TidalMessage> provideCredentialsBus(AuthModule instance) {
    // If the module method returns null, this throws a NullPointerException rather than letting a
    // null bus reach its consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideCredentialsBus());
  }
}
