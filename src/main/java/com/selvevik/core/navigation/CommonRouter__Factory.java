/*
 * Builds a CommonRouter with its no-argument constructor. It asks the scope for nothing, so it can
 * be created in any scope.
 */
package com.selvevik.core.navigation;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class CommonRouter__Factory implements Factory<CommonRouter> {
  @Override
  @SuppressWarnings("unchecked")
  public CommonRouter createInstance(Scope scope) {
    // Since hasSingletonAnnotation is false, each call makes a new CommonRouter. The GlobalRouter
    // and GlobalRouterProvider factories therefore receive separate routers unless a binding makes
    // CommonRouter shared.
    return new CommonRouter();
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
