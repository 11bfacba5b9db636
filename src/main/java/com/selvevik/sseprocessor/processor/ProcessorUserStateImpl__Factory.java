/*
 * Builds a ProcessorUserStateImpl for Toothpick from the sseprocessor data Repository bound in the
 * given scope. All annotation flags return false.
 */
package com.selvevik.sseprocessor.processor;

import com.selvevik.sseprocessor.data.Repository;

import toothpick.Factory;
import toothpick.Scope;

public final class ProcessorUserStateImpl__Factory implements Factory<ProcessorUserStateImpl> {
  @Override
  public ProcessorUserStateImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The Repository comes from the caller's scope because getTargetScope returns its argument. A
    // missing binding propagates as the lookup's exception.
    Repository sSERepository = (Repository)targetScope.getInstance(Repository.class);
    ProcessorUserStateImpl processorUserStateImpl = new ProcessorUserStateImpl(sSERepository);
    return processorUserStateImpl;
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
    // With this false, nothing in the factory makes Toothpick reuse one instance.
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
