/*
 * Builds a ServerSendEventHandler for the Toothpick injector by taking its six constructor
 * dependencies from the scope it is given and passing them in a fixed order. The factory adds no
 * scoping of its own: the target scope is the caller's scope, and every annotation flag reports
 * false.
 */
package com.selvevik.sseprocessor.ssehandle;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("checkstyle:all")
public final class ServerSendEventHandler__Factory implements Factory<ServerSendEventHandler> {
  @Override
  public ServerSendEventHandler createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The String is looked up under a name qualifier, so only a String bound with that exact name
    // satisfies it; an unnamed String binding does not.
    java.lang.String arg0 = (java.lang.String) targetScope.getInstance(java.lang.String.class, "com.selvevik.network.di.ServerPathPusher");
    com.selvevik.network.rxsse.RxSSE arg1 = (com.selvevik.network.rxsse.RxSSE) targetScope.getInstance(com.selvevik.network.rxsse.RxSSE.class);
    com.selvevik.core.utils.DeviceInfo arg2 = (com.selvevik.core.utils.DeviceInfo) targetScope.getInstance(com.selvevik.core.utils.DeviceInfo.class);
    com.selvevik.core.utils.JsonUtil arg3 = (com.selvevik.core.utils.JsonUtil) targetScope.getInstance(com.selvevik.core.utils.JsonUtil.class);
    com.selvevik.sseprocessor.processor.IProcessor arg4 = (com.selvevik.sseprocessor.processor.IProcessor) targetScope.getInstance(com.selvevik.sseprocessor.processor.IProcessor.class);
    com.selvevik.sseprocessor.domain.SendConfirmGroupEventUseCase arg5 = (com.selvevik.sseprocessor.domain.SendConfirmGroupEventUseCase) targetScope.getInstance(com.selvevik.sseprocessor.domain.SendConfirmGroupEventUseCase.class);
    // Arguments reach the constructor by position, so the order of the lookups above must match
    // the constructor's parameter order.
    ServerSendEventHandler serverSendEventHandler = new ServerSendEventHandler(arg0, arg1, arg2, arg3, arg4, arg5);
    return serverSendEventHandler;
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
  public boolean hasScopeAnnotation() {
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
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
