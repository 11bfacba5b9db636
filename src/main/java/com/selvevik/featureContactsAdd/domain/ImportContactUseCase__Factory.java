/*
 * Builds an ImportContactUseCase for Toothpick by resolving a Context and a ContactsProvider from
 * the requesting scope and passing them in that order. Every annotation check answers false, so
 * each injection gets a new instance.
 */
package com.selvevik.featureContactsAdd.domain;

import android.content.Context;
import com.selvevik.featureDataContacts.data.ContactsProvider;

import toothpick.Factory;
import toothpick.Scope;

public final class ImportContactUseCase__Factory implements Factory<ImportContactUseCase> {
  @Override
  public ImportContactUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The Context must be bound in this scope or a parent scope, and the ContactsProvider too; a
    // missing binding stops construction inside Toothpick.
    Context context = targetScope.getInstance(Context.class);
    ContactsProvider contactsProvider = targetScope.getInstance(ContactsProvider.class);
    return new ImportContactUseCase(context, contactsProvider);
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
  public boolean hasProvidesReleasableAnnotation() {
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
  public boolean hasScopeAnnotation() {
    return false;
  }
}
