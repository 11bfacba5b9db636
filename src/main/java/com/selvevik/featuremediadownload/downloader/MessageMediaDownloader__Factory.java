/*
 * Lets Toothpick construct MessageMediaDownloader by resolving the Repository interface from the
 * current scope. Which implementation arrives depends entirely on the scope's binding for
 * Repository. Being unscoped, a new downloader is made per request.
 */
package com.selvevik.featuremediadownload.downloader;

import com.selvevik.featuremediadownload.data.Repository;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class MessageMediaDownloader__Factory implements Factory<MessageMediaDownloader> {
  @Override
  public MessageMediaDownloader createInstance(Scope scope) {
    // Repository is an interface, so this lookup only succeeds if the scope, or one of its
    // parents, binds it to an implementation.
    Repository param0 = getTargetScope(scope).getInstance(Repository.class);
    return new MessageMediaDownloader(param0);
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
}
