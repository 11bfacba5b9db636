/*
 * Builds a ProcessorUserImpl for Toothpick by fetching the sseprocessor data Repository from the
 * given scope and handing it to the constructor.
 */
package com.selvevik.sseprocessor.processor;

import com.selvevik.sseprocessor.data.Repository;

import toothpick.Factory;
import toothpick.Scope;

public final class ProcessorUserImpl__Factory implements Factory<ProcessorUserImpl> {
  @Override
  public ProcessorUserImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // getTargetScope returns the scope it receives, so this lookup uses the caller's scope. A
    // failed lookup throws before construction.
    Repository sSERepository = (Repository)targetScope.getInstance(Repository.class);
    ProcessorUserImpl processorUserImpl = new ProcessorUserImpl(sSERepository);
    return processorUserImpl;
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
    // False, so this factory does not ask Toothpick to keep one ProcessorUserImpl.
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
