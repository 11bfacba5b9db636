/*
 * Creates a PhoneNumberUtilProvider from the Android Context found in the given scope, resolved in
 * that same scope.
 */
package com.selvevik.core.di;

import android.content.Context;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class PhoneNumberUtilProvider__Factory implements Factory<PhoneNumberUtilProvider> {
  @Override
  @SuppressWarnings("unchecked")
  public PhoneNumberUtilProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Context context = (Context) targetScope.getInstance(Context.class);
    return new PhoneNumberUtilProvider(context);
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

  /**
   * Returning false means Toothpick holds no single shared instance for this factory. A scope that
   * needs one shared provider has to set that up through its own binding.
   */
  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
