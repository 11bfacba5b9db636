/*
 * Creates a MessageSender for Toothpick, handing it the Repository bound in the caller's scope.
 * Every annotation flag reports false.
 */
package com.selvevik.featuremessagesenderanduploader.sender;

import com.selvevik.featuremessagesenderanduploader.data.Repository;

import toothpick.Factory;
import toothpick.Scope;

public final class MessageSender__Factory implements Factory<MessageSender> {
  @Override
  public MessageSender createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Repository is looked up by its interface, so whichever implementation the scope binds for it
    // is the one injected.
    Repository repository = targetScope.getInstance(Repository.class);
    return new MessageSender(repository);
  }

  /**
   * The identity return keeps resolution in the scope that made the request.
   */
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
  public boolean hasSingletonAnnotation() {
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
