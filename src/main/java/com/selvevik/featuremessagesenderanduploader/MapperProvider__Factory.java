/*
 * Gives Toothpick a MapperProvider assembled from three mappers looked up in the scope: the
 * request, media-uploader and database mappers. The flag methods all return false, so no scope or
 * singleton handling applies, and getTargetScope hands back the scope it receives.
 */
package com.selvevik.featuremessagesenderanduploader;

import com.selvevik.featuremessagesenderanduploader.data.mappers.DatabaseMapper;
import com.selvevik.featuremessagesenderanduploader.data.mappers.MediaUploaderMapper;
import com.selvevik.featuremessagesenderanduploader.data.mappers.RequestMapper;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class MapperProvider__Factory implements Factory<MapperProvider> {
  @Override
  public MapperProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    RequestMapper requestMapper = targetScope.getInstance(RequestMapper.class);
    MediaUploaderMapper mediaUploaderMapper = targetScope.getInstance(MediaUploaderMapper.class);
    // The DatabaseMapper lookup is stored as databaseMessageMapper, the name used for the third
    // constructor argument.
    DatabaseMapper databaseMessageMapper = targetScope.getInstance(DatabaseMapper.class);
    // Arguments follow constructor order: request, then media-uploader, then database.
    MapperProvider mapperProvider = new MapperProvider(requestMapper, mediaUploaderMapper, databaseMessageMapper);
    return mapperProvider;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
