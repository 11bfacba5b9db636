/*
 * Builds a DataBaseSourceImpl from seven collaborators taken from the Toothpick scope it is given:
 * the Db, the accounts store, the user, contacts and message database sources, the core data
 * source and the unread-messages manager. createInstance does the lookups in order and passes the
 * results positionally to the constructor. The flag methods all return false, so nothing in this
 * factory asks Toothpick to cache the instance or tie it to a particular scope.
 */
package com.selvevik.sseprocessor.data;

import com.selvevik.datacore.datasource.CoreDataSource;
import com.selvevik.datacore.manager.UnreadMessagesManager;
import com.selvevik.db.Db;
import com.selvevik.db.keystore.AccountsStore;
import com.selvevik.featureDataContacts.data.ContactsDataBaseSource;
import com.selvevik.featureDataMessages.data.MessagesDataBaseSource;
import com.selvevik.featureDataUsers.data.UserDataBaseSource;

import toothpick.Factory;
import toothpick.Scope;

public final class DataBaseSourceImpl__Factory implements Factory<DataBaseSourceImpl> {
  @Override
  public DataBaseSourceImpl createInstance(Scope scope) {
    // Lookups use the caller's scope because getTargetScope returns its argument. A missing
    // binding for any of the seven types ends the call with the lookup's exception before the
    // constructor runs.
    Scope targetScope = getTargetScope(scope);
    Db db = (Db)targetScope.getInstance(Db.class);
    AccountsStore accountsStore = (AccountsStore)targetScope.getInstance(AccountsStore.class);
    UserDataBaseSource userDataBaseSource = (UserDataBaseSource)targetScope.getInstance(UserDataBaseSource.class);
    ContactsDataBaseSource contactsDataBaseSource = (ContactsDataBaseSource)targetScope.getInstance(ContactsDataBaseSource.class);
    MessagesDataBaseSource messagesDataBaseSource = (MessagesDataBaseSource)targetScope.getInstance(MessagesDataBaseSource.class);
    CoreDataSource coreDataSource = (CoreDataSource)targetScope.getInstance(CoreDataSource.class);
    UnreadMessagesManager unreadMessagesManager = (UnreadMessagesManager)targetScope.getInstance(UnreadMessagesManager.class);
    DataBaseSourceImpl dataBaseSourceImpl = new DataBaseSourceImpl(db,accountsStore,userDataBaseSource,contactsDataBaseSource,messagesDataBaseSource,coreDataSource,unreadMessagesManager);
    return dataBaseSourceImpl;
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
}
