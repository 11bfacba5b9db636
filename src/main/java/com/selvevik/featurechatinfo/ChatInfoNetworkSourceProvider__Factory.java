/*
 * Supplies Toothpick with ChatInfoNetworkSourceProvider instances, each built around a
 * UserControllerApi looked up in the requesting scope. No scope, singleton or releasable
 * annotation is reported, so nothing is cached between requests.
 */
package com.selvevik.featurechatinfo;

import com.selvevik.network.api.apis.UserControllerApi;

import toothpick.Factory;
import toothpick.Scope;

public final class ChatInfoNetworkSourceProvider__Factory implements Factory<ChatInfoNetworkSourceProvider> {
  @Override
  public ChatInfoNetworkSourceProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The UserControllerApi comes from whatever binding the caller's scope holds for that type.
    UserControllerApi userController = targetScope.getInstance(UserControllerApi.class);
    return new ChatInfoNetworkSourceProvider(userController);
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
