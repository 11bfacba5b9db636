/*
 * Toothpick factory that builds a DataBaseSourceProvider from the AccountsStore and
 * NotificationSettings found in the requesting scope. It keeps no state between calls.
 */
package com.selvevik.featureNotificationToken;

import com.selvevik.db.keystore.AccountsStore;
import com.selvevik.core.preferences.NotificationSettings;
import toothpick.Factory;
import toothpick.Scope;

public final class DataBaseSourceProvider__Factory implements Factory<DataBaseSourceProvider> {
  @Override
  public DataBaseSourceProvider createInstance(Scope scope) {
    // The target scope is the requesting scope itself, so both dependencies must be resolvable
    // there or in its parents, or getInstance fails.
    Scope targetScope = getTargetScope(scope);
    AccountsStore accStore = targetScope.getInstance(AccountsStore.class);
    NotificationSettings notificationSettings = targetScope.getInstance(NotificationSettings.class);
    return new DataBaseSourceProvider(accStore, notificationSettings);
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
