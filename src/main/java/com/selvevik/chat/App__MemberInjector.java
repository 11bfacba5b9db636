/*
 * Sets App's accStore field by direct assignment to the AccountsStore that the given scope
 * supplies.
 */
package com.selvevik.chat;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class App__MemberInjector implements MemberInjector<App> {
  @Override
  public void inject(App target, Scope scope) {
    target.accStore = scope.getInstance(com.selvevik.db.keystore.AccountsStore.class);
  }
}
