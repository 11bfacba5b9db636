/*
 * Supplies NetworkSourceImpl instances to Toothpick: createInstance resolves an
 * AccountControllerApi from the incoming scope and passes it to the constructor. All
 * has…Annotation methods return false, so no scope, singleton or releasable marking is reported.
 */
package com.selvevik.featureSettingsAuthMethods.data;

import com.selvevik.network.api.apis.AccountControllerApi;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class NetworkSourceImpl__Factory implements Factory<NetworkSourceImpl> {
  @Override
  public NetworkSourceImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // AccountControllerApi comes from the network module's api package; the scope the source is
    // requested in must be able to supply it.
    AccountControllerApi param1 = (AccountControllerApi) targetScope.getInstance(AccountControllerApi.class);
    return new NetworkSourceImpl(param1);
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
}
