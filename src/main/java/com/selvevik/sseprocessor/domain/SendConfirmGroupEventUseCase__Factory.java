/*
 * Builds a SendConfirmGroupEventUseCase for Toothpick by looking up the Repository bound in the
 * given scope and passing it to the constructor. All annotation flags return false.
 */
package com.selvevik.sseprocessor.domain;

import com.selvevik.sseprocessor.data.Repository;

import toothpick.Factory;
import toothpick.Scope;

public final class SendConfirmGroupEventUseCase__Factory implements Factory<SendConfirmGroupEventUseCase> {
  @Override
  public SendConfirmGroupEventUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // This is com.selvevik.sseprocessor.data.Repository from the import, not the force-update
    // Repository that the GetServerEventsUseCase factory injects.
    Repository repository = (Repository)targetScope.getInstance(Repository.class);
    SendConfirmGroupEventUseCase sendConfirmGroupEventUseCase = new SendConfirmGroupEventUseCase(repository);
    return sendConfirmGroupEventUseCase;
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
