/*
 * Builds the CredentialsProvider from AuthModule, given the message bus and a TokenRepository.
 * get() resolves both dependencies from their providers at call time and passes them to the static
 * provideCredentialsProvider, which calls the module method and null-checks the result. Because
 * the factory holds Providers rather than instances, neither the bus nor the repository is built
 * until get() is first called.
 */
package com.renlatra.sdk.auth.di;

import com.renlatra.sdk.auth.CredentialsProvider;
import com.renlatra.sdk.auth.TokenRepository;
import com.renlatra.sdk.common.TidalMessage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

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
public final class AuthModule_ProvideCredentialsProviderFactory implements Factory<CredentialsProvider> {
  private final AuthModule module;

  private final Provider<MutableSharedFlow<TidalMessage>> busProvider;

  private final Provider<TokenRepository> tokenRepositoryProvider;

  public AuthModule_ProvideCredentialsProviderFactory(AuthModule module,
      Provider<MutableSharedFlow<TidalMessage>> busProvider,
      Provider<TokenRepository> tokenRepositoryProvider) {
    this.module = module;
    this.busProvider = busProvider;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
  }

  @Override
  public CredentialsProvider get() {
    // The bus is resolved before the repository. The repository's own factory also resolves a bus,
    // and under the component's DoubleCheck caching both calls yield the same instance. The
    // credentials provider and the repository therefore share one flow.
    return provideCredentialsProvider(module, busProvider.get(), tokenRepositoryProvider.get());
  }

  public static AuthModule_ProvideCredentialsProviderFactory create(AuthModule module,
      Provider<MutableSharedFlow<TidalMessage>> busProvider,
      Provider<TokenRepository> tokenRepositoryProvider) {
    return new AuthModule_ProvideCredentialsProviderFactory(module, busProvider, tokenRepositoryProvider);
  }

  public static CredentialsProvider provideCredentialsProvider(AuthModule instance,
      MutableSharedFlow<TidalMessage> bus, TokenRepository tokenRepository) {
    // A null from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideCredentialsProvider(bus, tokenRepository));
  }
}
