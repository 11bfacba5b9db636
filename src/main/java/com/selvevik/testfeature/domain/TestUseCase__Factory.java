package com.selvevik.testfeature.domain;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("checkstyle:all")
public final class TestUseCase__Factory implements Factory<TestUseCase> {
  @Override
  public TestUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.selvevik.testfeature.data.TestRepository arg0 = (com.selvevik.testfeature.data.TestRepository) targetScope.getInstance(com.selvevik.testfeature.data.TestRepository.class);
    TestUseCase testUseCase = new TestUseCase(arg0);
    return testUseCase;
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
