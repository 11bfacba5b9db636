/*
 * Builds the chat-edit RepositoryImp for Toothpick from a database source, a network source and a
 * ChatDataMapper resolved in the requesting scope. All flags are false, so no instance is kept by
 * the scope.
 */
package com.selvevik.featureChatEdit.data;

import com.selvevik.featureChatEdit.data.mappers.ChatDataMapper;

import toothpick.Factory;
import toothpick.Scope;

public final  class RepositoryImp__Factory implements Factory<RepositoryImp> {
  @Override public RepositoryImp createInstance(Scope scope) {
    Scope scope1 = getTargetScope(scope);
    // Arguments follow the constructor's order: database, network, mapper. DataBaseSource and
    // NetworkSource here are the chat-edit data types, resolved through whatever the scope binds
    // to them.
    RepositoryImp repositoryImp = new RepositoryImp(scope1.getInstance(DataBaseSource.class), scope1.getInstance(NetworkSource.class), scope1.getInstance(ChatDataMapper.class));
    return repositoryImp;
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
