/*
 * Builds a GetSelfIdUseCase on Toothpick's behalf. The single Repository dependency comes from the
 * requesting scope and goes straight into the constructor.
 */
package com.selvevik.featureMediaPreview.domain;

import com.selvevik.featureMediaPreview.data.Repository;

import toothpick.Factory;
import toothpick.Scope;

public final class GetSelfIdUseCase__Factory implements Factory<GetSelfIdUseCase> {
  @Override
  @SuppressWarnings({"unchecked", "deprecation"})
  public GetSelfIdUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Repository repository = targetScope.getInstance(Repository.class);
    return new GetSelfIdUseCase(repository);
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
    // With no scope annotation reported, the use case is not bound to a particular scope and can
    // be created from any scope that supplies a Repository.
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
