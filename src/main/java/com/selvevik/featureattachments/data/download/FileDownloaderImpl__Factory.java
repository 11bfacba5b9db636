/*
 * Builds a FileDownloaderImpl for the Toothpick injector. Its single dependency is an Android
 * Context taken from the scope it is given.
 */
package com.selvevik.featureattachments.data.download;

import android.content.Context;

import toothpick.Factory;
import toothpick.Scope;

public final class FileDownloaderImpl__Factory implements Factory<FileDownloaderImpl> {
  @Override
  public FileDownloaderImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The Context is resolved in the scope returned by getTargetScope, which is the one passed in,
    // so whatever Context that scope binds is the one the downloader keeps.
    Object context = targetScope.getInstance(Context.class);
    return new FileDownloaderImpl((Context) context);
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
