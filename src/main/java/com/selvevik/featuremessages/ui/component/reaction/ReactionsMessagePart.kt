/*
 * Marks a message part that can report whether it carries a reaction.
 */
package com.selvevik.featuremessages.ui.component.reaction

interface ReactionsMessagePart {
    val hasReaction: Boolean
}
