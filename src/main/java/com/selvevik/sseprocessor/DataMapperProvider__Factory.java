/*
 * Toothpick factory that builds a DataMapperProvider by resolving ten mapper dependencies from the
 * scope it is given and passing them to the constructor in parameter order. All the flag methods
 * report no scope, singleton or releasable annotation. Toothpick therefore keeps no instance in
 * any scope and builds a new DataMapperProvider on each lookup. Whether the mappers themselves are
 * shared depends on their own bindings.
 */
package com.selvevik.sseprocessor;

import toothpick.Factory;
import toothpick.Scope;

public final class DataMapperProvider__Factory implements Factory<com.selvevik.sseprocessor.DataMapperProvider> {
  @Override
  public com.selvevik.sseprocessor.DataMapperProvider createInstance(Scope scope) {
        // getTargetScope returns the given scope unchanged, so each lookup starts from the
        // requesting scope and can fall back to its parents.
        Scope targetScope = getTargetScope(scope);
        // The lookup order follows the constructor, so param1 to param10 must stay aligned with
        // the DataMapperProvider parameters when either one changes.
        com.selvevik.sseprocessor.data.mappers.CounterDataMapper param1 = targetScope.getInstance(com.selvevik.sseprocessor.data.mappers.CounterDataMapper.class);
        com.selvevik.sseprocessor.data.mappers.GroupDataMapper param2 = targetScope.getInstance(com.selvevik.sseprocessor.data.mappers.GroupDataMapper.class);
        com.selvevik.sseprocessor.data.mappers.UserDataMapper param3 = targetScope.getInstance(com.selvevik.sseprocessor.data.mappers.UserDataMapper.class);
        // This mapper comes from the contacts feature package, so that module's binding must be
        // reachable from the same scope.
        com.selvevik.featureDataContacts.data.mappers.ContactConverterDecorator param4 = targetScope.getInstance(com.selvevik.featureDataContacts.data.mappers.ContactConverterDecorator.class);
        com.selvevik.sseprocessor.data.mappers.DraftNetworkMapper param5 = targetScope.getInstance(com.selvevik.sseprocessor.data.mappers.DraftNetworkMapper.class);
        com.selvevik.sseprocessor.data.mappers.voip.p2p.VoIPP2PMapper param6 = targetScope.getInstance(com.selvevik.sseprocessor.data.mappers.voip.p2p.VoIPP2PMapper.class);
        com.selvevik.sseprocessor.data.mappers.voip.group.VoIPGroupMapper param7 = targetScope.getInstance(com.selvevik.sseprocessor.data.mappers.voip.group.VoIPGroupMapper.class);
        com.selvevik.sseprocessor.data.mappers.ReactionMapper param8 = targetScope.getInstance(com.selvevik.sseprocessor.data.mappers.ReactionMapper.class);
        com.selvevik.sseprocessor.data.mappers.PinMapper param9 = targetScope.getInstance(com.selvevik.sseprocessor.data.mappers.PinMapper.class);
        com.selvevik.sseprocessor.data.mappers.MessageMapper param10 = targetScope.getInstance(com.selvevik.sseprocessor.data.mappers.MessageMapper.class);
        return new com.selvevik.sseprocessor.DataMapperProvider(param1, param2, param3, param4, param5, param6, param7, param8, param9, param10);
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
      public Scope getTargetScope(Scope scope) {
        return scope;
      }

      @Override
      public boolean hasSingletonAnnotation() {
        return false;
      }

      @Override
      public boolean hasReleasableAnnotation() {
        return false;
      }
}
