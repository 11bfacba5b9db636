/*
 * Builds a RepositoryProvider from four dependencies taken from the requesting scope: a
 * DataBaseSource, a NetworkSource, a NotificationBuilder and a NotificationDataMapper. They are
 * passed to the constructor in that order. The five flag methods all return false, reporting no
 * scope, singleton or releasable annotation on the class.
 */
package com.selvevik.featureNotificationMessage;

import toothpick.Factory;
import toothpick.Scope;

public final class RepositoryProvider__Factory implements Factory<RepositoryProvider> {

  @Override
  public RepositoryProvider createInstance(Scope scope) {
    // getTargetScope returns the given scope, so every lookup below resolves against the scope the
    // RepositoryProvider was requested from.
    Scope targetScope = getTargetScope(scope);
    com.selvevik.featureNotificationMessage.data.DataBaseSource dataBaseSource = targetScope.getInstance(com.selvevik.featureNotificationMessage.data.DataBaseSource.class);
    com.selvevik.featureNotificationMessage.data.NetworkSource networkSource = targetScope.getInstance(com.selvevik.featureNotificationMessage.data.NetworkSource.class);
    com.selvevik.featureNotificationMessage.presentation.NotificationBuilder notificationBuilder = targetScope.getInstance(com.selvevik.featureNotificationMessage.presentation.NotificationBuilder.class);
    com.selvevik.featureNotificationMessage.data.mappers.NotificationDataMapper notificationDataMapper = targetScope.getInstance(com.selvevik.featureNotificationMessage.data.mappers.NotificationDataMapper.class);
    // Argument order follows the lookups above; the four parameter types differ, so a swapped
    // order would not compile.
    return new RepositoryProvider(dataBaseSource, networkSource, notificationBuilder, notificationDataMapper);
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
