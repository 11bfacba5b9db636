/*
 * Builds a ProcessorSecondaryWorkspaceImpl for Toothpick from the sseprocessor data Repository
 * bound in the given scope. All annotation flags return false.
 */
package com.selvevik.sseprocessor.processor;

import com.selvevik.sseprocessor.data.Repository;

import toothpick.Factory;
import toothpick.Scope;

public final class ProcessorSecondaryWorkspaceImpl__Factory implements Factory<ProcessorSecondaryWorkspaceImpl> {
  @Override
  public ProcessorSecondaryWorkspaceImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Repository is the sseprocessor.data type from the import, resolved in the caller's scope. If
    // the lookup throws, no processor is constructed.
    Repository sSERepository = (Repository)targetScope.getInstance(Repository.class);
    ProcessorSecondaryWorkspaceImpl processorSecondaryWorkspaceImpl = new ProcessorSecondaryWorkspaceImpl(sSERepository);
    return processorSecondaryWorkspaceImpl;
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
    // Returning false leaves reuse of this processor to the scope's binding rules rather than to
    // this factory.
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
