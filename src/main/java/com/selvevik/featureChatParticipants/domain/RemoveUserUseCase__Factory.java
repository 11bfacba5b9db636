/*
 * Gives Toothpick a RemoveUserUseCase built from the Repository bound in the scope it is asked
 * from. The scope is used unchanged and every flag method reports false, so each injection gets
 * its own instance and none is kept or released by the injector.
 */
package com.selvevik.featureChatParticipants.domain;

import com.selvevik.featureChatParticipants.data.Repository;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unused")
public final class RemoveUserUseCase__Factory implements Factory<RemoveUserUseCase> {

  @Override
  public RemoveUserUseCase createInstance(Scope scope) {
    // Resolution fails here, before construction, when no Repository binding is reachable from the
    // scope.
    Repository repository = getTargetScope(scope).getInstance(Repository.class);
    return new RemoveUserUseCase(repository);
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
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
}
