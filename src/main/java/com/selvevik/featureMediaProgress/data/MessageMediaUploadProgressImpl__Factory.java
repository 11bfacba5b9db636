/*
 * Builds a MessageMediaUploadProgressImpl for Toothpick by looking up a FileSearcher in the
 * requesting scope and passing it to the constructor. Every annotation flag returns false, so the
 * class is reported as carrying no scope, singleton or releasable marker.
 */
package com.selvevik.featureMediaProgress.data;

import toothpick.Factory;
import toothpick.Scope;

public final class MessageMediaUploadProgressImpl__Factory implements Factory<MessageMediaUploadProgressImpl> {

  @Override
  public MessageMediaUploadProgressImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The lookup goes through targetScope, which is the caller's scope itself, so the FileSearcher
    // binding visible there is the one injected.
    com.selvevik.featureFileHelper.data.search.FileSearcher fileSearcher = targetScope.getInstance(com.selvevik.featureFileHelper.data.search.FileSearcher.class);
    return new MessageMediaUploadProgressImpl(fileSearcher);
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
