/*
 * Supplies CurAvatarUseCase instances to Toothpick by resolving one Repository from the scope and
 * passing it to the constructor; all has…Annotation methods return false, so no scope, singleton
 * or releasable marking is reported.
 */
package com.selvevik.featureSettings.domain;

import com.selvevik.avatarview.data.Repository;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class CurAvatarUseCase__Factory implements Factory<CurAvatarUseCase> {
  @Override
  public CurAvatarUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // This Repository is the avatarview.data type, not the featureSettings one used by the sibling
    // use-case factories.
    Repository param1 = (Repository) targetScope.getInstance(Repository.class);
    return new CurAvatarUseCase(param1);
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
