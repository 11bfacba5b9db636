/*
 * Wires a GroupCreateViewModel from seven scope lookups: a named list of user ids, a group-name
 * validator, gallery use cases for reading avatars and uploading images, this feature's
 * create-group and get-users use cases, and an entity-to-UI mapper. The view model therefore draws
 * on the validator, gallery and core modules as well as this feature. Each of those bindings must
 * be reachable from the requesting scope.
 */
package com.selvevik.featureGroupCreate.presentation;

import com.selvevik.core.mapper.EntityToUiMapper;
import com.selvevik.featureGallery.domain.ReadAvatarUseCase;
import com.selvevik.featureGallery.domain.UploadImageUseCase;
import com.selvevik.featureGroupCreate.domain.CreateGroupUseCase;
import com.selvevik.featureGroupCreate.domain.GetUsersUseCase;
import com.selvevik.validator.domain.ValidateGroupNameUseCase;

import java.util.List;

import toothpick.Factory;
import toothpick.Scope;

public final class GroupCreateViewModel__Factory implements Factory<GroupCreateViewModel> {
  @Override
  public GroupCreateViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The raw List is looked up under the name com.selvevik.featureGroupCreate.UserIds; a List
    // bound without that name is not matched, so the scope must bind exactly this named key.
    List userIds = targetScope.getInstance(java.util.List.class, "com.selvevik.featureGroupCreate.UserIds");
    ValidateGroupNameUseCase validateGroupNameUseCase = targetScope.getInstance(ValidateGroupNameUseCase.class);
    ReadAvatarUseCase readAvatarUseCase = targetScope.getInstance(ReadAvatarUseCase.class);
    CreateGroupUseCase createGroupUseCase = targetScope.getInstance(CreateGroupUseCase.class);
    GetUsersUseCase getUsersUseCase = targetScope.getInstance(GetUsersUseCase.class);
    UploadImageUseCase uploadImageUseCase = targetScope.getInstance(UploadImageUseCase.class);
    EntityToUiMapper entityToUiMapper = targetScope.getInstance(EntityToUiMapper.class);
    // Arguments are passed by position in the constructor's order, with the user ids first.
    return new GroupCreateViewModel(userIds, validateGroupNameUseCase, readAvatarUseCase, createGroupUseCase, getUsersUseCase, uploadImageUseCase, entityToUiMapper);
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
