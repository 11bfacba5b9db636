/*
 * Builds a ContactConverterDecorator for Toothpick by pulling a ContactDataMapper and a
 * ContactConverter from the requesting scope and passing them, in that order, to the constructor.
 * Every annotation flag reports false, so Toothpick treats the type as unscoped and asks this
 * factory for a fresh object on each injection.
 */
package com.selvevik.featureDataContacts.data.mappers;

import toothpick.Factory;
import toothpick.Scope;

public final class ContactConverterDecorator__Factory implements Factory<ContactConverterDecorator> {
        @Override
      public ContactConverterDecorator createInstance(Scope scope) {
          Scope targetScope = getTargetScope(scope);
      // Both dependencies come from the scope that getTargetScope returns, so they see the
      // bindings installed there and in its parents.
      ContactDataMapper contactDataMapper0 = targetScope.getInstance(ContactDataMapper.class);
      ContactConverter contactConverter0 = targetScope.getInstance(ContactConverter.class);
      ContactConverterDecorator contactConverterDecorator = new ContactConverterDecorator(contactDataMapper0, contactConverter0);
      return contactConverterDecorator;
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
