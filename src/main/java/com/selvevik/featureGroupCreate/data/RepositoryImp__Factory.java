/*
 * Constructs RepositoryImp by resolving its DataBaseSource and NetworkSource by interface from the
 * requesting scope, along with a UserDataMapper. It takes the same three inputs, in the same
 * order, as RepositoryProvider's factory.
 */
package com.selvevik.featureGroupCreate.data;

import com.selvevik.featureDataUsers.data.mappers.UserDataMapper;

import toothpick.Factory;
import toothpick.Scope;

public final class RepositoryImp__Factory implements Factory<RepositoryImp> {
  @Override
  public RepositoryImp createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    DataBaseSource dataBaseSource = targetScope.getInstance(DataBaseSource.class);
    NetworkSource networkSource = targetScope.getInstance(NetworkSource.class);
    UserDataMapper userDataMapper = targetScope.getInstance(UserDataMapper.class);
    // Each getInstance call goes to the same target scope, so all three dependencies come from one
    // resolution context.
    return new RepositoryImp(dataBaseSource, networkSource, userDataMapper);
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
