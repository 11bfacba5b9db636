/*
 * Builds MessageViewBinding objects through a chained sequence. First, setup registers one
 * Component per ComponentType for a Context. Then each binding is described by calling left or
 * right, adding the wanted component types, and calling create. create asks each added type's
 * Component for a view and passes null for every type not added. It then clears the side and the
 * added types, so the next binding starts empty. reset drops the registered components, so setup
 * must run again before the next create that adds any type.
 */
package com.selvevik.featuremessages.ui.base.binding

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.selvevik.featuremessages.ui.base.MessageMeasures
import com.selvevik.featuremessages.ui.base.binding.MessageViewBinding.Position
import com.selvevik.featuremessages.ui.base.view.CircularImageView
import com.selvevik.featuremessages.ui.component.call.CallView
import com.selvevik.featuremessages.ui.component.file.FileView
import com.selvevik.featuremessages.ui.component.forward.ForwardView
import com.selvevik.featuremessages.ui.component.image.ProportionalRoundedImageView
import com.selvevik.featuremessages.ui.component.link.LinkView
import com.selvevik.featuremessages.ui.component.messagestatus.MediaMessageStatusView
import com.selvevik.featuremessages.ui.component.messagestatus.MessageStatusView
import com.selvevik.featuremessages.ui.component.multimedia.MultimediaView
import com.selvevik.featuremessages.ui.component.reply.ReplyView
import com.selvevik.featuremessages.ui.component.text.MessageTextView
import com.selvevik.featuremessages.ui.component.username.UserNameTextView
import com.selvevik.featuremessages.ui.component.videostatus.VideoStatusView

class MessageViewBindingFactory {

    /**
     * Side for the binding being built. It is null until left or right is called after the last
     * create, and create throws while it is null.
     */
    private var position: Position? = null
    /**
     * Registered components keyed by type. setup fills it and reset empties it.
     */
    private val components = linkedMapOf<ComponentType, Component>()
    /**
     * Types requested for the binding being built. Because it is a set, adding the same type twice
     * has no further effect.
     */
    private val addedComponents = linkedSetOf<ComponentType>()

    fun setup(uiContext: Context) {
        // A second setup while components are registered is ignored, including its Context, so a
        // different Context only takes effect after reset.
        if (components.isNotEmpty()) return
        this.uiContext = uiContext
        // add info components
        components[ComponentType.TITLE] = Component(uiContext, 30) { UserNameTextView(it) }
        components[ComponentType.AVATAR] = Component(uiContext, 30) {
                CircularImageView(it).apply {
                    layoutParams = ViewGroup.LayoutParams(
                            MessageMeasures.AVATAR_SIZE,
                            MessageMeasures.AVATAR_SIZE)
                }}

        // add simple components
        components[ComponentType.FORWARD] = Component(uiContext, 10) { ForwardView(it) }
        components[ComponentType.REPLY] = Component(uiContext, 10) { ReplyView(it) }
        components[ComponentType.FILE] = Component(uiContext, 10) { FileView(it) }
        components[ComponentType.CALL] = Component(uiContext, 10) { CallView(it) }

        // add media components
        components[ComponentType.TEXT] = Component(uiContext, 30) { MessageTextView(it) }
        components[ComponentType.IMAGE] = Component(uiContext, 20) { ProportionalRoundedImageView(it) }
        components[ComponentType.MULTIMEDIA] = Component(uiContext, 10) { MultimediaView(it) }
        components[ComponentType.LINK] = Component(uiContext, 10) { LinkView(it) }
        components[ComponentType.VIDEO_STATUS] = Component(uiContext, 10) { VideoStatusView(it) }

        // add footer components
        components[ComponentType.MESSAGE_STATUS] = Component(uiContext, 30) { MessageStatusView(it) }
        components[ComponentType.MEDIA_MESSAGE_STATUS] = Component(uiContext, 40) { MediaMessageStatusView(it)  }
    }

    /**
     * Only the registered components are cleared. A side or added types chosen before reset still
     * apply to the next create.
     */
    fun reset() {
        components.clear()
    }

    fun create(): MessageViewBinding {
        // If both status types were added, the MESSAGE_STATUS view is used and
        // MEDIA_MESSAGE_STATUS is ignored. A missing side throws RuntimeException here, before any
        // component view is requested.
        val binding = MessageViewBinding(
                context = uiContext,
                position = position ?: throw RuntimeException("Didn't call right or left methods!"),

                _tvTitle = getComponentView(ComponentType.TITLE),
                _ivAvatar = getComponentView(ComponentType.AVATAR),

                _vForward = getComponentView(ComponentType.FORWARD),
                _vReply = getComponentView(ComponentType.REPLY),
                _vFile = getComponentView(ComponentType.FILE),
                _vCall = getComponentView(ComponentType.CALL),

                _vText = getComponentView(ComponentType.TEXT),
                _imPreview = getComponentView(ComponentType.IMAGE),
                _vMultimedia = getComponentView(ComponentType.MULTIMEDIA),
                _vLink = getComponentView(ComponentType.LINK),
                _vVideoStatus = getComponentView(ComponentType.VIDEO_STATUS),

                _vStatus = (getComponentView(ComponentType.MESSAGE_STATUS)
                        ?: getComponentView(ComponentType.MEDIA_MESSAGE_STATUS))
        )

        // Clearing after each create keeps chains independent. For example,
        // left().add(TEXT).create() followed by right().create() gives a right-side binding with
        // no text view.
        addedComponents.clear()
        position = null
        return binding
    }

    fun right() = this.apply {
        position = Position.RIGHT
    }

    fun left() = this.apply {
        position = Position.LEFT
    }

    /**
     * Returns the factory itself, so add can be chained with left, right and create.
     */
    fun add(vararg component : ComponentType) = this.apply {
        component.forEach { addedComponents.add(it) }
    }

    private fun <T : View>getComponentView(componentType: ComponentType) : T? {
        return if (addedComponents.contains(componentType)) {
            // The not-null assertion fails if a type was added while components is empty, as after
            // reset without a new setup.
            components[componentType]!!.getView<View>() as? T
        } else {
            null
        }
    }

    /**
     * Set only by setup, so calling create before the first setup throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var uiContext: Context
}
