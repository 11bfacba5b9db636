/*
 * Builds an InputMessageTransformer for Toothpick by resolving six mapper dependencies from the
 * requesting scope and passing them to the transformer in constructor order. Each of the six
 * mappers has a factory in this package that calls its no-argument constructor. All flags return
 * false, so the transformer is unscoped and rebuilt on each request.
 */
package com.selvevik.featurechatinfo;

import toothpick.Factory;
import toothpick.Scope;

public final class InputMessageTransformer__Factory implements Factory<InputMessageTransformer> {
  @Override
  public InputMessageTransformer createInstance(Scope scope) {
    // Each lookup yields one mapper, and its place in the constructor call must match the
    // transformer's parameter list.
    Scope targetScope = getTargetScope(scope);
    InputToMessageMapper inputToMessageMapper = targetScope.getInstance(InputToMessageMapper.class);
    MessagesToInputMapper messagesToInputMapper = targetScope.getInstance(MessagesToInputMapper.class);
    MessageToInputMapper messageToInputMapper = targetScope.getInstance(MessageToInputMapper.class);
    MediaMessageToInputMapper mediaMessageToInputMapper = targetScope.getInstance(MediaMessageToInputMapper.class);
    MemberMentionToInputMapper memberMentionToInputMapper = targetScope.getInstance(MemberMentionToInputMapper.class);
    ChannelMentionToInputMapper channelMentionToInputMapper = targetScope.getInstance(ChannelMentionToInputMapper.class);
    return new InputMessageTransformer(inputToMessageMapper, messagesToInputMapper, messageToInputMapper, mediaMessageToInputMapper, memberMentionToInputMapper, channelMentionToInputMapper
    );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
