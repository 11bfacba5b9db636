/*
 * Creates a MediaMapperImpl by resolving its single FileInfo dependency from the scope passed in
 * and handing it to the constructor. The target scope is the incoming scope unchanged, and all
 * five annotation checks report false.
 */
package com.selvevik.featuremessages.data.mappers;

import com.selvevik.featureFileHelper.data.info.FileInfo;

import toothpick.Factory;
import toothpick.Scope;

public final class MediaMapperImpl__Factory implements Factory<MediaMapperImpl> {
  @Override
  public MediaMapperImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // FileInfo is looked up in the scope returned by getTargetScope, which here is the caller's
    // own scope.
    FileInfo fileInfo = (FileInfo) targetScope.getInstance(FileInfo.class);
    return new MediaMapperImpl(fileInfo
    );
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
