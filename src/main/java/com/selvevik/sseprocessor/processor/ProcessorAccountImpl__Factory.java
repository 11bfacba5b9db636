/*
 * Builds a ProcessorAccountImpl for Toothpick from two repositories found in the given scope: the
 * sseprocessor data Repository and the force-update Repository.
 */
package com.selvevik.sseprocessor.processor;

import com.selvevik.sseprocessor.data.Repository;

import toothpick.Factory;
import toothpick.Scope;

public final class ProcessorAccountImpl__Factory implements Factory<ProcessorAccountImpl> {
  @Override
  public ProcessorAccountImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Repository sSERepository = (Repository)targetScope.getInstance(Repository.class);
    // The force-update type shares the simple name Repository with the imported one, so it is
    // written fully qualified. The two lookups are by different classes and resolve to separate
    // bindings.
    com.selvevik.featureforceupdate.data.Repository forceUpdateRepository = (com.selvevik.featureforceupdate.data.Repository)targetScope.getInstance(com.selvevik.featureforceupdate.data.Repository.class);
    // The sseprocessor repository goes first and the force-update repository second, matching the
    // constructor.
    ProcessorAccountImpl processorAccountImpl = new ProcessorAccountImpl(sSERepository,forceUpdateRepository);
    return processorAccountImpl;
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
