/*
 * Builds a ContactsListViewModel for Toothpick by pulling four use cases from the given scope and
 * passing them to the constructor. getTargetScope returns the incoming scope. Every annotation
 * flag is false, so no singleton, scope or releasable marking applies to the view model.
 */
package com.selvevik.featureContactList.presentation;

import com.selvevik.featureContacts.domain.GetAllContactsWithUserUseCase;
import com.selvevik.featureContacts.domain.GetContactsFromPhoneBookUseCase;
import com.selvevik.featureContacts.domain.GetP2PGroupByUserIdUseCase;
import com.selvevik.featureContacts.domain.SearchContactsWithUserUseCase;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class ContactsListViewModel__Factory  implements Factory<ContactsListViewModel> {
  @Override
  public ContactsListViewModel createInstance(Scope scope) {
    // Because getTargetScope returns its argument, the lookups below happen in the scope the
    // caller passed, not in a parent or root scope.
    Scope targetScope = getTargetScope(scope);
    // The four use cases are resolved from the same scope in constructor order: all contacts,
    // search, P2P group lookup, then the phone book.
    GetAllContactsWithUserUseCase getAllContactsWithUserUseCase = targetScope.getInstance(com.selvevik.featureContacts.domain.GetAllContactsWithUserUseCase.class);
    SearchContactsWithUserUseCase searchContactsWithUserUseCase = targetScope.getInstance(com.selvevik.featureContacts.domain.SearchContactsWithUserUseCase.class);
    GetP2PGroupByUserIdUseCase getP2PGroupByUserId = targetScope.getInstance(com.selvevik.featureContacts.domain.GetP2PGroupByUserIdUseCase.class);
    GetContactsFromPhoneBookUseCase getContactsFromPhoneBookUseCase = targetScope.getInstance(com.selvevik.featureContacts.domain.GetContactsFromPhoneBookUseCase.class);
    // The four arguments have distinct types, so the constructor call fixes their positions.
    // Adding a dependency would also need a matching lookup above.
    ContactsListViewModel _impl = new ContactsListViewModel(getAllContactsWithUserUseCase, searchContactsWithUserUseCase, getP2PGroupByUserId, getContactsFromPhoneBookUseCase);
    return _impl;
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
  public boolean hasScopeAnnotation() {
    return false;
  }
  @Override
  public boolean hasProvidesReleasableAnnotation() {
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
