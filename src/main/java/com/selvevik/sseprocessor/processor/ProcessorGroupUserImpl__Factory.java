/*
 * Builds a ProcessorGroupUserImpl for Toothpick by fetching the sseprocessor data Repository from
 * the given scope and passing it to the constructor.
 */
package com.selvevik.sseprocessor.processor;

import com.selvevik.sseprocessor.data.Repository;

import toothpick.Factory;
import toothpick.Scope;

public final class ProcessorGroupUserImpl__Factory implements Factory<ProcessorGroupUserImpl> {
  @Override
  public ProcessorGroupUserImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Repository here is the sseprocessor.data type from the import, looked up in the caller's
    // scope because getTargetScope returns its argument.
    Repository sSERepository = (Repository)targetScope.getInstance(Repository.class);
    ProcessorGroupUserImpl processorGroupUserImpl = new ProcessorGroupUserImpl(sSERepository);
    return processorGroupUserImpl;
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
    // Returning false leaves instance reuse to how the scope binds this type, not to this factory.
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
