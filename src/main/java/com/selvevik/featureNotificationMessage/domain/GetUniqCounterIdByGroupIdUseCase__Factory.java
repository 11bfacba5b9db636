/*
 * Creates a GetUniqCounterIdByGroupIdUseCase by resolving a Repository from the requesting scope
 * and passing it to the constructor. The five flag methods return false, reporting no scope,
 * singleton or releasable annotation.
 */
package com.selvevik.featureNotificationMessage.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class GetUniqCounterIdByGroupIdUseCase__Factory implements Factory<GetUniqCounterIdByGroupIdUseCase> {

  @Override
  public GetUniqCounterIdByGroupIdUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Whatever Repository binding is visible from this scope is the one the use case receives.
    com.selvevik.featureNotificationMessage.data.Repository repository = targetScope.getInstance(com.selvevik.featureNotificationMessage.data.Repository.class);
    return new GetUniqCounterIdByGroupIdUseCase(repository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

}
