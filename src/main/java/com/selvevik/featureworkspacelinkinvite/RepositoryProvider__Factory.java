/*
 * Supplies a RepositoryProvider to Toothpick by resolving the link-invite data layer's database
 * source, network source and Mapper from the requesting scope. These are passed to the constructor
 * by position, and all five flags return false.
 */
package com.selvevik.featureworkspacelinkinvite;

import com.selvevik.featureworkspacelinkinvite.data.DataBaseSource;
import com.selvevik.featureworkspacelinkinvite.data.NetworkSource;
import com.selvevik.featureworkspacelinkinvite.data.mapper.data.Mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class RepositoryProvider__Factory implements Factory<RepositoryProvider> {
  @Override
  public RepositoryProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // DataBaseSource, NetworkSource and Mapper are imported from the
    // featureworkspacelinkinvite.data packages, which share simple names with the email-invite
    // types. The imports therefore decide which set of classes is requested from the scope.
    RepositoryProvider instance = new RepositoryProvider(
        targetScope.getInstance(DataBaseSource.class),
        targetScope.getInstance(NetworkSource.class),
        targetScope.getInstance(Mapper.class));
    return instance;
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
