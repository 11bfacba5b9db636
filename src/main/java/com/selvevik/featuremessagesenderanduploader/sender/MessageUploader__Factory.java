/*
 * Creates a MessageUploader for Toothpick from the Repository bound in the requesting scope. It
 * reports no releasable, singleton or scope annotation.
 */
package com.selvevik.featuremessagesenderanduploader.sender;

import com.selvevik.featuremessagesenderanduploader.data.Repository;

import toothpick.Factory;
import toothpick.Scope;

public final class MessageUploader__Factory implements Factory<MessageUploader> {
  @Override
  public MessageUploader createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The lookup is by the Repository interface. The concrete class comes from the scope's
    // binding, not from this factory.
    Repository repository = targetScope.getInstance(Repository.class);
    return new MessageUploader(repository);
  }

  /**
   * The target scope is the requesting scope itself, with no lookup in a parent.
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
