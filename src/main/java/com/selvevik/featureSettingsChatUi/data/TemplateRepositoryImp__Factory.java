/*
 * Creates a TemplateRepositoryImp for Toothpick by resolving DataBaseSource and NetworkSource from
 * the scope given to createInstance and passing both to the constructor. getTargetScope returns
 * the same scope and every flag method returns false, so no caching or scope binding is declared
 * here.
 */
package com.selvevik.featureSettingsChatUi.data;

import toothpick.Factory;
import toothpick.Scope;

public final class TemplateRepositoryImp__Factory implements Factory<com.selvevik.featureSettingsChatUi.data.TemplateRepositoryImp> {
  @Override
  public com.selvevik.featureSettingsChatUi.data.TemplateRepositoryImp createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.selvevik.featureSettingsChatUi.data.DataBaseSource dataBaseSource = targetScope.getInstance(com.selvevik.featureSettingsChatUi.data.DataBaseSource.class);
    // NetworkSource is requested by its own type, so which object arrives depends on what the
    // scope binds to that type; NetworkSourceImpl has its own factory alongside this one.
    com.selvevik.featureSettingsChatUi.data.NetworkSource networkSource = targetScope.getInstance(com.selvevik.featureSettingsChatUi.data.NetworkSource.class);
    return new com.selvevik.featureSettingsChatUi.data.TemplateRepositoryImp(dataBaseSource, networkSource);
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
  public boolean hasProvidesSingletonAnnotation() {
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
  public boolean hasScopeAnnotation() {
    return false;
  }
}
