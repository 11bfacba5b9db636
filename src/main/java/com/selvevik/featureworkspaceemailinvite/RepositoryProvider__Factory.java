/*
 * Assembles a RepositoryProvider for the Toothpick injector from the email-invite feature's own
 * DataBaseSource, NetworkSource and Mapper, each fetched from the scope given to createInstance.
 * The five flag methods all return false, so the factory declares no scope, singleton or
 * releasable annotation for the type.
 */
package com.selvevik.featureworkspaceemailinvite;

import com.selvevik.featureworkspaceemailinvite.data.DataBaseSource;
import com.selvevik.featureworkspaceemailinvite.data.NetworkSource;
import com.selvevik.featureworkspaceemailinvite.data.mapper.Mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class RepositoryProvider__Factory implements Factory<RepositoryProvider> {
  @Override
  @SuppressWarnings("unchecked")
  public RepositoryProvider createInstance(Scope scope) {
    // Lookups run against the caller's scope as is. These three types come from the email-invite
    // data packages, not from the workspace-edit ones with the same simple names.
    Scope targetScope = getTargetScope(scope);
    DataBaseSource dataBaseSource = (DataBaseSource)targetScope.getInstance(DataBaseSource.class);
    NetworkSource networkSource = (NetworkSource)targetScope.getInstance(NetworkSource.class);
    Mapper mapper = (Mapper)targetScope.getInstance(Mapper.class);
    // The arguments are passed in the order the constructor expects: database source, then network
    // source, then mapper.
    return new RepositoryProvider(dataBaseSource, networkSource, mapper);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasScopeAnnotation() {
    return false;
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
