/*
 * Lets Toothpick build RepositoryProvider objects from three dependencies resolved in one scope: a
 * DataBaseSource, a NetworkSource and a ChatMapper. All five annotation queries return false and
 * getTargetScope returns the scope it receives.
 */
package com.selvevik.featureForward;

import com.selvevik.featureForward.data.DataBaseSource;
import com.selvevik.featureForward.data.NetworkSource;
import com.selvevik.featureForward.data.mappers.ChatMapper;

import toothpick.Factory;
import toothpick.Scope;

public final class RepositoryProvider__Factory implements Factory<RepositoryProvider> {
  @Override
  public RepositoryProvider createInstance(Scope scope) {
    // The scope is resolved once and reused for all three lookups. They run in the constructor's
    // parameter order and are requested by type, so the scope's bindings choose each
    // implementation.
    Scope targetScope = getTargetScope(scope);
    DataBaseSource dataBaseSource = targetScope.getInstance(DataBaseSource.class);
    NetworkSource networkSource = targetScope.getInstance(NetworkSource.class);
    ChatMapper chatMapper = targetScope.getInstance(ChatMapper.class);
    return new RepositoryProvider(dataBaseSource, networkSource, chatMapper);
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
