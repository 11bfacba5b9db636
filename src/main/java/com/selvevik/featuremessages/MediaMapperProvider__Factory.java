/*
 * Creates a MediaMapperProvider by resolving a FileInfo from the requesting scope and passing it
 * to the constructor. All annotation queries answer false.
 */
package com.selvevik.featuremessages;

import com.selvevik.featureFileHelper.data.info.FileInfo;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL") public final class MediaMapperProvider__Factory implements Factory<MediaMapperProvider> {
  @Override public MediaMapperProvider createInstance(Scope scope) {
    FileInfo localFileInfo = getTargetScope(scope).getInstance(FileInfo.class);
    return new MediaMapperProvider(localFileInfo);
  }

  /**
   * Because the given scope is returned unchanged, FileInfo must be reachable from the scope that
   * asks for the provider.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }
}
