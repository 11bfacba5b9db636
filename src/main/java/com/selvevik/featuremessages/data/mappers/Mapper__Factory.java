/*
 * Builds a Mapper for a Toothpick scope by pulling a MentionMapper, an EntityMapper and a
 * MediaMapper from that same scope and passing them to the constructor. Every annotation query
 * answers false, and getTargetScope hands back the scope it receives, so no lookup is sent to
 * another scope.
 */
package com.selvevik.featuremessages.data.mappers;

import toothpick.Factory;
import toothpick.Scope;

public final class Mapper__Factory implements Factory<Mapper> {
  @Override
  public Mapper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The three lookups run in constructor-argument order. Each createInstance call builds a new
    // Mapper, and nothing here caches it.
    MentionMapper mentionMapper = (MentionMapper) targetScope.getInstance(MentionMapper.class);
    EntityMapper entityMapper = (EntityMapper) targetScope.getInstance(EntityMapper.class);
    MediaMapper mediaMapper = (MediaMapper) targetScope.getInstance(MediaMapper.class);
    return new Mapper(mentionMapper, entityMapper, mediaMapper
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
