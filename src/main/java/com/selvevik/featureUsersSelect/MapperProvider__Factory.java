/*
 * Supplies Toothpick with a MapperProvider wrapping a MemberMapper resolved from the scope passed
 * to createInstance. getTargetScope returns that scope unchanged, and every annotation query
 * answers false, so the factory itself requests no caching or release of the provider.
 */
package com.selvevik.featureUsersSelect;

import com.selvevik.featureUsersSelect.data.mappers.MemberMapper;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class MapperProvider__Factory implements Factory<MapperProvider> {
  @Override
  public MapperProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // MemberMapper must be injectable from this scope.
    MemberMapper memberMapper = targetScope.getInstance(MemberMapper.class);
    return new MapperProvider(memberMapper
    );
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
  public boolean hasSingletonAnnotation() {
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
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
