/*
 * Builds RepositoryProvider for Toothpick from a database source, a network source and a chat data
 * mapper, each taken from the requesting scope. With every annotation flag false, the scope
 * neither caches nor releases the provider, and each request creates one.
 */
package com.selvevik.featureChatEdit;

import com.selvevik.featureChatEdit.data.DataBaseSource;
import com.selvevik.featureChatEdit.data.NetworkSource;
import com.selvevik.featureChatEdit.data.mappers.ChatDataMapper;

import toothpick.Factory;
import toothpick.Scope;

public final  class RepositoryProvider__Factory implements Factory<RepositoryProvider> {
  @Override public RepositoryProvider createInstance(Scope scope) {
    Scope scope1 = getTargetScope(scope);
    // The three dependencies are passed in the constructor's order: database, network, mapper.
    // Each needs a binding in the scope.
    RepositoryProvider repositoryProvider = new RepositoryProvider(scope1.getInstance(DataBaseSource.class), scope1.getInstance(NetworkSource.class), scope1.getInstance(ChatDataMapper.class));
    return repositoryProvider;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
