/*
 * Gives Toothpick a new EditAdminUseCase each time one is injected, built around the Repository
 * bound in the requesting scope. The scope is used unchanged and every flag method returns false,
 * so no instance is cached or released.
 */
package com.selvevik.featureChatParticipants.domain;

import com.selvevik.featureChatParticipants.data.Repository;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unused")
public final class EditAdminUseCase__Factory implements Factory<EditAdminUseCase> {

  @Override
  public EditAdminUseCase createInstance(Scope scope) {
    // Repository is requested by its interface type, so the scope's binding decides which
    // implementation the use case gets.
    Repository repository = getTargetScope(scope).getInstance(Repository.class);
    return new EditAdminUseCase(repository);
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
