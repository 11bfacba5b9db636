/*
 * Builds a ContactsDataBaseSourceImpl for Toothpick around the Db instance found in the requesting
 * scope. getTargetScope returns that scope unchanged, and all flag methods return false. The class
 * is therefore reported with no scope, singleton or releasable marking.
 */
package com.selvevik.featureDataContacts.data;

import com.selvevik.db.Db;

import toothpick.Factory;
import toothpick.Scope;

public final class ContactsDataBaseSourceImpl__Factory implements Factory<com.selvevik.featureDataContacts.data.ContactsDataBaseSourceImpl> {
  @Override
  public com.selvevik.featureDataContacts.data.ContactsDataBaseSourceImpl createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Db is the sole dependency, and each call to createInstance performs this lookup again.
    Db db = (Db) targetScope.getInstance(Db.class);
    return new com.selvevik.featureDataContacts.data.ContactsDataBaseSourceImpl(db);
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
