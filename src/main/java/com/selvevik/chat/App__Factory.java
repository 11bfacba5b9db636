/*
 * Creates App for Toothpick by calling its no-argument constructor and then running
 * App__MemberInjector on it. The instance is therefore returned with its injected fields already
 * set.
 */
package com.selvevik.chat;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class App__Factory implements Factory<App> {
  /**
   * One injector is made per factory and reused for every App this factory builds.
   */
  private MemberInjector<App> memberInjector = new com.selvevik.chat.App__MemberInjector();

  @Override
  public App createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.selvevik.chat.App app = new com.selvevik.chat.App();
    memberInjector.inject(app, targetScope);
    return app;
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
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
