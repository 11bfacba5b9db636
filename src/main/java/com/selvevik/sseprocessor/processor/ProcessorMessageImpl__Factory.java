/*
 * Builds a ProcessorMessageImpl for Toothpick from the sseprocessor data Repository and the
 * UnreadMessagesManager in the given scope.
 */
package com.selvevik.sseprocessor.processor;

import com.selvevik.datacore.manager.UnreadMessagesManager;
import com.selvevik.sseprocessor.data.Repository;

import toothpick.Factory;
import toothpick.Scope;

public final class ProcessorMessageImpl__Factory implements Factory<ProcessorMessageImpl> {
  @Override
  public ProcessorMessageImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Repository sSERepository = (Repository)targetScope.getInstance(Repository.class);
    // UnreadMessagesManager is also injected into DataBaseSourceImpl. Whether both receive one
    // shared object depends on how the scope binds that type, not on this factory.
    UnreadMessagesManager unreadMessagesManager = (UnreadMessagesManager)targetScope.getInstance(UnreadMessagesManager.class);
    // Repository comes first and the manager second, matching the constructor.
    ProcessorMessageImpl processorMessageImpl = new ProcessorMessageImpl(sSERepository,unreadMessagesManager);
    return processorMessageImpl;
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
