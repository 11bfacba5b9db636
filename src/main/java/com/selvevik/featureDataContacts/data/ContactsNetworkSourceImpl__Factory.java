/*
 * Builds a ContactsNetworkSourceImpl for Toothpick from three API objects taken out of the
 * requesting scope: the contact, workspace and group controller APIs. createInstance looks them up
 * in the order the constructor lists them, then calls it once with all three. getTargetScope
 * returns its argument, so lookups stay in the caller's scope. The false flags report no scope,
 * singleton or releasable marking.
 */
package com.selvevik.featureDataContacts.data;

import toothpick.Factory;
import toothpick.Scope;

public final class ContactsNetworkSourceImpl__Factory implements Factory<com.selvevik.featureDataContacts.data.ContactsNetworkSourceImpl> {
  @Override
  public com.selvevik.featureDataContacts.data.ContactsNetworkSourceImpl createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The three lookups are independent of one another. The first one that throws stops the method
    // before the constructor runs.
    com.selvevik.network.api.apis.ContactControllerApi contactControllerApi = (com.selvevik.network.api.apis.ContactControllerApi) targetScope.getInstance(com.selvevik.network.api.apis.ContactControllerApi.class);
    com.selvevik.network.api.apis.WorkspaceControllerApi workspaceControllerApi = (com.selvevik.network.api.apis.WorkspaceControllerApi) targetScope.getInstance(com.selvevik.network.api.apis.WorkspaceControllerApi.class);
    com.selvevik.network.api.apis.GroupControllerApi groupControllerApi = (com.selvevik.network.api.apis.GroupControllerApi) targetScope.getInstance(com.selvevik.network.api.apis.GroupControllerApi.class);
    return new com.selvevik.featureDataContacts.data.ContactsNetworkSourceImpl(contactControllerApi, workspaceControllerApi, groupControllerApi);
  }
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasScopeAnnotation() {
    return false;
  }
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
