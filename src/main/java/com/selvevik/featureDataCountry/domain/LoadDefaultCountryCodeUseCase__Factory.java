/*
 * Supplies Toothpick with LoadDefaultCountryCodeUseCase objects, each built around a
 * RepositoryCountry resolved from the caller's scope. It follows the same pattern as
 * GetCountyCodeByPhoneUseCase__Factory, and its all-false annotation flags mean no shared instance
 * is kept.
 */
package com.selvevik.featureDataCountry.domain;

import com.selvevik.featureDataCountry.data.RepositoryCountry;

import toothpick.Factory;
import toothpick.Scope;

public final class LoadDefaultCountryCodeUseCase__Factory implements Factory<LoadDefaultCountryCodeUseCase> {
        @Override
      public LoadDefaultCountryCodeUseCase createInstance(Scope scope) {
          Scope targetScope = getTargetScope(scope);
      // Whether the two use cases share one repository depends on how RepositoryCountry is bound
      // in the scope, not on this factory, which simply takes whatever getInstance returns.
      RepositoryCountry repositoryCountry0 = targetScope.getInstance(RepositoryCountry.class);
      LoadDefaultCountryCodeUseCase loadDefaultCountryCodeUseCase = new LoadDefaultCountryCodeUseCase(repositoryCountry0);
      return loadDefaultCountryCodeUseCase;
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
