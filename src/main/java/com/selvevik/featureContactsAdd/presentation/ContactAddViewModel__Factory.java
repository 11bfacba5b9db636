/*
 * Builds a ContactAddViewModel for Toothpick by resolving a LoadDefaultCountryCodeUseCase and an
 * ImportContactUseCase from the caller's scope and passing them, in that order, to the
 * constructor. The five annotation queries all answer false, and getTargetScope returns its
 * argument.
 */
package com.selvevik.featureContactsAdd.presentation;

import com.selvevik.featureContactsAdd.domain.ImportContactUseCase;
import com.selvevik.featureDataCountry.domain.LoadDefaultCountryCodeUseCase;

import toothpick.Factory;
import toothpick.Scope;

public final class ContactAddViewModel__Factory implements Factory<ContactAddViewModel> {
  @Override
  public ContactAddViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // This use case comes from the featureDataCountry package, so the scope must have it bound as
    // well as ImportContactUseCase, or the lookup fails.
    LoadDefaultCountryCodeUseCase param1 = targetScope.getInstance(LoadDefaultCountryCodeUseCase.class);
    ImportContactUseCase param2 = targetScope.getInstance(ImportContactUseCase.class);
    return new ContactAddViewModel(param1, param2);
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
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
