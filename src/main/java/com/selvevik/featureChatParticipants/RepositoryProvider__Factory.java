/*
 * Supplies Toothpick with RepositoryProvider instances built from four dependencies resolved in
 * the requesting scope: a DataBaseSource, a NetworkSource, a ChatDataMapper and a
 * ParticipantDataMapper. The scope passed in is used as is, and all five flag methods return
 * false, so no instance is kept as a singleton or marked releasable.
 */
package com.selvevik.featureChatParticipants;

import com.selvevik.featureChatParticipants.data.DataBaseSource;
import com.selvevik.featureChatParticipants.data.NetworkSource;
import com.selvevik.featureChatParticipants.data.mappers.ChatDataMapper;
import com.selvevik.featureChatParticipants.data.mappers.ParticipantDataMapper;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unused")
public final class RepositoryProvider__Factory implements Factory<RepositoryProvider> {

  @Override
  public RepositoryProvider createInstance(Scope scope) {
    // Each dependency is resolved on its own through getTargetScope, and the first lookup with no
    // binding fails before the constructor runs, so the order of these four lines only decides
    // which missing binding is reported first.
    DataBaseSource dataBaseSource = getTargetScope(scope).getInstance(com.selvevik.featureChatParticipants.data.DataBaseSource.class);
    NetworkSource networkSource = getTargetScope(scope).getInstance(com.selvevik.featureChatParticipants.data.NetworkSource.class);
    ChatDataMapper chatDataMapper = getTargetScope(scope).getInstance(com.selvevik.featureChatParticipants.data.mappers.ChatDataMapper.class);
    ParticipantDataMapper participantDataMapper = getTargetScope(scope).getInstance(com.selvevik.featureChatParticipants.data.mappers.ParticipantDataMapper.class);
    return new RepositoryProvider(dataBaseSource, networkSource, chatDataMapper, participantDataMapper);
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
