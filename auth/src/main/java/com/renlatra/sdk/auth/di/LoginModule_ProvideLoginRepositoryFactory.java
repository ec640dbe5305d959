/*
 * Supplies LoginRepository by collecting eight dependencies from their providers and handing them
 * to LoginModule.provideLoginRepository. The constructor only stores the module and the providers,
 * so nothing is resolved until get() runs. Each get() then resolves every dependency afresh and
 * delegates to the static provideLoginRepository, which throws if the module returns null. The
 * shared TidalMessage flow arrives like any other dependency, so the repository the module builds
 * receives whatever flow instance the bus provider yields.
 */
package com.renlatra.sdk.auth.di;

import com.renlatra.sdk.auth.login.CodeChallengeBuilder;
import com.renlatra.sdk.auth.login.LoginRepository;
import com.renlatra.sdk.auth.login.LoginUriBuilder;
import com.renlatra.sdk.auth.model.AuthConfig;
import com.renlatra.sdk.auth.network.LoginService;
import com.renlatra.sdk.auth.storage.TokensStore;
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
public final class LoginModule_ProvideLoginRepositoryFactory implements Factory<LoginRepository> {
  private final LoginModule module;

  private final Provider<AuthConfig> authConfigProvider;

  private final Provider<TimeProvider> timeProvider;

  private final Provider<CodeChallengeBuilder> codeChallengeBuilderProvider;

  private final Provider<LoginUriBuilder> loginUriBuilderProvider;

  private final Provider<LoginService> loginServiceProvider;

  private final Provider<TokensStore> tokensStoreProvider;

  private final Provider<RetryPolicy> retryPolicyProvider;

  /**
   * Provider of the MutableSharedFlow of TidalMessage values; the flow is passed through unchanged
   * as the last argument to the module.
   */
  private final Provider<MutableSharedFlow<TidalMessage>> busProvider;

  public LoginModule_ProvideLoginRepositoryFactory(LoginModule module,
      Provider<AuthConfig> authConfigProvider, Provider<TimeProvider> timeProvider,
      Provider<CodeChallengeBuilder> codeChallengeBuilderProvider,
      Provider<LoginUriBuilder> loginUriBuilderProvider,
      Provider<LoginService> loginServiceProvider, Provider<TokensStore> tokensStoreProvider,
      Provider<RetryPolicy> retryPolicyProvider,
      Provider<MutableSharedFlow<TidalMessage>> busProvider) {
    this.module = module;
    this.authConfigProvider = authConfigProvider;
    this.timeProvider = timeProvider;
    this.codeChallengeBuilderProvider = codeChallengeBuilderProvider;
    this.loginUriBuilderProvider = loginUriBuilderProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.tokensStoreProvider = tokensStoreProvider;
    this.retryPolicyProvider = retryPolicyProvider;
    this.busProvider = busProvider;
  }

  @Override
  public LoginRepository get() {
    // Java evaluates these arguments left to right, so the providers are queried in declaration
    // order. If any provider throws, the later ones are never asked and the module method never
    // runs.
    return provideLoginRepository(module, authConfigProvider.get(), timeProvider.get(), codeChallengeBuilderProvider.get(), loginUriBuilderProvider.get(), loginServiceProvider.get(), tokensStoreProvider.get(), retryPolicyProvider.get(), busProvider.get());
  }

  public static LoginModule_ProvideLoginRepositoryFactory create(LoginModule module,
      Provider<AuthConfig> authConfigProvider, Provider<TimeProvider> timeProvider,
      Provider<CodeChallengeBuilder> codeChallengeBuilderProvider,
      Provider<LoginUriBuilder> loginUriBuilderProvider,
      Provider<LoginService> loginServiceProvider, Provider<TokensStore> tokensStoreProvider,
      Provider<RetryPolicy> retryPolicyProvider,
      Provider<MutableSharedFlow<TidalMessage>> busProvider) {
    return new LoginModule_ProvideLoginRepositoryFactory(module, authConfigProvider, timeProvider, codeChallengeBuilderProvider, loginUriBuilderProvider, loginServiceProvider, tokensStoreProvider, retryPolicyProvider, busProvider);
  }

  /**
   * Passes its arguments to the module in the same order and wraps the result in a null check. A
   * module that returns null therefore fails here with an exception, instead of handing a null
   * repository to whatever injects it.
   */
  public static LoginRepository provideLoginRepository(LoginModule instance, AuthConfig authConfig,
      TimeProvider timeProvider, CodeChallengeBuilder codeChallengeBuilder,
      LoginUriBuilder loginUriBuilder, LoginService loginService, TokensStore tokensStore,
      RetryPolicy retryPolicy, MutableSharedFlow<TidalMessage> bus) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoginRepository(authConfig, timeProvider, codeChallengeBuilder, loginUriBuilder, loginService, tokensStore, retryPolicy, bus));
  }
}
