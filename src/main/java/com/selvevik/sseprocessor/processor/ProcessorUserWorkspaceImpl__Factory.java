/*
 * Builds a ProcessorUserWorkspaceImpl for Toothpick by looking up the sseprocessor data Repository
 * in the given scope and passing it to the constructor.
 */
package com.selvevik.sseprocessor.processor;

import com.selvevik.sseprocessor.data.Repository;

import toothpick.Factory;
import toothpick.Scope;

public final class ProcessorUserWorkspaceImpl__Factory implements Factory<ProcessorUserWorkspaceImpl> {
  @Override
  public ProcessorUserWorkspaceImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Repository is the sseprocessor.data type from the import, resolved in the caller's scope. If
    // the lookup fails, no processor is built.
    Repository sSERepository = (Repository)targetScope.getInstance(Repository.class);
    ProcessorUserWorkspaceImpl processorUserWorkspaceImpl = new ProcessorUserWorkspaceImpl(sSERepository);
    return processorUserWorkspaceImpl;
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
    // Returning false leaves instance reuse to the scope's binding, not to this factory.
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
