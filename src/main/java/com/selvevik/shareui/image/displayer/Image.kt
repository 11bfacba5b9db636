package com.selvevik.shareui.image.displayer

import android.os.Parcelable

/**
 * Anything an [ImageDisplayer] can show; the delegate that suits the concrete type does the
 * loading.
 */
interface Image : Parcelable
