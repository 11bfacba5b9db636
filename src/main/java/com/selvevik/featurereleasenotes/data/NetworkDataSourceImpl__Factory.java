package com.selvevik.featurereleasenotes.data;

import com.selvevik.network.api.apis.ReleaseNoteControllerApi;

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
public final class NetworkDataSourceImpl__Factory implements Factory<NetworkDataSourceImpl> {

  @Override
  public NetworkDataSourceImpl createInstance(Scope scope) {
    // The API is looked up in the scope passed in, because getTargetScope returns it unchanged;
    // that scope or a parent must bind ReleaseNoteControllerApi.
    ReleaseNoteControllerApi targetReleaseNoteControllerApi = getTargetScope(scope).getInstance(com.selvevik.network.api.apis.ReleaseNoteControllerApi.class);
    
    // A new data source is built on every request, since no singleton or releasable flag is set.
    return new NetworkDataSourceImpl(targetReleaseNoteControllerApi);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All flags are false, so the instance is neither cached nor tied to a named scope.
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
