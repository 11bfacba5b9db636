/*
 * Lets the Toothpick injector build an InputCodeAuthViewModel. createInstance resolves four auth
 * use cases in the requesting scope and passes them to the constructor in its parameter order.
 * Each use case is built by its own factory from a Repository.
 */
package com.selvevik.feature.auth.presentation;

import com.selvevik.feature.auth.domain.LoadCacheDataUseCase;
import com.selvevik.feature.auth.domain.SendCodeUseCase;
import com.selvevik.feature.auth.domain.SendSmsUseCase;
import com.selvevik.feature.auth.domain.SignInUseCase;

import toothpick.Factory;
import toothpick.Scope;

public final class InputCodeAuthViewModel__Factory implements Factory<InputCodeAuthViewModel> {
  @Override
  public InputCodeAuthViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Because the use-case factories report no scope, these lookups give this view model new
    // use-case instances rather than ones reused from an earlier request.
    LoadCacheDataUseCase loadCacheDataUseCase = targetScope.getInstance(com.selvevik.feature.auth.domain.LoadCacheDataUseCase.class);
    SendCodeUseCase sendCodeUseCase = targetScope.getInstance(com.selvevik.feature.auth.domain.SendCodeUseCase.class);
    SendSmsUseCase sendSmsUseCase = targetScope.getInstance(com.selvevik.feature.auth.domain.SendSmsUseCase.class);
    SignInUseCase signInUseCase = targetScope.getInstance(com.selvevik.feature.auth.domain.SignInUseCase.class);
    return new InputCodeAuthViewModel(loadCacheDataUseCase, sendCodeUseCase, sendSmsUseCase, signInUseCase);
  }

  /**
   * The caller's scope is used unchanged, so every dependency resolves where the view model was
   * requested.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All flags are false, so Toothpick keeps no scoped or singleton copy of the view model, and
   * each request builds a new one.
   */
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
