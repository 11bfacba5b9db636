/*
 * Adds no behaviour, passing all three arguments unchanged to UserImage.
 */
package com.selvevik.shareui.image.displayer.delegates

class GroupImage(colorRandomSeed: Long, url: String?, stub: String):
        UserImage(colorRandomSeed, url, stub)
