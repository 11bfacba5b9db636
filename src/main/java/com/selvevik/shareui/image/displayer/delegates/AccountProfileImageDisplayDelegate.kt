/*
 * Passes the given text size through getDp before handing it to UserImagesDisplayDelegate.
 */
package com.selvevik.shareui.image.displayer.delegates

import com.selvevik.shareui.getDp

internal class AccountProfileImageDisplayDelegate(textSize: Int) : UserImagesDisplayDelegate(getDp(textSize))
