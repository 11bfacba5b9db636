/*
 * Gives the Toothpick injector a DownloadToDeviceStateDataSourceImpl built with its no-argument
 * constructor. It reports no scope, singleton or releasable annotation.
 */
package com.selvevik.featureattachments.data.download;

import toothpick.Factory;
import toothpick.Scope;

public final class DownloadToDeviceStateDataSourceImpl__Factory implements Factory<DownloadToDeviceStateDataSourceImpl> {
  @Override
  public DownloadToDeviceStateDataSourceImpl createInstance(Scope scope) {
    // No dependency is resolved and the scope is ignored, so each call returns a new object.
    return new DownloadToDeviceStateDataSourceImpl();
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
}
