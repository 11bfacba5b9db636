/*
 * Wires VoIPGroupCallRepositoryImpl for Toothpick from a database source, a network source and a
 * group mapper, each resolved by its type in the requesting scope. The three are fetched and
 * passed straight through with no logic of their own, and the false annotation flags mean a fresh
 * repository per request.
 */
package com.selvevik.featurevoip.data.group.repository;

import toothpick.Factory;
import toothpick.Scope;

public final class VoIPGroupCallRepositoryImpl__Factory implements Factory<VoIPGroupCallRepositoryImpl> {

  @Override
  public VoIPGroupCallRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.selvevik.featurevoip.data.DataBaseSource dataBaseSource = targetScope.getInstance(com.selvevik.featurevoip.data.DataBaseSource.class);
    com.selvevik.featurevoip.data.NetworkSource networkSource = targetScope.getInstance(com.selvevik.featurevoip.data.NetworkSource.class);
    com.selvevik.featurevoip.data.group.mapper.VoIPGroupMapper voIPGroupMapper = targetScope.getInstance(com.selvevik.featurevoip.data.group.mapper.VoIPGroupMapper.class);
    // Argument order must match the constructor: database source, then network source, then group
    // mapper.
    return new VoIPGroupCallRepositoryImpl(dataBaseSource, networkSource, voIPGroupMapper);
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

}
