/*
 * Builds a ProfileViewModel for the Toothpick dependency injector. It asks the given scope for
 * each of the view model's thirteen collaborators: the user and counter use cases, the admin,
 * invite, deactivation and pinned-message use cases, and a ProfileMapper. It then passes them to
 * the constructor in the same order. The scope is used as given, and the flag methods report that
 * the view model carries no singleton, releasable or scope annotation.
 */
package com.selvevik.featureProfile.presentation;

import com.selvevik.featureContacts.domain.CreateP2PGroupUseCase;
import com.selvevik.featureContacts.domain.GetCounterByGroupIdUseCase;
import com.selvevik.featureContacts.domain.GetCounterByUserIdUseCase;
import com.selvevik.featureProfile.domain.CurrentWorkspaceNameUseCase;
import com.selvevik.featureProfile.domain.DeactivateUserUseCase;
import com.selvevik.featureProfile.domain.GetPinnedMessageCountByChatIdUseCase;
import com.selvevik.featureProfile.domain.MakeAdminUseCase;
import com.selvevik.featureProfile.domain.RemoveFromAdminUseCase;
import com.selvevik.featureProfile.domain.UpdateNotificationUseCase;
import com.selvevik.featureProfile.domain.UserUseCase;
import com.selvevik.featureProfile.presentation.mapper.ProfileMapper;
import com.selvevik.featureworkspaceemailinvite.domain.InviteViaEmailUseCase;
import com.selvevik.featureworkspacemember.domain.CheckCurrentAccountForAdminOrOwnerUseCase;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("rawtypes")
public final class ProfileViewModel__Factory implements Factory<ProfileViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public ProfileViewModel createInstance(Scope scope) {
    // getTargetScope returns its argument, so the lookups below run against the scope the caller
    // passed.
    scope = getTargetScope(scope);
    Object param1 = scope.getInstance(UserUseCase.class);
    Object param2 = scope.getInstance(GetCounterByUserIdUseCase.class);
    Object param3 = scope.getInstance(CreateP2PGroupUseCase.class);
    Object param4 = scope.getInstance(UpdateNotificationUseCase.class);
    Object param5 = scope.getInstance(MakeAdminUseCase.class);
    Object param6 = scope.getInstance(RemoveFromAdminUseCase.class);
    Object param7 = scope.getInstance(InviteViaEmailUseCase.class);
    Object param8 = scope.getInstance(DeactivateUserUseCase.class);
    Object param9 = scope.getInstance(CurrentWorkspaceNameUseCase.class);
    Object param10 = scope.getInstance(CheckCurrentAccountForAdminOrOwnerUseCase.class);
    Object param11 = scope.getInstance(GetCounterByGroupIdUseCase.class);
    Object param12 = scope.getInstance(GetPinnedMessageCountByChatIdUseCase.class);
    Object param13 = scope.getInstance(ProfileMapper.class);
    // Each lookup result is held as Object and cast back to the type it was requested as, in
    // constructor parameter order.
    return new ProfileViewModel(
      (UserUseCase) param1,
      (GetCounterByUserIdUseCase) param2,
      (CreateP2PGroupUseCase) param3,
      (UpdateNotificationUseCase) param4,
      (MakeAdminUseCase) param5,
      (RemoveFromAdminUseCase) param6,
      (InviteViaEmailUseCase) param7,
      (DeactivateUserUseCase) param8,
      (CurrentWorkspaceNameUseCase) param9,
      (CheckCurrentAccountForAdminOrOwnerUseCase) param10,
      (GetCounterByGroupIdUseCase) param11,
      (GetPinnedMessageCountByChatIdUseCase) param12,
      (ProfileMapper) param13
    );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All five flags return false, telling Toothpick the view model type has none of the singleton,
   * releasable or scope annotations it checks for.
   */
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
