/*
 * Creates a SignInToLastUserAccountUseCase for the Toothpick injector, supplying the Repository
 * resolved from the requesting scope.
 */
package com.selvevik.feature.splash.domain;

import com.selvevik.feature.splash.data.Repository;

import toothpick.Factory;
import toothpick.Scope;

public final class SignInToLastUserAccountUseCase__Factory implements Factory<SignInToLastUserAccountUseCase> {
  @Override
  public SignInToLastUserAccountUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // This use case depends only on Repository, so whichever Repository binding the scope exposes
    // decides where its data comes from.
    Repository repository = targetScope.getInstance(Repository.class);
    return new SignInToLastUserAccountUseCase(repository);
  }

  /**
   * The false flags below mean Toothpick applies no singleton caching or scope restriction here.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
     return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
