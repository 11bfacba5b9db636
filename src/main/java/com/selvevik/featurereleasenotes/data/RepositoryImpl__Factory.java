package com.selvevik.featurereleasenotes.data;

import com.selvevik.core.utils.LocaleManager;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Creates instances of resolvable objects according to mappings defined in toothpick modules. It is
 * also possible to manually add mappings via {@link toothpick.Registry}.
 * <p>
 * This class is not able to process generics (injectee or dependencies). As a convention it has the
 * name of the injectee with the "__Factory" suffix. It  implements {@link toothpick.Factory} which
 * provides a method to create an instance of T.
 * There is no need to create it manually, creation is done via reflection at runtime.
 */
public final class RepositoryImpl__Factory implements Factory<RepositoryImpl> {

  @Override
  public RepositoryImpl createInstance(Scope scope) {
    // The target scope is resolved once and reused for all three lookups, so every dependency
    // comes from the same scope.
    Scope localScope = getTargetScope(scope);
    LocaleManager targetLocaleManager = localScope.getInstance(com.selvevik.core.utils.LocaleManager.class);
    // FileDataSource and NetworkDataSource are interfaces, so the scope must map them to
    // implementations such as FileDataSourceImpl and NetworkDataSourceImpl.
    FileDataSource targetFileDataSource = localScope.getInstance(com.selvevik.featurereleasenotes.data.FileDataSource.class);
    NetworkDataSource targetNetworkDataSource = localScope.getInstance(com.selvevik.featurereleasenotes.data.NetworkDataSource.class);
    
    // The argument order must match the RepositoryImpl constructor: locale manager, then file
    // source, then network source.
    return new RepositoryImpl(targetLocaleManager, targetFileDataSource, targetNetworkDataSource);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * No scope or singleton flag is set, so each request builds a fresh repository.
   */
  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }
}
