/*
 * Builds a RepositoryImp from a DataBaseSource, a NetworkSource, a NotificationBuilder and a
 * NotificationDataMapper, each looked up in the requesting scope and passed to the constructor in
 * that order. The flag methods all return false, telling Toothpick the class carries no scope,
 * singleton or releasable annotation.
 */
package com.selvevik.featureNotificationMessage.data;

import toothpick.Factory;
import toothpick.Scope;

public final class RepositoryImp__Factory implements Factory<RepositoryImp> {

  @Override
  public RepositoryImp createInstance(Scope scope) {
    // Because getTargetScope returns its argument, all four dependencies come from the scope in
    // which the RepositoryImp is requested.
    Scope targetScope = getTargetScope(scope);
    com.selvevik.featureNotificationMessage.data.DataBaseSource dataBaseSource = targetScope.getInstance(com.selvevik.featureNotificationMessage.data.DataBaseSource.class);
    com.selvevik.featureNotificationMessage.data.NetworkSource networkSource = targetScope.getInstance(com.selvevik.featureNotificationMessage.data.NetworkSource.class);
    com.selvevik.featureNotificationMessage.presentation.NotificationBuilder notificationBuilder = targetScope.getInstance(com.selvevik.featureNotificationMessage.presentation.NotificationBuilder.class);
    com.selvevik.featureNotificationMessage.data.mappers.NotificationDataMapper notificationDataMapper = targetScope.getInstance(com.selvevik.featureNotificationMessage.data.mappers.NotificationDataMapper.class);
    // The four arguments follow the lookup order above; their types differ, so a reordering would
    // not compile.
    return new RepositoryImp(dataBaseSource, networkSource, notificationBuilder, notificationDataMapper);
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

}
