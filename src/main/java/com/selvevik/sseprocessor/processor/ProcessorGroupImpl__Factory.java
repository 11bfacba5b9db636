/*
 * Builds a ProcessorGroupImpl for Toothpick by looking up the sseprocessor data Repository in the
 * given scope and handing it to the constructor.
 */
package com.selvevik.sseprocessor.processor;

import com.selvevik.sseprocessor.data.Repository;

import toothpick.Factory;
import toothpick.Scope;

public final class ProcessorGroupImpl__Factory implements Factory<ProcessorGroupImpl> {
  @Override
  public ProcessorGroupImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // getTargetScope returns the scope it receives, so the repository comes from the caller's
    // scope. If no binding exists, the lookup's exception propagates and no processor is built.
    Repository sSERepository = (Repository)targetScope.getInstance(Repository.class);
    ProcessorGroupImpl processorGroupImpl = new ProcessorGroupImpl(sSERepository);
    return processorGroupImpl;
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
