/*
 * Builds a GlobalRouter from the same six dependencies GlobalRouterProvider__Factory requests: a
 * CommonRouter plus the test, auth, dialog, main and VoIP navigators, each fetched from the
 * calling scope. Lookups run one at a time in the order written, and the constructor runs only
 * after all six succeed. The five annotation checks return false, so nothing is cached or bound to
 * a named scope.
 */
package com.selvevik.core.navigation.routers;

import com.selvevik.core.navigation.CommonRouter;
import com.selvevik.core.navigation.TestNavigator;
import com.selvevik.core.navigation.routers.auth.AuthNavigator;
import com.selvevik.core.navigation.routers.dialog.DialogNavigator;
import com.selvevik.core.navigation.routers.main.MainNavigator;
import com.selvevik.core.navigation.routers.voip.VoIPNavigator;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class GlobalRouter__Factory implements Factory<GlobalRouter> {
  @Override
  @SuppressWarnings("unchecked")
  public GlobalRouter createInstance(Scope scope) {
    // getTargetScope returns the caller's scope, so the navigators come from wherever the router
    // is requested.
    Scope targetScope = getTargetScope(scope);
    CommonRouter commonRouter = (CommonRouter) targetScope.getInstance(CommonRouter.class);
    TestNavigator testNavigator = (TestNavigator) targetScope.getInstance(TestNavigator.class);
    AuthNavigator authNavigator = (AuthNavigator) targetScope.getInstance(AuthNavigator.class);
    DialogNavigator dialogNavigator = (DialogNavigator) targetScope.getInstance(DialogNavigator.class);
    MainNavigator mainNavigator = (MainNavigator) targetScope.getInstance(MainNavigator.class);
    VoIPNavigator voipNavigator = (VoIPNavigator) targetScope.getInstance(VoIPNavigator.class);
    // Arguments are passed by position and must match the GlobalRouter constructor's parameter
    // order exactly.
    return new GlobalRouter(commonRouter, testNavigator, authNavigator, dialogNavigator, mainNavigator, voipNavigator);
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
