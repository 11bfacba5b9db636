/*
 * Lets Toothpick build a RepositoryProvider from three dependencies in the given scope: a database
 * source, a network source and a chat data mapper. createInstance resolves them in that order,
 * casts each to its constructor parameter type and constructs a new provider on every call. All
 * flags report false, so nothing marks the result as scoped or single.
 */
package com.selvevik.featureChatPreview;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class RepositoryProvider__Factory implements Factory<RepositoryProvider> {
  @Override
  public RepositoryProvider createInstance(Scope scope) {
    Scope scope1 = getTargetScope(scope);
    // The sources are requested by their interface types, so the scope's bindings for
    // DataBaseSource and NetworkSource decide which implementations get injected.
    Object obj0 = scope1.getInstance(com.selvevik.featureChatPreview.data.DataBaseSource.class);
    Object obj1 = scope1.getInstance(com.selvevik.featureChatPreview.data.NetworkSource.class);
    Object obj2 = scope1.getInstance(com.selvevik.featureChatPreview.data.mappers.ChatDataMapper.class);
    RepositoryProvider RepositoryProvider = (RepositoryProvider) new com.selvevik.featureChatPreview.RepositoryProvider((com.selvevik.featureChatPreview.data.DataBaseSource) obj0, (com.selvevik.featureChatPreview.data.NetworkSource) obj1, (com.selvevik.featureChatPreview.data.mappers.ChatDataMapper) obj2);
    return RepositoryProvider;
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
