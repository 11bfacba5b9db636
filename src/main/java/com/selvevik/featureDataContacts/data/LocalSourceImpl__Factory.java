/*
 * Builds a LocalSourceImpl for Toothpick from an Android Context, a ContactsProvider and a
 * PhoneNumberConverter, all resolved in the requesting scope. getTargetScope returns that scope
 * unchanged, so the Context is whatever the scope has bound to the Context class. Each flag method
 * returns false, reporting no scope, singleton or releasable marking.
 */
package com.selvevik.featureDataContacts.data;

import android.content.Context;

import com.selvevik.core.utils.PhoneNumberConverter;

import toothpick.Factory;
import toothpick.Scope;

public final class LocalSourceImpl__Factory implements Factory<com.selvevik.featureDataContacts.data.LocalSourceImpl> {
  @Override
  public com.selvevik.featureDataContacts.data.LocalSourceImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Lookups follow constructor order: Context first, then ContactsProvider, then
    // PhoneNumberConverter. A failure in any of them stops construction.
    Context context = (Context) targetScope.getInstance(Context.class);
    com.selvevik.featureDataContacts.data.ContactsProvider contactsProvider = (com.selvevik.featureDataContacts.data.ContactsProvider) targetScope.getInstance(com.selvevik.featureDataContacts.data.ContactsProvider.class);
    PhoneNumberConverter phoneNumberConverter = (PhoneNumberConverter) targetScope.getInstance(PhoneNumberConverter.class);
    return new com.selvevik.featureDataContacts.data.LocalSourceImpl(context, contactsProvider, phoneNumberConverter);
  }
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasScopeAnnotation() {
    return false;
  }
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
