/*
 * Toothpick factory that creates a POnlineStatusProvider from the Repository held in the calling
 * scope. Since every flag method returns false, no instance is kept in any scope.
 */
package com.selvevik.sseprocessor;

import toothpick.Factory;
import toothpick.Scope;

public final class POnlineStatusProvider__Factory implements Factory<com.selvevik.sseprocessor.POnlineStatusProvider> {
  @Override
  public com.selvevik.sseprocessor.POnlineStatusProvider createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        com.selvevik.sseprocessor.data.Repository param1 = targetScope.getInstance(com.selvevik.sseprocessor.data.Repository.class);
        return new com.selvevik.sseprocessor.POnlineStatusProvider(param1);
      }

      /**
       * With no scope annotation, the provider is not tied to a particular scope, and
       * getTargetScope keeps the caller's scope.
       */
      @Override
      public boolean hasScopeAnnotation() {
        return false;
      }

      @Override
      public boolean hasProvidesSingletonAnnotation() {
        return false;
      }

      @Override
      public boolean hasProvidesReleasableAnnotation() {
        return false;
      }

      @Override
      public Scope getTargetScope(Scope scope) {
        return scope;
      }

      @Override
      public boolean hasSingletonAnnotation() {
        return false;
      }

      @Override
      public boolean hasReleasableAnnotation() {
        return false;
      }
}
