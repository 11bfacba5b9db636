/*
 * Supplies Toothpick with new DataBaseSourceProvider objects through a no-argument constructor,
 * with no scope lookups. Every annotation flag is false, so the type is unscoped and each request
 * gets a separate instance.
 */
package com.selvevik.featureDataCountry;

import toothpick.Factory;
import toothpick.Scope;

public final class DataBaseSourceProvider__Factory implements Factory<DataBaseSourceProvider> {
        @Override
      public DataBaseSourceProvider createInstance(Scope scope) {
      DataBaseSourceProvider dataBaseSourceProvider = new DataBaseSourceProvider();
      return dataBaseSourceProvider;
    }

        /**
         * The scope is returned as given, so creation is never redirected to another scope.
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
