/*
 * Creates a SendRateUseCase for Toothpick from the call-quality Repository bound in the caller's
 * scope. All annotation flags report false.
 */
package com.selvevik.featureratecallquality.domain;

import com.selvevik.featureratecallquality.data.Repository;

import toothpick.Factory;
import toothpick.Scope;

public final class SendRateUseCase__Factory implements Factory<SendRateUseCase> {
  @Override
  public SendRateUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // This is the Repository interface from the call-quality data package. Its implementation
    // comes from the scope's binding.
    Repository repository = targetScope.getInstance(Repository.class);
    return new SendRateUseCase(repository);
  }

  /**
   * Resolution stays in the scope that asked for the use case.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
