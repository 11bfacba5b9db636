/*
 * Builds a MapperProvider for toothpick from three mappers: MentionMapper, EntityMapper and
 * MediaMapper. All three are resolved from the requesting scope and passed to the constructor in
 * that order. No scope, singleton or releasable annotation is reported, because every such query
 * returns false.
 */
package com.selvevik.featuremessages;

import com.selvevik.featuremessages.data.mappers.EntityMapper;
import com.selvevik.featuremessages.data.mappers.MediaMapper;
import com.selvevik.featuremessages.data.mappers.MentionMapper;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL") public final class MapperProvider__Factory implements Factory<MapperProvider> {
  @Override public MapperProvider createInstance(Scope scope) {
    // The scope is resolved once and shared by the three lookups. Because getTargetScope returns
    // its argument, this is the scope that made the request.
    Scope parentScope = getTargetScope(scope);
    MentionMapper localMentionMapper = parentScope.getInstance(MentionMapper.class);
    EntityMapper localEntityMapper = parentScope.getInstance(EntityMapper.class);
    MediaMapper localMediaMapper = parentScope.getInstance(MediaMapper.class);
    return new MapperProvider(localMentionMapper, localEntityMapper, localMediaMapper);
  }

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
