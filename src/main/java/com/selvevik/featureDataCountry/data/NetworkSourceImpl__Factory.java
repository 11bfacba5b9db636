/*
 * Lets Toothpick create NetworkSourceImpl with its no-argument constructor and no scope lookups.
 * Each annotation flag is false, so the result is neither cached nor tied to a scope, and every
 * injection point receives its own object.
 */
package com.selvevik.featureDataCountry.data;

import toothpick.Factory;
import toothpick.Scope;

public final class NetworkSourceImpl__Factory implements Factory<NetworkSourceImpl> {
        @Override
      public NetworkSourceImpl createInstance(Scope scope) {
      // Nothing is read from the scope argument here.
      NetworkSourceImpl networkSourceImpl = new NetworkSourceImpl();
      return networkSourceImpl;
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
