/*
 * Builds the MessageViewModel that backs a single message in the UI by resolving eight
 * collaborators from the requesting scope and passing them to its constructor. The collaborators
 * are a transformer, resend, delete and get-message use cases from the messages domain, emoji and
 * reaction use cases from another feature, and pin and unpin use cases from a third package. All
 * of these bindings must be visible from the calling scope. The annotation flags all return false,
 * marking the instance as unscoped.
 */
package com.selvevik.featuremessages.ui.base;

import com.ralteno.featuremessagespin.domain.PinMessageUseCase;
import com.ralteno.featuremessagespin.domain.UnpinMessageUseCase;
import com.selvevik.core.transformer.Transformer;
import com.selvevik.featureemojiandreactions.domain.AddReactionUseCase;
import com.selvevik.featureemojiandreactions.domain.LoadOftenUsedEmojiesUseCase;
import com.selvevik.featuremessages.domain.DeleteMessageUseCase;
import com.selvevik.featuremessages.domain.GetMessageUseCase;
import com.selvevik.featuremessages.domain.ResendMessageUseCase;

import toothpick.Factory;
import toothpick.Scope;

// This code is generated. Do not modify!
@SuppressWarnings({
    "unused",
    "UNCHECKED_CAST"
})
public final class MessageViewModel__Factory implements Factory<MessageViewModel> {
  @Override

  public MessageViewModel createInstance(Scope scope) {
    // Lookups run in the scope passed in. Because bindings from three separate feature packages
    // are needed, a scope built without any one of those features makes the matching getInstance
    // call fail and stops construction.
    Scope target = getTargetScope(scope);
    Transformer transformer = target.getInstance(Transformer.class);
    ResendMessageUseCase resendMessageUseCase = target.getInstance(ResendMessageUseCase.class);
    DeleteMessageUseCase deleteMessageUseCase = target.getInstance(DeleteMessageUseCase.class);
    LoadOftenUsedEmojiesUseCase loadOftenUsedEmojiesUseCase = target.getInstance(LoadOftenUsedEmojiesUseCase.class);
    AddReactionUseCase addReactionUseCase = target.getInstance(AddReactionUseCase.class);
    GetMessageUseCase getMessageUseCase = target.getInstance(GetMessageUseCase.class);
    PinMessageUseCase pinMessageUseCase = target.getInstance(PinMessageUseCase.class);
    UnpinMessageUseCase unpinMessageUseCase = target.getInstance(UnpinMessageUseCase.class);
    // Argument positions must match the constructor; the pin and unpin use cases are the last two
    // parameters.
    return new MessageViewModel(transformer, resendMessageUseCase, deleteMessageUseCase, loadOftenUsedEmojiesUseCase, addReactionUseCase, getMessageUseCase, pinMessageUseCase, unpinMessageUseCase);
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
