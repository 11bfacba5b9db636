/*
 * Holds fixed sizes as literals passed through the shared dp extension; no value is computed from
 * another, so changing one never moves related ones.
 */
package com.selvevik.featuremessages.ui.base

import com.selvevik.shareui.dp

object MessageMeasures {
    val AVATAR_SIZE = 32.dp
    /**
     * The only value built from a Float literal rather than an Int, so its receiver type differs
     * from every other member here.
     */
    val LIST_OF_MESSAGES_BOTTOM_BUDDING = 16f.dp

    val LEFT_MESSAGE_LEFT_PADDING = 8.dp
    /**
     * Left and right message paddings mirror each other: 8 and 32 here, 56 and 8 for right
     * messages.
     */
    val LEFT_MESSAGE_RIGHT_PADDING = 32.dp

    val RIGHT_MESSAGE_LEFT_PADDING = 56.dp
    val RIGHT_MESSAGE_RIGHT_PADDING = 8.dp

    val SPACING_BETWEEN_MESSAGE_BUBBLE_AND_AVATAR = 4.dp

    val SPACING_BETWEEN_TEXT_AND_TITLE = 2.dp
    val SPACING_BETWEEN_MEDIA_AND_TITLE = 8.dp
    val SPACING_BETWEEN_FILE_AND_TITLE = 4.dp
    val SPACING_BETWEEN_CALL_AND_TITLE = 8.dp
    val SPACING_BETWEEN_TOP_BLOCK_AND_TITLE = 4.dp

    val SPACING_BETWEEN_TEXT_AND_MESSAGE_STATUS = 4.dp
    val SPACING_BETWEEN_LINK_AND_MESSAGE_STATUS = 4.dp
    val SPACING_BETWEEN_TEXT_AND_LINK = 4.dp

    val SPACING_BETWEEN_FILE_AND_TEXT = 4.dp
    val SPACING_BETWEEN_MEDIA_AND_TEXT = 8.dp

    val TEXT_TOP_OFFSET = 8.dp
    val FILE_TOP_OFFSET = 8.dp
    val CALL_TOP_OFFSET = 8.dp
    val TOP_BLOCK_TOP_OFFSET = 8.dp

    val FILE_BOTTOM_OFFSET = 10.dp
    val CALL_BOTTOM_OFFSET = 8.dp
    val TOP_BLOCK_BOTTOM_OFFSET = 4.dp
    val TOP_BLOCK_BOTTOM_OFFSET_MEDIA = 8.dp
    val TEXT_BOTTOM_OFFSET = 8.dp

    val STATUS_OFFSET_BOTTOM = 8.dp
    val STATUS_OFFSET_RIGHT = 12.dp

    val MEDIA_STATUS_OFFSET_BOTTOM = 4.dp
    val MEDIA_STATUS_OFFSET_RIGHT = 4.dp

    val MULTIMEDIA_ITEM_SPACING = 1.dp

    val MEDIA_VERTICAL_PADDING = 1.dp
    val MEDIA_HORIZONTAL_PADDING = 1.dp

    /**
     * Zero, unlike the 1 used by the media paddings above.
     */
    val ONLY_MEDIA_VERTICAL_PADDING = 0.dp
    val ONLY_MEDIA_HORIZONTAL_PADDING = 0.dp

    val VERTICAL_LINE_WIDTH = 2.dp

    val LINK_CONTENT_TOP_OFFSET = 8.dp
    val LINK_SPACING_BETWEEN_DOMAIN_AND_TITLE = 4.dp
    val LINK_SPACING_BETWEEN_DESCRIPTION_AND_TITLE = 4.dp
    val LINK_IMAGE_TOP_OFFSET = 8.dp
    val LINK_CONTENT_BOTTOM_OFFSET = 4.dp

    val REPLY_SPACING_BETWEEN_IMAGE_AND_TEXT = 8.dp

    val REACTIONS_ITEM_SPACING = 6.dp
    val REACTIONS_LINE_SPACING = 6.dp
    val REACTIONS_ROW_HEIGHT = 32.dp

    val REACTIONS_PADDING_TOP = 6.dp
    /**
     * Equals LEFT_MESSAGE_LEFT_PADDING plus AVATAR_SIZE plus
     * SPACING_BETWEEN_MESSAGE_BUBBLE_AND_AVATAR (8 + 32 + 4 = 44), but as a literal it must be
     * changed by hand if those change.
     */
    val REACTIONS_LEFT_PADDING_LEFT = 44.dp
    val REACTIONS_LEFT_PADDING_RIGHT = 24.dp
    val REACTIONS_RIGHT_PADDING_LEFT = 24.dp
    /**
     * Equals RIGHT_MESSAGE_RIGHT_PADDING (8), again only as a matching literal.
     */
    val REACTIONS_RIGHT_PADDING_RIGHT = 8.dp

    val SYSTEM_MESSAGES_STACK_OFFSET = 2.dp
    val MESSAGES_STACK_OFFSET = 4.dp
    val MESSAGES_COMMON_OFFSET = 8.dp
    val REACTIONS_MESSAGE_PART_BOTTOM_OFFSET = 16.dp
}
