/*
 * Builds a PhoneNumberConverter for Toothpick. createInstance asks the given scope for a
 * DeviceUtil and a libphonenumber PhoneNumberUtil, then passes them to the constructor in that
 * order. No annotation flag is set and getTargetScope hands back the scope unchanged, so each
 * createInstance call constructs a new converter.
 */
package com.selvevik.core.utils;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class PhoneNumberConverter__Factory implements Factory<PhoneNumberConverter> {
  @Override
  public PhoneNumberConverter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    DeviceUtil param1 = (DeviceUtil)targetScope.getInstance(DeviceUtil.class);
    PhoneNumberUtil param2 = (PhoneNumberUtil)targetScope.getInstance(PhoneNumberUtil.class);
    return new PhoneNumberConverter(param1, param2);
  }

  @Override
  public boolean hasReleasableAnnotation() {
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

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
