/*
 * Supplies Toothpick with ResendMessageUseCase instances, each built around a Repository resolved
 * from the scope it is asked in. Every annotation flag returns false, so nothing is cached or
 * bound to a particular scope.
 */
package com.selvevik.featuremessages.domain;

import com.selvevik.featuremessages.data.Repository;

import toothpick.Factory;
import toothpick.Scope;

public final class ResendMessageUseCase__Factory implements Factory<ResendMessageUseCase> {
  @Override
  public ResendMessageUseCase createInstance(Scope scope) {
    Repository repository = getTargetScope(scope).getInstance(Repository.class);
    return new ResendMessageUseCase(repository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    // False means Toothpick builds a new use case for every injection request.
    return false;
  }
}
