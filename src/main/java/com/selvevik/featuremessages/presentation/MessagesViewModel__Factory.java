/*
 * Builds a MessagesViewModel from a named counter id and five collaborators taken from the
 * requesting scope, passed in constructor order. The counter id comes from a qualified binding, so
 * the scope must bind a Long under that name before this factory is used. The annotation flags all
 * return false, so the instance is treated as unscoped and not a singleton.
 */
package com.selvevik.featuremessages.presentation;

import com.selvevik.core.transformer.Transformer;
import com.selvevik.featuremessages.domain.GetCounterUseCase;
import com.selvevik.featuremessages.domain.SendMessageUseCase;
import com.selvevik.featuremessages.domain.SendTypingUseCase;
import com.selvevik.featuremessages.domain.UpdateMessageUseCase;

import toothpick.Factory;
import toothpick.Scope;

// This code is generated. Do not modify!
@SuppressWarnings({
    "unused",
    "UNCHECKED_CAST"
})
public final class MessagesViewModel__Factory implements Factory<MessagesViewModel> {
  @Override

  public MessagesViewModel createInstance(Scope scope) {
    Scope target = getTargetScope(scope);
    // The name string acts as a qualifier, so an unnamed Long binding does not satisfy this
    // lookup. NotificationViewModel__Factory reads the same named binding, so both view models
    // receive the same counter id within one scope.
    Long counterId = target.getInstance(Long.class, "com.selvevik.featuremessages.CounterId");
    Transformer transformer = target.getInstance(Transformer.class);
    GetCounterUseCase getCounterUseCase = target.getInstance(GetCounterUseCase.class);
    SendMessageUseCase sendMessageUseCase = target.getInstance(SendMessageUseCase.class);
    SendTypingUseCase sendTypingUseCase = target.getInstance(SendTypingUseCase.class);
    // The use cases are fetched one after another, and a failed lookup stops the remaining ones.
    UpdateMessageUseCase updateMessageUseCase = target.getInstance(UpdateMessageUseCase.class);
    return new MessagesViewModel(counterId, transformer, getCounterUseCase, sendMessageUseCase, sendTypingUseCase, updateMessageUseCase);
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
