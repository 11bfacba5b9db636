/*
 * Toothpick factory that resolves a Repository and an UnreadMessagesManager from the given scope
 * and passes both to a new PMessageProvider. Every flag is false, so a new provider is built on
 * each lookup.
 */
package com.selvevik.sseprocessor;

import toothpick.Factory;
import toothpick.Scope;

public final class PMessageProvider__Factory implements Factory<com.selvevik.sseprocessor.PMessageProvider> {
  @Override
  public com.selvevik.sseprocessor.PMessageProvider createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        com.selvevik.sseprocessor.data.Repository param1 = targetScope.getInstance(com.selvevik.sseprocessor.data.Repository.class);
        // The manager comes from the datacore package and is resolved second, matching the
        // constructor's second parameter.
        com.selvevik.datacore.manager.UnreadMessagesManager param2 = targetScope.getInstance(com.selvevik.datacore.manager.UnreadMessagesManager.class);
        return new com.selvevik.sseprocessor.PMessageProvider(param1, param2);
      }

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
