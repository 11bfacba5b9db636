/*
 * Serves as the Toothpick factory for RepositoryProvider: it asks the current scope for a
 * CountryCodeDataMapper and a CountryDataSource, then passes them to the constructor in that
 * order. The all-false annotation flags leave the type unscoped, so each request causes a new
 * round of lookups and a new provider.
 */
package com.selvevik.featureDataCountry;

import com.selvevik.featureDataCountry.data.CountryDataSource;
import com.selvevik.featureDataCountry.data.mappers.CountryCodeDataMapper;

import toothpick.Factory;
import toothpick.Scope;

public final class RepositoryProvider__Factory implements Factory<RepositoryProvider> {
        @Override
      public RepositoryProvider createInstance(Scope scope) {
          Scope targetScope = getTargetScope(scope);
      CountryCodeDataMapper countryCodeDataMapper0 = targetScope.getInstance(CountryCodeDataMapper.class);
      // If the scope holds no binding for CountryDataSource, Toothpick falls back to
      // CountryDataSource__Factory, which resolves DeviceUtil and PhoneNumberUtil from the same
      // scope.
      CountryDataSource countryDataSource0 = targetScope.getInstance(CountryDataSource.class);
      RepositoryProvider repositoryProvider = new RepositoryProvider(countryCodeDataMapper0, countryDataSource0);
      return repositoryProvider;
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
