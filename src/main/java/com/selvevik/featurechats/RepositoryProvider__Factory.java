/*
 * Assembles a RepositoryProvider from three data sources taken from the requesting scope.
 * DataBaseSource, NetworkSource and ChatsInMemoryDataSource are requested by type, so the concrete
 * objects passed in depend on how the scope binds those types. All flags return false, and each
 * call constructs a new provider.
 */
package com.selvevik.featurechats;

import com.selvevik.featurechats.data.DataBaseSource;
import com.selvevik.featurechats.data.NetworkSource;
import com.selvevik.featurechats.data.load.ChatsInMemoryDataSource;

import toothpick.Factory;
import toothpick.Scope;

public final class RepositoryProvider__Factory implements Factory<RepositoryProvider> {
  @Override
  public RepositoryProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    DataBaseSource dataBaseSource = targetScope.getInstance(DataBaseSource.class);
    NetworkSource networkSource = targetScope.getInstance(NetworkSource.class);
    ChatsInMemoryDataSource chatsInMemoryDataSource = targetScope.getInstance(ChatsInMemoryDataSource.class);
    // Constructor order is database, network, in-memory, matching the fetch order above; a failed
    // lookup leaves before this line.
    return new RepositoryProvider(dataBaseSource, networkSource, chatsInMemoryDataSource);
  }
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
  @Override
  public boolean hasScopeAnnotation() {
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
}
