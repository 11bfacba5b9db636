/*
 * Builds a GlobalRouterProvider by fetching a CommonRouter and five navigators from the scope it
 * is given, then passing all six to the constructor. getTargetScope returns the incoming scope
 * unchanged, so every lookup runs in the scope that asked for the object. All five annotation
 * checks return false, so Toothpick treats the result as unscoped and keeps no shared copy.
 */
package com.selvevik.core.di;

import com.selvevik.core.navigation.CommonRouter;
import com.selvevik.core.navigation.TestNavigator;
import com.selvevik.core.navigation.routers.auth.AuthNavigator;
import com.selvevik.core.navigation.routers.dialog.DialogNavigator;
import com.selvevik.core.navigation.routers.main.MainNavigator;
import com.selvevik.core.navigation.routers.voip.VoIPNavigator;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class GlobalRouterProvider__Factory implements Factory<GlobalRouterProvider> {
  @Override
  @SuppressWarnings("unchecked")
  public GlobalRouterProvider createInstance(Scope scope) {
    // Lookups go through getTargetScope so they use the scope Toothpick places the object in; here
    // that is simply the caller's scope.
    Scope targetScope = getTargetScope(scope);
    CommonRouter commonRouter = (CommonRouter) targetScope.getInstance(CommonRouter.class);
    TestNavigator testNavigator = (TestNavigator) targetScope.getInstance(TestNavigator.class);
    AuthNavigator authNavigator = (AuthNavigator) targetScope.getInstance(AuthNavigator.class);
    DialogNavigator dialogNavigator = (DialogNavigator) targetScope.getInstance(DialogNavigator.class);
    MainNavigator mainNavigator = (MainNavigator) targetScope.getInstance(MainNavigator.class);
    VoIPNavigator voipNavigator = (VoIPNavigator) targetScope.getInstance(VoIPNavigator.class);
    // Arguments are passed by position. If the constructor's parameter order changes, this call
    // must change with it, or the build breaks.
    return new GlobalRouterProvider(commonRouter, testNavigator, authNavigator, dialogNavigator, mainNavigator, voipNavigator);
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
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
