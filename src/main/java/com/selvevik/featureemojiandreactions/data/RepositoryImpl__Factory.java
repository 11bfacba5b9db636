/*
 * Assembles a RepositoryImpl for Toothpick from six collaborators in the requesting scope:
 * database and network sources, a file reader, a JSON helper, a mapper and the accounts store. All
 * flags are false, so each request builds a new repository.
 */
package com.selvevik.featureemojiandreactions.data;

import com.selvevik.core.utils.JsonUtil;
import com.selvevik.db.keystore.AccountsStore;
import com.selvevik.featureFileHelper.data.reader.FileReader;
import com.selvevik.featureemojiandreactions.data.mapper.Mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class RepositoryImpl__Factory implements Factory<RepositoryImpl> {
  @Override
  public RepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // These are looked up by the types DataBaseSource, NetworkSource and Mapper rather than by
    // their Impl classes, so the scope must hold bindings for those exact types.
    DataBaseSource dataBaseSource = targetScope.getInstance(DataBaseSource.class);
    NetworkSource networkSource = targetScope.getInstance(NetworkSource.class);
    FileReader fileReader = targetScope.getInstance(FileReader.class);
    JsonUtil jsonUtil = targetScope.getInstance(JsonUtil.class);
    Mapper mapper = targetScope.getInstance(Mapper.class);
    AccountsStore accountsStore = targetScope.getInstance(AccountsStore.class);
    // Order matters because the constructor takes the six values positionally.
    return new RepositoryImpl(dataBaseSource, networkSource, fileReader, jsonUtil, mapper, accountsStore);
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
