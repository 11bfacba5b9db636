/*
 * Builds a ContactsRepositoryImpl for Toothpick from six collaborators resolved in the requesting
 * scope: AccountsStore, the contacts database and network sources, LocalSource,
 * ContactConverterDecorator, and UserDataBaseSource from the users feature. createInstance
 * performs the six lookups in constructor-argument order, then calls the constructor once.
 * getTargetScope returns the scope it was given. Every flag method returns false, so Toothpick
 * sees no scope, singleton or releasable marking on the class.
 */
package com.selvevik.featureDataContacts.data;

import com.selvevik.featureDataUsers.data.UserDataBaseSource;

import toothpick.Factory;
import toothpick.Scope;

public final class ContactsRepositoryImpl__Factory implements Factory<com.selvevik.featureDataContacts.data.ContactsRepositoryImpl> {
  @Override
  public com.selvevik.featureDataContacts.data.ContactsRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.selvevik.db.keystore.AccountsStore accountsStore = (com.selvevik.db.keystore.AccountsStore) targetScope.getInstance(com.selvevik.db.keystore.AccountsStore.class);
    // ContactsDataBaseSource, ContactsNetworkSource and LocalSource are requested by their
    // interface types, so the implementations bound in the scope decide what the repository talks
    // to.
    com.selvevik.featureDataContacts.data.ContactsDataBaseSource contactsDataBaseSource = (com.selvevik.featureDataContacts.data.ContactsDataBaseSource) targetScope.getInstance(com.selvevik.featureDataContacts.data.ContactsDataBaseSource.class);
    com.selvevik.featureDataContacts.data.ContactsNetworkSource contactsNetworkSource = (com.selvevik.featureDataContacts.data.ContactsNetworkSource) targetScope.getInstance(com.selvevik.featureDataContacts.data.ContactsNetworkSource.class);
    com.selvevik.featureDataContacts.data.LocalSource localSource = (com.selvevik.featureDataContacts.data.LocalSource) targetScope.getInstance(com.selvevik.featureDataContacts.data.LocalSource.class);
    com.selvevik.featureDataContacts.data.mappers.ContactConverterDecorator contactConverterDecorator = (com.selvevik.featureDataContacts.data.mappers.ContactConverterDecorator) targetScope.getInstance(com.selvevik.featureDataContacts.data.mappers.ContactConverterDecorator.class);
    // UserDataBaseSource is imported from the users feature package. It is resolved from the same
    // scope as every other dependency here.
    UserDataBaseSource userDataBaseSource = (UserDataBaseSource) targetScope.getInstance(UserDataBaseSource.class);
    return new com.selvevik.featureDataContacts.data.ContactsRepositoryImpl(accountsStore, contactsDataBaseSource, contactsNetworkSource, localSource, contactConverterDecorator, userDataBaseSource);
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
