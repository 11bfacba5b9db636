/*
 * Creates SettingsProfileViewModel for Toothpick by asking the given scope for eleven
 * collaborators and passing them to the constructor in the same order. The collaborators are five
 * validators, avatar read, save and observe, the current-account lookup, image upload and account
 * update. getTargetScope returns its argument, so every lookup runs against the scope the caller
 * supplied, and every annotation flag reports false.
 */
package com.selvevik.featureSettingsProfile.presentation;

import com.selvevik.featureDataAccounts.domain.CurAccountUseCase;
import com.selvevik.featureGallery.domain.ObserveAvatarUseCase;
import com.selvevik.featureGallery.domain.ReadAvatarUseCase;
import com.selvevik.featureGallery.domain.SaveAvatarUseCase;
import com.selvevik.featureGallery.domain.UploadImageUseCase;
import com.selvevik.featureSettingsProfile.domain.UpdateCurAccountUseCase;
import com.selvevik.validator.domain.ValidateAccountDescriptionUseCase;
import com.selvevik.validator.domain.ValidateAccountEmailUseCase;
import com.selvevik.validator.domain.ValidateAccountFirstAndLastNameUseCase;
import com.selvevik.validator.domain.ValidateAccountJobTitleUseCase;
import com.selvevik.validator.domain.ValidateAccountPhoneUseCase;

import toothpick.Factory;
import toothpick.Scope;

public final class SettingsProfileViewModel__Factory implements Factory<SettingsProfileViewModel> {
  /**
   * The dependencies are resolved one after another on each call. If any lookup fails, the call
   * stops there and no view model is built, even though the earlier lookups already succeeded.
   */
  @Override public SettingsProfileViewModel createInstance(Scope scope) {
    ValidateAccountFirstAndLastNameUseCase validateAccountFirstAndLastNameUseCase = getTargetScope(scope).getInstance(ValidateAccountFirstAndLastNameUseCase.class);
    ValidateAccountJobTitleUseCase validateAccountJobTitleUseCase = getTargetScope(scope).getInstance(ValidateAccountJobTitleUseCase.class);
    ValidateAccountEmailUseCase validateAccountEmailUseCase = getTargetScope(scope).getInstance(ValidateAccountEmailUseCase.class);
    ValidateAccountPhoneUseCase validateAccountPhoneUseCase = getTargetScope(scope).getInstance(ValidateAccountPhoneUseCase.class);
    ValidateAccountDescriptionUseCase validateAccountDescriptionUseCase = getTargetScope(scope).getInstance(ValidateAccountDescriptionUseCase.class);
    ReadAvatarUseCase readAvatarUseCase = getTargetScope(scope).getInstance(ReadAvatarUseCase.class);
    SaveAvatarUseCase saveAvatarUseCase = getTargetScope(scope).getInstance(SaveAvatarUseCase.class);
    ObserveAvatarUseCase observeAvatarUseCase = getTargetScope(scope).getInstance(ObserveAvatarUseCase.class);
    CurAccountUseCase curAccountUseCase = getTargetScope(scope).getInstance(CurAccountUseCase.class);
    UploadImageUseCase uploadImageUseCase = getTargetScope(scope).getInstance(UploadImageUseCase.class);
    UpdateCurAccountUseCase updateCurAccountUseCase = getTargetScope(scope).getInstance(UpdateCurAccountUseCase.class);
    // The arguments follow the constructor's parameter order. All eleven types differ, so a
    // mismatch shows up as a compile error rather than a silent wrong wiring, but a new
    // constructor parameter needs a matching lookup above.
    return new SettingsProfileViewModel(validateAccountFirstAndLastNameUseCase, validateAccountJobTitleUseCase, validateAccountEmailUseCase, validateAccountPhoneUseCase, validateAccountDescriptionUseCase, readAvatarUseCase, saveAvatarUseCase, observeAvatarUseCase, curAccountUseCase, uploadImageUseCase, updateCurAccountUseCase);
  }

  /**
   * Returning the incoming scope means lookups use exactly the scope the caller passed, neither
   * narrower nor wider.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All five flags are false, so Toothpick is told of no scope, singleton or releasable annotation
   * and does not tie the instance to a scope.
   */
  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
