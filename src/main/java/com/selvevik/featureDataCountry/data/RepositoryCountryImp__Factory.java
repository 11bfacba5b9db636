/*
 * Produces RepositoryCountryImp objects for Toothpick by resolving a CountryCodeDataMapper and a
 * CountryDataSource from the caller's scope and passing them to the constructor. The wiring
 * matches RepositoryProvider__Factory, and with every annotation flag false no instance is kept,
 * so repeated injections build separate repositories.
 */
package com.selvevik.featureDataCountry.data;

import com.selvevik.featureDataCountry.data.mappers.CountryCodeDataMapper;

import toothpick.Factory;
import toothpick.Scope;

public final class RepositoryCountryImp__Factory implements Factory<RepositoryCountryImp> {
        @Override
      public RepositoryCountryImp createInstance(Scope scope) {
          Scope targetScope = getTargetScope(scope);
      CountryCodeDataMapper countryCodeDataMapper0 = targetScope.getInstance(CountryCodeDataMapper.class);
      // The mapper is fetched before the data source, and both come from targetScope, which here
      // is just the incoming scope.
      CountryDataSource countryDataSource0 = targetScope.getInstance(CountryDataSource.class);
      RepositoryCountryImp repositoryCountryImp = new RepositoryCountryImp(countryCodeDataMapper0, countryDataSource0);
      return repositoryCountryImp;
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
