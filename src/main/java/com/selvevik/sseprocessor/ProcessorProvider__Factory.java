/*
 * Builds a ProcessorProvider for the Toothpick injector. createInstance looks up eleven processor
 * interfaces in the scope it is given and passes them, in a fixed order, to the ProcessorProvider
 * constructor. All five annotation flag methods return false.
 */
package com.selvevik.sseprocessor;

import com.selvevik.sseprocessor.processor.IProcessorAccount;
import com.selvevik.sseprocessor.processor.IProcessorGroup;
import com.selvevik.sseprocessor.processor.IProcessorGroupMe;
import com.selvevik.sseprocessor.processor.IProcessorGroupUser;
import com.selvevik.sseprocessor.processor.IProcessorMessage;
import com.selvevik.sseprocessor.processor.IProcessorOnlineStatus;
import com.selvevik.sseprocessor.processor.IProcessorSecondaryWorkspace;
import com.selvevik.sseprocessor.processor.IProcessorUser;
import com.selvevik.sseprocessor.processor.IProcessorUserState;
import com.selvevik.sseprocessor.processor.IProcessorUserWorkspace;
import com.selvevik.sseprocessor.processor.IProcessorVoIP;

import toothpick.Factory;
import toothpick.Scope;

public final class ProcessorProvider__Factory implements Factory<ProcessorProvider> {
  @Override
  public ProcessorProvider createInstance(Scope scope) {
    // All eleven lookups use this scope, because getTargetScope hands back the scope it was given
    // rather than a parent or annotated scope.
    Scope targetScope = getTargetScope(scope);
    // Each lookup returns whatever the scope binds to the interface. If one throws, the exception
    // propagates and no ProcessorProvider is built, though dependencies fetched earlier in the
    // list may already have been created.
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
    // Arguments are positional and follow the constructor, not the import list: online status,
    // secondary workspace and VoIP come after user workspace.
    ProcessorProvider processorProvider = new ProcessorProvider(iProcessorAccount,iProcessorGroup,iProcessorGroupMe,iProcessorGroupUser,iProcessorMessage,iProcessorUser,iProcessorUserState,iProcessorUserWorkspace,iProcessorOnlineStatus,iProcessorSecondaryWorkspace,iProcessorVoIP);
    return processorProvider;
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
    // With this false, nothing in this factory asks Toothpick to keep and reuse one
    // ProcessorProvider.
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
