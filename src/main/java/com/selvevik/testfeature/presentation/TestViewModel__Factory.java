package com.selvevik.testfeature.presentation;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("checkstyle:all")
public final class TestViewModel__Factory implements Factory<TestViewModel> {
  @Override
  public TestViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.selvevik.testfeature.domain.TestUseCase arg0 = (com.selvevik.testfeature.domain.TestUseCase) targetScope.getInstance(com.selvevik.testfeature.domain.TestUseCase.class);
    com.selvevik.testfeature.domain.AdditionalUseCase arg1 = (com.selvevik.testfeature.domain.AdditionalUseCase) targetScope.getInstance(com.selvevik.testfeature.domain.AdditionalUseCase.class);
    com.selvevik.testfeature.domain.CheckPhoneUseCase arg2 = (com.selvevik.testfeature.domain.CheckPhoneUseCase) targetScope.getInstance(com.selvevik.testfeature.domain.CheckPhoneUseCase.class);
    TestViewModel testViewModel = new TestViewModel(arg0, arg1, arg2);
    return testViewModel;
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
