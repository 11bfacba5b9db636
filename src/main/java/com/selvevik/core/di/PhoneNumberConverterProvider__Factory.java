/*
 * Builds a PhoneNumberConverterProvider from a DeviceUtil and a libphonenumber PhoneNumberUtil,
 * both fetched from the scope passed in. Both lookups use the caller's scope because
 * getTargetScope returns it unchanged. The annotation checks all report false, so each request
 * produces a new converter provider.
 */
package com.selvevik.core.di;

import com.selvevik.core.utils.DeviceUtil;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class PhoneNumberConverterProvider__Factory implements Factory<PhoneNumberConverterProvider> {
  @Override
  @SuppressWarnings("unchecked")
  public PhoneNumberConverterProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    DeviceUtil deviceUtil = (DeviceUtil) targetScope.getInstance(DeviceUtil.class);
    PhoneNumberUtil phoneNumberUtil = (PhoneNumberUtil) targetScope.getInstance(PhoneNumberUtil.class);
    // Arguments are passed by position. If the constructor's parameters are reordered, these two
    // arguments must be reordered to match.
    return new PhoneNumberConverterProvider(deviceUtil, phoneNumberUtil);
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
