/*
 * Assembles a RepositoryImpl for Toothpick by resolving four dependencies from the scope passed
 * in: a DataBaseSource, a NetworkSource, a FileCoping and a MediaMapper. It then hands them to the
 * constructor. getTargetScope returns the incoming scope unchanged, so all four lookups happen in
 * the requesting scope. Every has-annotation method returns false.
 */
package com.selvevik.featureshare.data;

import toothpick.Factory;
import toothpick.Scope;

public final class RepositoryImpl__Factory implements Factory<RepositoryImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public RepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.selvevik.featureshare.data.DataBaseSource nameDataBaseSource1 = targetScope.getInstance(com.selvevik.featureshare.data.DataBaseSource.class);
    com.selvevik.featureshare.data.NetworkSource nameNetworkSource2 = targetScope.getInstance(com.selvevik.featureshare.data.NetworkSource.class);
    com.selvevik.featureFileHelper.data.copy.FileCoping nameFileCoping3 = targetScope.getInstance(com.selvevik.featureFileHelper.data.copy.FileCoping.class);
    com.selvevik.featuremessages.data.mappers.MediaMapper nameMediaMapper4 = targetScope.getInstance(com.selvevik.featuremessages.data.mappers.MediaMapper.class);
    // The arguments go in the constructor's parameter order, which is database source, network
    // source, FileCoping, then MediaMapper, and this call builds a new repository each time.
    return new RepositoryImpl(nameDataBaseSource1, nameNetworkSource2, nameFileCoping3, nameMediaMapper4);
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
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
