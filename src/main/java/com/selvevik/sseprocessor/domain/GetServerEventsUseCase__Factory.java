/*
 * Builds a GetServerEventsUseCase for Toothpick from three scope lookups: the
 * ServerSendEventHandler, the foreground repository and the force-update Repository.
 */
package com.selvevik.sseprocessor.domain;

import com.selvevik.featureForeground.data.ForegroundRepository;
import com.selvevik.featureforceupdate.data.Repository;
import com.selvevik.sseprocessor.ssehandle.ServerSendEventHandler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetServerEventsUseCase__Factory implements Factory<GetServerEventsUseCase> {
  @Override
  public GetServerEventsUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Lookups run in the caller's scope, since getTargetScope returns its argument unchanged. Any
    // failed lookup throws before the use case is constructed.
    ServerSendEventHandler serverSendEventHandler = (ServerSendEventHandler)targetScope.getInstance(ServerSendEventHandler.class);
    ForegroundRepository foregroundRepository = (ForegroundRepository)targetScope.getInstance(ForegroundRepository.class);
    // This is com.selvevik.featureforceupdate.data.Repository, chosen through the import.
    // Switching the import would silently inject a different repository type.
    Repository repository = (Repository)targetScope.getInstance(Repository.class);
    // Constructor order is handler, foreground repository, then force-update repository.
    GetServerEventsUseCase getServerEventsUseCase = new GetServerEventsUseCase(serverSendEventHandler,foregroundRepository,repository);
    return getServerEventsUseCase;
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
    // No singleton flag is set, so this factory does not itself make Toothpick keep and reuse one
    // use case.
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
}
