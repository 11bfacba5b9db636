/*
 * Builds a ProcessorVoIP for Toothpick from the sseprocessor data Repository bound in the given
 * scope. All annotation flags return false.
 */
package com.selvevik.sseprocessor.processor;

import com.selvevik.sseprocessor.data.Repository;

import toothpick.Factory;
import toothpick.Scope;

public final class ProcessorVoIP__Factory implements Factory<ProcessorVoIP> {
  @Override
  public ProcessorVoIP createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The lookup uses the caller's scope because getTargetScope returns its argument. A missing
    // binding throws before the constructor runs.
    Repository sSERepository = (Repository)targetScope.getInstance(Repository.class);
    ProcessorVoIP processorVoIP = new ProcessorVoIP(sSERepository);
    return processorVoIP;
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
    // False, so this factory does not ask Toothpick to keep one ProcessorVoIP.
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
