/*
 * Makes a GetMediaPreviewsUseCase for Toothpick by fetching a Repository from the scope it
 * receives and passing it to the constructor. No annotations are reported.
 */
package com.selvevik.featureMediaPreview.domain;

import com.selvevik.featureMediaPreview.data.Repository;

import toothpick.Factory;
import toothpick.Scope;

public final class GetMediaPreviewsUseCase__Factory implements Factory<GetMediaPreviewsUseCase> {
  @Override
  @SuppressWarnings({"unchecked", "deprecation"})
  public GetMediaPreviewsUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Repository repository = targetScope.getInstance(Repository.class);
    return new GetMediaPreviewsUseCase(repository);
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
    // Returning false tells Toothpick not to keep this use case as a singleton. Requests go
    // through createInstance rather than a cached object.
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
