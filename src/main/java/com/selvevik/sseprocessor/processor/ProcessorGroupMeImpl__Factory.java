/*
 * Builds a ProcessorGroupMeImpl for Toothpick from the sseprocessor data Repository bound in the
 * given scope. All annotation flags return false.
 */
package com.selvevik.sseprocessor.processor;

import com.selvevik.sseprocessor.data.Repository;

import toothpick.Factory;
import toothpick.Scope;

public final class ProcessorGroupMeImpl__Factory implements Factory<ProcessorGroupMeImpl> {
  @Override
  public ProcessorGroupMeImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The Repository is resolved in the caller's scope. A failed lookup throws before the
    // constructor runs.
    Repository sSERepository = (Repository)targetScope.getInstance(Repository.class);
    ProcessorGroupMeImpl processorGroupMeImpl = new ProcessorGroupMeImpl(sSERepository);
    return processorGroupMeImpl;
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
    // False here means this factory does not ask Toothpick to reuse one ProcessorGroupMeImpl.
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
