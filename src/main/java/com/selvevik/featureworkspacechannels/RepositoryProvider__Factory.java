/*
 * Creates RepositoryProvider objects for Toothpick from three dependencies looked up by interface
 * type: a DataBaseSource, a NetworkSource and a Mapper. The lookups use the scope passed to
 * createInstance, since getTargetScope returns it unchanged.
 */
package com.selvevik.featureworkspacechannels;

import com.selvevik.featureworkspacechannels.data.DataBaseSource;
import com.selvevik.featureworkspacechannels.data.NetworkSource;
import com.selvevik.featureworkspacechannels.data.mapper.Mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class RepositoryProvider__Factory implements Factory<RepositoryProvider> {
  @Override
  public RepositoryProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    DataBaseSource dataBaseSource = targetScope.getInstance(DataBaseSource.class);
    NetworkSource networkSource = targetScope.getInstance(NetworkSource.class);
    Mapper mapper = targetScope.getInstance(Mapper.class);
    // The constructor receives the database source first, then the network source, then the
    // mapper. The implementations it gets are whichever ones the scope binds to these interfaces.
    return new RepositoryProvider(dataBaseSource, networkSource, mapper);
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
  public boolean hasSingletonAnnotation() {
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
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
