/*
 * Gives Toothpick a way to make a GetFileWithMessageUseCase. It looks up a Repository in the
 * requesting scope and hands it to the constructor.
 */
package com.selvevik.featureMediaPreview.domain;

import com.selvevik.featureMediaPreview.data.Repository;

import toothpick.Factory;
import toothpick.Scope;

public final class GetFileWithMessageUseCase__Factory implements Factory<GetFileWithMessageUseCase> {
  @Override
  @SuppressWarnings({"unchecked", "deprecation"})
  public GetFileWithMessageUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Repository repository = targetScope.getInstance(Repository.class);
    return new GetFileWithMessageUseCase(repository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The scope is returned unchanged, so dependencies are resolved wherever the request comes
    // from, not in a parent or named scope.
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
