package com.selvevik.featureDataCountry;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Gives Toothpick new NetworkSourceProvider objects from a no-argument constructor, without
 * reading anything from the scope. Because all annotation flags report false, nothing is cached
 * and every injection point receives its own object.
 */
public final class NetworkSourceProvider__Factory implements Factory<NetworkSourceProvider> {
        @Override
      public NetworkSourceProvider createInstance(Scope scope) {
      NetworkSourceProvider networkSourceProvider = new NetworkSourceProvider();
      return networkSourceProvider;
    }

        /**
         * Passing the scope straight back keeps creation in the scope that made the request.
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
