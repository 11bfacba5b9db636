/*
 * Builds a NetworkSourceImpl for Toothpick by fetching the group and message controller APIs from
 * the given scope and passing them to the constructor.
 */
package com.selvevik.sseprocessor.data;

import com.selvevik.network.api.apis.GroupControllerApi;
import com.selvevik.network.api.apis.MessageControllerApi;

import toothpick.Factory;
import toothpick.Scope;

public final class NetworkSourceImpl__Factory implements Factory<NetworkSourceImpl> {
  @Override
  public NetworkSourceImpl createInstance(Scope scope) {
    // getTargetScope returns its argument, so both APIs come from the scope that asked for the
    // source.
    Scope targetScope = getTargetScope(scope);
    GroupControllerApi groupControllerApi = (GroupControllerApi)targetScope.getInstance(GroupControllerApi.class);
    MessageControllerApi messageControllerApi = (MessageControllerApi)targetScope.getInstance(MessageControllerApi.class);
    // Constructor order is group API, then message API. Both are fetched before construction, so a
    // failing lookup leaves no partly built source.
    NetworkSourceImpl networkSourceImpl = new NetworkSourceImpl(groupControllerApi,messageControllerApi);
    return networkSourceImpl;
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

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
