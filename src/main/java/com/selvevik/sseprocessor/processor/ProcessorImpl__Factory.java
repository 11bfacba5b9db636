/*
 * Builds a ProcessorImpl for Toothpick by looking up eleven processor interfaces in the given
 * scope and passing them to the constructor. It takes the same eleven interfaces, in the same
 * order, as the ProcessorProvider factory, so when both are created from one scope they receive
 * whatever that scope binds to each interface.
 */
package com.selvevik.sseprocessor.processor;

import toothpick.Factory;
import toothpick.Scope;

public final class ProcessorImpl__Factory implements Factory<ProcessorImpl> {
  @Override
  public ProcessorImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Each interface is resolved through its binding in the scope. The concrete processor classes
    // whose factories sit in this package are injected only where the scope binds them to these
    // interfaces.
    IProcessorAccount iProcessorAccount = (IProcessorAccount)targetScope.getInstance(IProcessorAccount.class);
    IProcessorGroup iProcessorGroup = (IProcessorGroup)targetScope.getInstance(IProcessorGroup.class);
    IProcessorGroupMe iProcessorGroupMe = (IProcessorGroupMe)targetScope.getInstance(IProcessorGroupMe.class);
    IProcessorGroupUser iProcessorGroupUser = (IProcessorGroupUser)targetScope.getInstance(IProcessorGroupUser.class);
    IProcessorMessage iProcessorMessage = (IProcessorMessage)targetScope.getInstance(IProcessorMessage.class);
    IProcessorUser iProcessorUser = (IProcessorUser)targetScope.getInstance(IProcessorUser.class);
    IProcessorUserState iProcessorUserState = (IProcessorUserState)targetScope.getInstance(IProcessorUserState.class);
    IProcessorUserWorkspace iProcessorUserWorkspace = (IProcessorUserWorkspace)targetScope.getInstance(IProcessorUserWorkspace.class);
    IProcessorOnlineStatus iProcessorOnlineStatus = (IProcessorOnlineStatus)targetScope.getInstance(IProcessorOnlineStatus.class);
    IProcessorSecondaryWorkspace iProcessorSecondaryWorkspace = (IProcessorSecondaryWorkspace)targetScope.getInstance(IProcessorSecondaryWorkspace.class);
    IProcessorVoIP iProcessorVoIP = (IProcessorVoIP)targetScope.getInstance(IProcessorVoIP.class);
    // Arguments are positional and must track the constructor: online status, secondary workspace
    // and VoIP come after user workspace.
    ProcessorImpl processorImpl = new ProcessorImpl(iProcessorAccount,iProcessorGroup,iProcessorGroupMe,iProcessorGroupUser,iProcessorMessage,iProcessorUser,iProcessorUserState,iProcessorUserWorkspace,iProcessorOnlineStatus,iProcessorSecondaryWorkspace,iProcessorVoIP);
    return processorImpl;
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
    // Nothing in this factory asks Toothpick to keep a single ProcessorImpl.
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
