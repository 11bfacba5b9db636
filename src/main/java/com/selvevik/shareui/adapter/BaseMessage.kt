/*
 * Marker for message items shown in lists, adding nothing beyond DisplayableItem.
 */
package com.selvevik.shareui.adapter

interface BaseMessage : DisplayableItem
