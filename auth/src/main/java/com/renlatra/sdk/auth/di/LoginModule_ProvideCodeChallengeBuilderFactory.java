/*
 * Supplies the CodeChallengeBuilder from LoginModule. Its binding is marked dagger.Reusable, which
 * the component matches with a SingleCheck wrapper instead of a DoubleCheck one.
 */
package com.renlatra.sdk.auth.di;

import com.renlatra.sdk.auth.login.CodeChallengeBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LoginModule_ProvideCodeChallengeBuilderFactory implements Factory<CodeChallengeBuilder> {
  private final LoginModule module;

  public LoginModule_ProvideCodeChallengeBuilderFactory(LoginModule module) {
    this.module = module;
  }

  @Override
  public CodeChallengeBuilder get() {
    // Each call asks the module again; any reuse comes from the caller's wrapper.
    return provideCodeChallengeBuilder(module);
  }

  public static LoginModule_ProvideCodeChallengeBuilderFactory create(LoginModule module) {
    return new LoginModule_ProvideCodeChallengeBuilderFactory(module);
  }

  public static CodeChallengeBuilder provideCodeChallengeBuilder(LoginModule instance) {
    // A null from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCodeChallengeBuilder());
  }
}
