/*
 * Builds a MessageMediaUploadProgressProvider for Toothpick by resolving its FileSearcher from the
 * scope passed in and handing it to the constructor. The flag methods all return false, telling
 * Toothpick that no scope, singleton or releasable annotation applies to the class.
 */
package com.selvevik.featureMediaProgress;

import toothpick.Factory;
import toothpick.Scope;

public final class MessageMediaUploadProgressProvider__Factory implements Factory<MessageMediaUploadProgressProvider> {

  @Override
  public MessageMediaUploadProgressProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The FileSearcher comes from the same scope the provider is requested in, because
    // getTargetScope returns that scope unchanged.
    com.selvevik.featureFileHelper.data.search.FileSearcher fileSearcher = targetScope.getInstance(com.selvevik.featureFileHelper.data.search.FileSearcher.class);
    return new MessageMediaUploadProgressProvider(fileSearcher);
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
