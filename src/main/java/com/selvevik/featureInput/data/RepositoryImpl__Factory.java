/*
 * Assembles the input feature's RepositoryImpl from its DataBaseSource and NetworkSource
 * interfaces and a FileInfo from the file-helper module, all looked up in the requesting scope.
 */
package com.selvevik.featureInput.data;

import com.selvevik.featureFileHelper.data.info.FileInfo;

import toothpick.Factory;
import toothpick.Scope;

public final class RepositoryImpl__Factory implements Factory<RepositoryImpl> {
  @Override
  public RepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // These unqualified DataBaseSource and NetworkSource types are this package's own, not the
    // group-create ones, so the scope needs input-feature bindings for them.
    DataBaseSource dataBaseSource = targetScope.getInstance(DataBaseSource.class);
    NetworkSource networkSource = targetScope.getInstance(NetworkSource.class);
    FileInfo fileInfo = targetScope.getInstance(FileInfo.class);
    return new RepositoryImpl(dataBaseSource, networkSource, fileInfo);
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
