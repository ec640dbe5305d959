/*
 * Builds the TokenRepository from CredentialsModule out of seven dependencies: config, clock,
 * token store, token service, two retry policies and the message bus. get() resolves every
 * provider in constructor order and passes the values to the static provideTokenRepository, which
 * calls the module and rejects a null result. The binding carries a javax.inject.Named qualifier
 * and singleton scope metadata. This factory itself still makes a new repository on each get();
 * the one-per-component sharing comes from the component's wrapper.
 */
package com.renlatra.sdk.auth.di;

import com.renlatra.sdk.auth.TokenRepository;
import com.renlatra.sdk.auth.model.AuthConfig;
import com.renlatra.sdk.auth.storage.TokensStore;
import com.renlatra.sdk.auth.token.TokenService;
import com.renlatra.sdk.auth.util.RetryPolicy;
import com.renlatra.sdk.auth.util.TimeProvider;
import com.renlatra.sdk.common.TidalMessage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.flow.MutableSharedFlow;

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
public final class CredentialsModule_ProvideTokenRepositoryFactory implements Factory<TokenRepository> {
  private final CredentialsModule module;

  private final Provider<AuthConfig> authConfigProvider;

  private final Provider<TimeProvider> timeProvider;

  private final Provider<TokensStore> tokensStoreProvider;

  private final Provider<TokenService> tokenServiceProvider;

  // The two RetryPolicy providers have the same type and are told apart only by position. The
  // component passes its default policy here and the upgrade policy in the next slot. Swapping the
  // two arguments in create would still compile but would silently swap the policies.
  private final Provider<RetryPolicy> defaultBackoffPolicyProvider;

  private final Provider<RetryPolicy> upgradeBackoffPolicyProvider;

  // This is the same bus instance that the component gives to the credentials provider and the
  // login repository.
  private final Provider<MutableSharedFlow<TidalMessage>> busProvider;

  public CredentialsModule_ProvideTokenRepositoryFactory(CredentialsModule module,
      Provider<AuthConfig> authConfigProvider, Provider<TimeProvider> timeProvider,
      Provider<TokensStore> tokensStoreProvider, Provider<TokenService> tokenServiceProvider,
      Provider<RetryPolicy> defaultBackoffPolicyProvider,
      Provider<RetryPolicy> upgradeBackoffPolicyProvider,
      Provider<MutableSharedFlow<TidalMessage>> busProvider) {
    this.module = module;
    this.authConfigProvider = authConfigProvider;
    this.timeProvider = timeProvider;
    this.tokensStoreProvider = tokensStoreProvider;
    this.tokenServiceProvider = tokenServiceProvider;
    this.defaultBackoffPolicyProvider = defaultBackoffPolicyProvider;
    this.upgradeBackoffPolicyProvider = upgradeBackoffPolicyProvider;
    this.busProvider = busProvider;
  }

  @Override
  public TokenRepository get() {
    // Resolving a provider here can build that dependency's own chain if it is not yet cached. For
    // example, resolving the token service first resolves Retrofit.
    return provideTokenRepository(module, authConfigProvider.get(), timeProvider.get(), tokensStoreProvider.get(), tokenServiceProvider.get(), defaultBackoffPolicyProvider.get(), upgradeBackoffPolicyProvider.get(), busProvider.get());
  }

  public static CredentialsModule_ProvideTokenRepositoryFactory create(CredentialsModule module,
      Provider<AuthConfig> authConfigProvider, Provider<TimeProvider> timeProvider,
      Provider<TokensStore> tokensStoreProvider, Provider<TokenService> tokenServiceProvider,
      Provider<RetryPolicy> defaultBackoffPolicyProvider,
      Provider<RetryPolicy> upgradeBackoffPolicyProvider,
      Provider<MutableSharedFlow<TidalMessage>> busProvider) {
    return new CredentialsModule_ProvideTokenRepositoryFactory(module, authConfigProvider, timeProvider, tokensStoreProvider, tokenServiceProvider, defaultBackoffPolicyProvider, upgradeBackoffPolicyProvider, busProvider);
  }

  public static TokenRepository provideTokenRepository(CredentialsModule instance,
      AuthConfig authConfig, TimeProvider timeProvider, TokensStore tokensStore,
      TokenService tokenService, RetryPolicy defaultBackoffPolicy, RetryPolicy upgradeBackoffPolicy,
      MutableSharedFlow<TidalMessage> bus) {
    // A null from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTokenRepository(authConfig, timeProvider, tokensStore, tokenService, defaultBackoffPolicy, upgradeBackoffPolicy, bus));
  }
}
