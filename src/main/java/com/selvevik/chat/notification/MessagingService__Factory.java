/*
 * Creates MessagingService instances for a Toothpick scope. createInstance constructs the service
 * with its no-argument constructor, then has the member injector fill its injected members from
 * the target scope. Those members are therefore not yet set while the constructor runs.
 */
package com.selvevik.chat.notification;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Factory class used by the Toothpick annotation processor.
 */
public final class MessagingService__Factory implements Factory<com.selvevik.chat.notification.MessagingService> {
    /**
     * One injector is created per factory and reused for every instance it builds.
     */
    private MemberInjector<com.selvevik.chat.notification.MessagingService> memberInjector = new com.selvevik.chat.notification.MessagingService__MemberInjector();

    @SuppressWarnings("unchecked")
    @Override
    public com.selvevik.chat.notification.MessagingService createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        com.selvevik.chat.notification.MessagingService messagingService = new com.selvevik.chat.notification.MessagingService();
        memberInjector.inject(messagingService, targetScope);
        return messagingService;
    }

    /**
     * createInstance always builds a new object, and all five flags report no singleton,
     * releasable or scope annotation.
     */
    public boolean hasSingletonAnnotation() {
        return false;
    }

    public boolean hasProvidesSingletonAnnotation() {
        return false;
    }

    public boolean hasReleasableAnnotation() {
        return false;
    }

    public boolean hasProvidesReleasableAnnotation() {
        return false;
    }

    public boolean hasScopeAnnotation() {
        return false;
    }

    @SuppressWarnings("unchecked")
    public Scope getTargetScope(Scope scope) {
        // The given scope is returned unchanged, so injection uses the caller's scope.
        return scope;
    }
}
