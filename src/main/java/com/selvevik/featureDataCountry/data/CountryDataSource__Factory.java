/*
 * Builds CountryDataSource objects for Toothpick from a DeviceUtil and a PhoneNumberUtil found in
 * the requesting scope. It needs the same dependencies as PhoneNumberSourceProvider__Factory, and
 * like it every annotation flag is false, so each request yields a new instance rather than a
 * shared one.
 */
package com.selvevik.featureDataCountry.data;

import com.selvevik.core.utils.DeviceUtil;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import toothpick.Factory;
import toothpick.Scope;

public final class CountryDataSource__Factory implements Factory<CountryDataSource> {
        @Override
      public CountryDataSource createInstance(Scope scope) {
          Scope targetScope = getTargetScope(scope);
      DeviceUtil deviceUtil0 = targetScope.getInstance(DeviceUtil.class);
      PhoneNumberUtil phoneNumberUtil0 = targetScope.getInstance(PhoneNumberUtil.class);
      CountryDataSource countryDataSource = new CountryDataSource(deviceUtil0, phoneNumberUtil0);
      return countryDataSource;
    }

        /**
         * Returning the given scope keeps construction in the scope that asked, so lookups see its
         * own bindings and its parents'.
         */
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
