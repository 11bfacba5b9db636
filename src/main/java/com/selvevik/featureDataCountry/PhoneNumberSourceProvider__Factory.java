/*
 * Creates PhoneNumberSourceProvider objects for Toothpick, resolving a DeviceUtil and a
 * libphonenumber PhoneNumberUtil from the caller's scope and handing both to the constructor.
 * Since all annotation flags are false, nothing is cached and each injection runs these lookups
 * again.
 */
package com.selvevik.featureDataCountry;

import com.selvevik.core.utils.DeviceUtil;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import toothpick.Factory;
import toothpick.Scope;

public final class PhoneNumberSourceProvider__Factory implements Factory<PhoneNumberSourceProvider> {
        @Override
      public PhoneNumberSourceProvider createInstance(Scope scope) {
          Scope targetScope = getTargetScope(scope);
      // Dependencies are fetched before construction, so if either DeviceUtil or PhoneNumberUtil
      // cannot be resolved, no PhoneNumberSourceProvider is created.
      DeviceUtil deviceUtil0 = targetScope.getInstance(DeviceUtil.class);
      PhoneNumberUtil phoneNumberUtil0 = targetScope.getInstance(PhoneNumberUtil.class);
      PhoneNumberSourceProvider phoneNumberSourceProvider = new PhoneNumberSourceProvider(deviceUtil0, phoneNumberUtil0);
      return phoneNumberSourceProvider;
    }

        @Override
      public Scope getTargetScope(Scope scope) {
      return scope;
    }

        @Override
      public boolean hasProvidesReleasableAnnotation() {
      return false;
    }

        @Override
      public boolean hasProvidesSingletonAnnotation() {
      return false;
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

}
