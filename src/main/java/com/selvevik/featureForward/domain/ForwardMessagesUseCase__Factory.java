/*
 * Supplies ForwardMessagesUseCase objects to the Toothpick injector: createInstance resolves a
 * Repository from the caller's scope, since getTargetScope returns its argument, and passes it to
 * the constructor, building a new use case on each call.
 */
package com.selvevik.featureForward.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class ForwardMessagesUseCase__Factory implements Factory<ForwardMessagesUseCase> {
  @SuppressWarnings("unchecked")
  @Override
  public ForwardMessagesUseCase createInstance(Scope scope) {
    Scope toothpick_registry_getScope = getTargetScope(scope);
    // The lookup key is the Repository type, so the scope needs a binding for that type for this
    // to resolve.
    com.selvevik.featureForward.data.Repository repository = (com.selvevik.featureForward.data.Repository)toothpick_registry_getScope.getInstance(com.selvevik.featureForward.data.Repository.class);
    return  new ForwardMessagesUseCase(repository);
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

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
