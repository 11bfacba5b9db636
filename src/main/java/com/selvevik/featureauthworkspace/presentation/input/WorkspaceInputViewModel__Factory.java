/*
 * Builds WorkspaceInputViewModel for Toothpick from six domain use cases, all resolved from the
 * scope handed to createInstance and passed straight to the constructor. Every annotation flag is
 * false, so Toothpick keeps no cached copy and each request runs createInstance again.
 */
package com.selvevik.featureauthworkspace.presentation.input;

import com.selvevik.featureauthworkspace.domain.AnyAuthMethodAvailableUseCase;
import com.selvevik.featureauthworkspace.domain.GetAvailableAuthMethodsUseCase;
import com.selvevik.featureauthworkspace.domain.GetWorkspacesByAuthWayUseCase;
import com.selvevik.featureauthworkspace.domain.LoadCountryCodeDataUseCase;
import com.selvevik.featureauthworkspace.domain.SendCodeToEmailUseCase;
import com.selvevik.featureauthworkspace.domain.SendCodeToPhoneUseCase;

import toothpick.Factory;
import toothpick.Scope;

public final class WorkspaceInputViewModel__Factory implements Factory<WorkspaceInputViewModel> {
  @Override
  public WorkspaceInputViewModel createInstance(Scope scope) {
    // Since getTargetScope returns the same scope, every lookup below runs against the requester's
    // scope. A missing binding makes getInstance throw, and nothing is built.
    scope = getTargetScope(scope);
    LoadCountryCodeDataUseCase loadCountryCodeDataUseCase = scope.getInstance(com.selvevik.featureauthworkspace.domain.LoadCountryCodeDataUseCase.class);
    SendCodeToPhoneUseCase sendCodeToPhoneUseCase = scope.getInstance(com.selvevik.featureauthworkspace.domain.SendCodeToPhoneUseCase.class);
    SendCodeToEmailUseCase sendCodeToEmailUseCase = scope.getInstance(com.selvevik.featureauthworkspace.domain.SendCodeToEmailUseCase.class);
    GetAvailableAuthMethodsUseCase getAvailableAuthMethodsUseCase = scope.getInstance(com.selvevik.featureauthworkspace.domain.GetAvailableAuthMethodsUseCase.class);
    AnyAuthMethodAvailableUseCase anyAuthMethodAvailableUseCase = scope.getInstance(com.selvevik.featureauthworkspace.domain.AnyAuthMethodAvailableUseCase.class);
    GetWorkspacesByAuthWayUseCase getWorkspacesByAuthWayUseCase = scope.getInstance(com.selvevik.featureauthworkspace.domain.GetWorkspacesByAuthWayUseCase.class);
    // Unlike the other workspace view model factories here, this one requests no UiMapper. The six
    // use cases are passed in constructor parameter order, phone code sender before email code
    // sender.
    return new WorkspaceInputViewModel(loadCountryCodeDataUseCase, sendCodeToPhoneUseCase, sendCodeToEmailUseCase, getAvailableAuthMethodsUseCase, anyAuthMethodAvailableUseCase, getWorkspacesByAuthWayUseCase);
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

  /**
   * Returning the argument means the factory never redirects resolution to a parent or other
   * scope.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
