/*
 * Builds a RepositoryImpl from the DataBaseSource, NetworkSource and ChatsInMemoryDataSource bound
 * in the requesting scope, the same inputs the RepositoryProvider factory takes. The three are
 * looked up by interface type, so the scope's bindings decide their implementations. All flags
 * return false.
 */
package com.selvevik.featurechats.data;

import com.selvevik.featurechats.data.load.ChatsInMemoryDataSource;

import toothpick.Factory;
import toothpick.Scope;

public final class RepositoryImpl__Factory implements Factory<RepositoryImpl> {
  @Override
  public RepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    DataBaseSource dataBaseSource = targetScope.getInstance(DataBaseSource.class);
    NetworkSource networkSource = targetScope.getInstance(NetworkSource.class);
    ChatsInMemoryDataSource chatsInMemoryDataSource = targetScope.getInstance(ChatsInMemoryDataSource.class);
    // Parameters follow fetch order, and any lookup above that throws stops construction before
    // this line.
    return new RepositoryImpl(dataBaseSource, networkSource, chatsInMemoryDataSource);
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
