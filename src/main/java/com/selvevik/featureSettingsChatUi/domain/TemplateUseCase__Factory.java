/*
 * Builds a TemplateUseCase for Toothpick by taking its TemplateRepository from the requesting
 * scope and passing it to the constructor. Every annotation flag returns false, so each
 * createInstance call yields a new use case that is not cached.
 */
package com.selvevik.featureSettingsChatUi.domain;

import com.selvevik.featureSettingsChatUi.data.TemplateRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class TemplateUseCase__Factory implements Factory<TemplateUseCase> {
  @Override
  public TemplateUseCase createInstance(Scope scope) {
    // Returning the given scope unchanged means the repository comes from wherever the request was
    // made, not from an annotated scope.
    Scope targetScope = getTargetScope(scope);
    TemplateRepository templateRepository = targetScope.getInstance(TemplateRepository.class);
    return new TemplateUseCase(templateRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasReleasableAnnotation() {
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
