/*
 * Builds a ChatInfoRepositoryImpl for Toothpick by pulling its four dependencies out of the
 * requesting scope and passing them to the constructor. Every annotation query answers false, and
 * getTargetScope hands back the scope it receives. So the factory asks for no singleton or
 * releasable handling and resolves everything from the caller's scope.
 */
package com.selvevik.featurechatinfo.data;

import com.selvevik.core.preferences.GroupInfoDescriptionPreferences;
import com.selvevik.datacore.datasource.CounterInMemoryDataSource;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ChatInfoRepositoryImpl__Factory implements Factory<ChatInfoRepositoryImpl> {
  @Override public ChatInfoRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Each lookup goes to targetScope rather than scope, so a change to getTargetScope would
    // redirect all four. The arguments are passed in the order the constructor declares them.
    DataBaseSource dbSource = (DataBaseSource) targetScope.getInstance(DataBaseSource.class);
    NetworkSource apiSource = (NetworkSource) targetScope.getInstance(NetworkSource.class);
    GroupInfoDescriptionPreferences groupInfoDescriptionPreferences = (GroupInfoDescriptionPreferences) targetScope.getInstance(GroupInfoDescriptionPreferences.class);
    CounterInMemoryDataSource dataSource = (CounterInMemoryDataSource) targetScope.getInstance(CounterInMemoryDataSource.class);
    return new ChatInfoRepositoryImpl(dbSource,apiSource,groupInfoDescriptionPreferences,dataSource);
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
