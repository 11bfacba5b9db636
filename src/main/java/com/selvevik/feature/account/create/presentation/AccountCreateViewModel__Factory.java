/*
 * Creates the account-creation view model for Toothpick by resolving four use cases from one scope
 * and passing them to its constructor. The scope is fetched once and reused for every lookup;
 * since getTargetScope returns its argument, that scope is the requesting one. All annotation
 * flags are false, so nothing here asks the injector to cache or scope the view model.
 */
package com.selvevik.feature.account.create.presentation;

import com.selvevik.feature.account.create.domain.UpdateProfilePhotoUseCase;
import com.selvevik.feature.account.create.domain.UpdateProfileUseCase;
import com.selvevik.featureGallery.domain.ReadAvatarUseCase;
import com.selvevik.featureGallery.domain.UploadImageUseCase;

import toothpick.Factory;
import toothpick.Scope;

public final class AccountCreateViewModel__Factory implements Factory<AccountCreateViewModel> {
  @Override
  public AccountCreateViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Argument order must match the AccountCreateViewModel constructor: profile update, photo
    // update, image upload, then avatar read.
    AccountCreateViewModel accountCreateViewModel = new AccountCreateViewModel(targetScope.getInstance(UpdateProfileUseCase.class),targetScope.getInstance(UpdateProfilePhotoUseCase.class),targetScope.getInstance(UploadImageUseCase.class),targetScope.getInstance(ReadAvatarUseCase.class));
    return accountCreateViewModel;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    Scope current = scope;
    return current;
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
