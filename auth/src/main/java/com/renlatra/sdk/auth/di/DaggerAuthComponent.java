/*
 * Assembles the authentication object graph for one Context and AuthConfig and injects it into
 * TidalAuth. factory() yields a Factory whose create checks both arguments, builds fresh modules
 * and returns a new AuthComponentImpl. Its constructor wires every binding as a provider, in
 * dependency order, without building any service. Objects are made lazily on their first get(),
 * which inject triggers. Caching is per component instance, so two components made by the factory
 * share no objects.
 */
package com.renlatra.sdk.auth.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.renlatra.sdk.auth.Auth;
import com.renlatra.sdk.auth.CredentialsProvider;
import com.renlatra.sdk.auth.TidalAuth;
import com.renlatra.sdk.auth.TidalAuth_MembersInjector;
import com.renlatra.sdk.auth.TokenRepository;
import com.renlatra.sdk.auth.login.CodeChallengeBuilder;
import com.renlatra.sdk.auth.login.LoginRepository;
import com.renlatra.sdk.auth.login.LoginUriBuilder;
import com.renlatra.sdk.auth.model.AuthConfig;
import com.renlatra.sdk.auth.network.LoginService;
import com.renlatra.sdk.auth.storage.TokensStore;
import com.renlatra.sdk.auth.token.TokenService;
import com.renlatra.sdk.auth.util.RetryPolicy;
import com.renlatra.sdk.auth.util.TimeProvider;
import com.renlatra.sdk.common.TidalMessage;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import kotlinx.coroutines.flow.MutableSharedFlow;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class DaggerAuthComponent {
  private DaggerAuthComponent() {
  }

  public static AuthComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements AuthComponent.Factory {
    @Override
    public AuthComponent create(Context context, AuthConfig config) {
      // A null context or config fails here with a NullPointerException, before any module is
      // built.
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(config);
      // Each call creates new module instances, so no module state is shared between components.
      return new AuthComponentImpl(new AuthModule(), new StorageModule(), new LoginModule(), new NetworkModule(), new CredentialsModule(), context, config);
    }
  }

  private static final class AuthComponentImpl implements AuthComponent {
    private final AuthComponentImpl authComponentImpl = this;

    /**
     * Each field holds the provider for one binding. Most are DoubleCheck wrappers, which build
     * the value once and return that same value on every later get(), thread-safely.
     */
    private Provider<AuthConfig> configProvider;

    private Provider<TimeProvider> provideTimeProvider;

    private Provider<CodeChallengeBuilder> provideCodeChallengeBuilderProvider;

    private Provider<LoginUriBuilder> provideLoginUriBuilderProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<LoginService> provideLoginServiceProvider;

    private Provider<Context> contextProvider;

    private Provider<SharedPreferences> provideEncryptedSharedPreferencesProvider;

    private Provider<TokensStore> provideCredentialsStoreProvider;

    private Provider<RetryPolicy> provideRetryPolicyProvider;

    private Provider<MutableSharedFlow<TidalMessage>> provideCredentialsBusProvider;

    private Provider<LoginRepository> provideLoginRepositoryProvider;

    private Provider<Auth> provideLoginAssistantProvider;

    private Provider<TokenService> provideTokenServiceProvider;

    private Provider<RetryPolicy> provideUpgradeRetryPolicyProvider;

    private Provider<TokenRepository> provideTokenRepositoryProvider;

    private Provider<CredentialsProvider> provideCredentialsProvider;

    private AuthComponentImpl(AuthModule authModuleParam, StorageModule storageModuleParam,
        LoginModule loginModuleParam, NetworkModule networkModuleParam,
        CredentialsModule credentialsModuleParam, Context contextParam,
        AuthConfig configParam) {

      initialize(authModuleParam, storageModuleParam, loginModuleParam, networkModuleParam, credentialsModuleParam, contextParam, configParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final AuthModule authModuleParam,
        final StorageModule storageModuleParam, final LoginModule loginModuleParam,
        final NetworkModule networkModuleParam, final CredentialsModule credentialsModuleParam,
        final Context contextParam, final AuthConfig configParam) {
      // Config and context are wrapped as constant providers: they are the values passed to
      // create, not objects built by a module.
      this.configProvider = InstanceFactory.create(configParam);
      // Assignment order matters. Each create call captures the current value of the provider
      // fields it is given, so a provider must be assigned before any line that passes it. Moving
      // a line above its dependency would capture null.
      this.provideTimeProvider = DoubleCheck.provider(AuthModule_ProvideTimeProviderFactory.create(authModuleParam));
      // SingleCheck caches the first builder it gets but, unlike DoubleCheck, takes no lock.
      // Concurrent first calls may therefore build more than one builder, which matches the
      // dagger.Reusable scope on this binding.
      this.provideCodeChallengeBuilderProvider = SingleCheck.provider(LoginModule_ProvideCodeChallengeBuilderFactory.create(loginModuleParam));
      this.provideLoginUriBuilderProvider = DoubleCheck.provider(LoginModule_ProvideLoginUriBuilderFactory.create(loginModuleParam, configProvider));
      this.provideOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpClientFactory.create(networkModuleParam, configProvider));
      // Retrofit depends on the OkHttpClient provider, so that line must come first. The same
      // cached Retrofit feeds both the login service and the token service.
      this.provideRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitFactory.create(networkModuleParam, configProvider, provideOkHttpClientProvider));
      this.provideLoginServiceProvider = DoubleCheck.provider(LoginModule_ProvideLoginServiceFactory.create(loginModuleParam, provideRetrofitProvider));
      this.contextProvider = InstanceFactory.create(contextParam);
      // The preferences are built on the first get() of this provider, not here.
      this.provideEncryptedSharedPreferencesProvider = DoubleCheck.provider(StorageModule_ProvideEncryptedSharedPreferencesFactory.create(storageModuleParam, contextProvider, configProvider));
      this.provideCredentialsStoreProvider = DoubleCheck.provider(StorageModule_ProvideCredentialsStoreFactory.create(storageModuleParam, configProvider, provideEncryptedSharedPreferencesProvider));
      this.provideRetryPolicyProvider = DoubleCheck.provider(AuthModule_ProvideRetryPolicyFactory.create(authModuleParam));
      this.provideCredentialsBusProvider = DoubleCheck.provider(AuthModule_ProvideCredentialsBusFactory.create(authModuleParam));
      // The login repository receives the same time provider, tokens store, default retry policy
      // and bus providers as the token repository below. Within one component, both therefore work
      // on the same instances.
      this.provideLoginRepositoryProvider = DoubleCheck.provider(LoginModule_ProvideLoginRepositoryFactory.create(loginModuleParam, configProvider, provideTimeProvider, provideCodeChallengeBuilderProvider, provideLoginUriBuilderProvider, provideLoginServiceProvider, provideCredentialsStoreProvider, provideRetryPolicyProvider, provideCredentialsBusProvider));
      this.provideLoginAssistantProvider = DoubleCheck.provider(LoginModule_ProvideLoginAssistantFactory.create(loginModuleParam, provideLoginRepositoryProvider));
      this.provideTokenServiceProvider = DoubleCheck.provider(CredentialsModule_ProvideTokenServiceFactory.create(credentialsModuleParam, provideRetrofitProvider));
      // The upgrade policy is a separate binding from the default policy and is passed only to the
      // token repository.
      this.provideUpgradeRetryPolicyProvider = DoubleCheck.provider(CredentialsModule_ProvideUpgradeRetryPolicyFactory.create(credentialsModuleParam));
      this.provideTokenRepositoryProvider = DoubleCheck.provider(CredentialsModule_ProvideTokenRepositoryFactory.create(credentialsModuleParam, configProvider, provideTimeProvider, provideCredentialsStoreProvider, provideTokenServiceProvider, provideRetryPolicyProvider, provideUpgradeRetryPolicyProvider, provideCredentialsBusProvider));
      // This line comes last because it needs the token repository provider, which in turn needs
      // most of the earlier providers.
      this.provideCredentialsProvider = DoubleCheck.provider(AuthModule_ProvideCredentialsProviderFactory.create(authModuleParam, provideCredentialsBusProvider, provideTokenRepositoryProvider));
    }

    @Override
    public void inject(TidalAuth tidalAuth) {
      injectTidalAuth(tidalAuth);
    }

    private TidalAuth injectTidalAuth(TidalAuth instance) {
      // Both values come from DoubleCheck providers. Injecting several TidalAuth objects from one
      // component therefore gives them the same Auth and the same CredentialsProvider.
      TidalAuth_MembersInjector.injectAuth(instance, provideLoginAssistantProvider.get());
      TidalAuth_MembersInjector.injectCredentialsProvider(instance, provideCredentialsProvider.get());
      return instance;
    }
  }
}
