/*
 * Creates GetCountyCodeByPhoneUseCase objects for Toothpick, giving each one the RepositoryCountry
 * found in the requesting scope. With all annotation flags false, the use case is unscoped and
 * rebuilt for every injection.
 */
package com.selvevik.featureDataCountry.domain;

import com.selvevik.featureDataCountry.data.RepositoryCountry;

import toothpick.Factory;
import toothpick.Scope;

public final class GetCountyCodeByPhoneUseCase__Factory implements Factory<GetCountyCodeByPhoneUseCase> {
        @Override
      public GetCountyCodeByPhoneUseCase createInstance(Scope scope) {
          Scope targetScope = getTargetScope(scope);
      // RepositoryCountry is looked up by its class key, so which object arrives depends on what
      // the scope or its parents bind to that type.
      RepositoryCountry repositoryCountry0 = targetScope.getInstance(RepositoryCountry.class);
      GetCountyCodeByPhoneUseCase getCountyCodeByPhoneUseCase = new GetCountyCodeByPhoneUseCase(repositoryCountry0);
      return getCountyCodeByPhoneUseCase;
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
