/*
 * Builds VoIPP2PCallRepositoryImpl for the Toothpick injector. It resolves a DataBaseSource, a
 * NetworkSource and whatever the scope binds for VoIPP2PMapper, then passes them to the
 * constructor in that order. Since getTargetScope returns its argument, changing a binding in the
 * caller's scope changes what the repository receives.
 */
package com.selvevik.featurevoip.data.p2p.repository;

import com.selvevik.featurevoip.data.DataBaseSource;
import com.selvevik.featurevoip.data.NetworkSource;
import com.selvevik.featurevoip.data.p2p.mapper.VoIPP2PMapper;

import toothpick.Factory;
import toothpick.Scope;

public final class VoIPP2PCallRepositoryImpl__Factory implements Factory<VoIPP2PCallRepositoryImpl> {
  @Override
  public VoIPP2PCallRepositoryImpl createInstance(Scope scope) {
    // No instance is kept here, so each call yields a separate repository. The false annotation
    // flags below declare no singleton or scope.
    Scope targetScope = getTargetScope(scope);
    DataBaseSource databaseSource = targetScope.getInstance(DataBaseSource.class);
    NetworkSource networkSource = targetScope.getInstance(NetworkSource.class);
    VoIPP2PMapper voIPP2PMapper = targetScope.getInstance(VoIPP2PMapper.class);
    return new VoIPP2PCallRepositoryImpl(databaseSource, networkSource, voIPP2PMapper);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
