/*
 * Creates RepositoryImpl objects for Toothpick from the DataBaseSource, NetworkSource,
 * ChatDataMapper and ParticipantDataMapper found in the requesting scope, the same four
 * dependencies in the same order that RepositoryProvider's factory uses. The scope is not
 * redirected and every flag method returns false, so each injection gets its own RepositoryImpl.
 */
package com.selvevik.featureChatParticipants.data;

import com.selvevik.featureChatParticipants.data.mappers.ChatDataMapper;
import com.selvevik.featureChatParticipants.data.mappers.ParticipantDataMapper;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unused")
public final class RepositoryImpl__Factory implements Factory<RepositoryImpl> {

  @Override
  public RepositoryImpl createInstance(Scope scope) {
    // DataBaseSource and NetworkSource are requested by type, so whatever the scope binds to those
    // types is what the repository receives.
    DataBaseSource dataBaseSource = getTargetScope(scope).getInstance(DataBaseSource.class);
    NetworkSource networkSource = getTargetScope(scope).getInstance(NetworkSource.class);
    ChatDataMapper chatDataMapper = getTargetScope(scope).getInstance(com.selvevik.featureChatParticipants.data.mappers.ChatDataMapper.class);
    ParticipantDataMapper participantDataMapper = getTargetScope(scope).getInstance(com.selvevik.featureChatParticipants.data.mappers.ParticipantDataMapper.class);
    return new RepositoryImpl(dataBaseSource, networkSource, chatDataMapper, participantDataMapper);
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
}
