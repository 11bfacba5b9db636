/*
 * Lets Toothpick build a RepositoryImp from the DataBaseSource, NetworkSource and ChatDataMapper
 * bound in the given scope. It takes the same three dependencies, in the same order, as
 * RepositoryProvider's factory, and constructs a new repository on every call.
 */
package com.selvevik.featureChatPreview.data;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class RepositoryImp__Factory implements Factory<RepositoryImp> {
  @Override
  public RepositoryImp createInstance(Scope scope) {
    Scope scope1 = getTargetScope(scope);
    Object obj0 = scope1.getInstance(com.selvevik.featureChatPreview.data.DataBaseSource.class);
    Object obj1 = scope1.getInstance(com.selvevik.featureChatPreview.data.NetworkSource.class);
    Object obj2 = scope1.getInstance(com.selvevik.featureChatPreview.data.mappers.ChatDataMapper.class);
    // The Object results are cast to the constructor's parameter types here. A binding of the
    // wrong type would surface as a ClassCastException at this line.
    RepositoryImp RepositoryImp = (RepositoryImp) new com.selvevik.featureChatPreview.data.RepositoryImp((com.selvevik.featureChatPreview.data.DataBaseSource) obj0, (com.selvevik.featureChatPreview.data.NetworkSource) obj1, (com.selvevik.featureChatPreview.data.mappers.ChatDataMapper) obj2);
    return RepositoryImp;
  }
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
}
