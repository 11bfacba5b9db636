/*
 * Builds UserUseCase for Toothpick; unlike the other use cases here, it depends on the
 * UserRepository type from the featureDataUsers package rather than this package's Repository.
 */
package com.selvevik.featureProfile.domain;

import com.selvevik.featureDataUsers.data.UserRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class UserUseCase__Factory implements Factory<UserUseCase> {
  @Override
  public UserUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The UserRepository is looked up in the caller's scope, since getTargetScope returns its
    // argument unchanged.
    UserRepository userRepository = targetScope.getInstance(UserRepository.class);
    return new UserUseCase(userRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
