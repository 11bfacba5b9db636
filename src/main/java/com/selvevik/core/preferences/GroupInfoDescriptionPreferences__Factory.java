/*
 * Creates a GroupInfoDescriptionPreferences from the Android Context in the calling scope.
 * getTargetScope hands the scope back unchanged, so the Context is resolved where the request came
 * from.
 */
package com.selvevik.core.preferences;

import android.content.Context;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class GroupInfoDescriptionPreferences__Factory implements Factory<GroupInfoDescriptionPreferences> {
  @Override
  @SuppressWarnings("unchecked")
  public GroupInfoDescriptionPreferences createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Context context = (Context) targetScope.getInstance(Context.class);
    return new GroupInfoDescriptionPreferences(context);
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
    // False here, together with the other false flags, means each createInstance call builds a new
    // preferences object around the same Context lookup.
    return false;
  }
}
