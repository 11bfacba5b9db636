/*
 * Turns a DoubleLettersImage into a round TextDrawable, building a typeface from its family name
 * and style and applying its text colour, font size and background colour.
 */
@file:JvmName("DoubleLettersImageKt")

package com.selvevik.shareui.image.displayer.delegates

import android.graphics.Typeface

import com.selvevik.shareui.TextDrawable

internal fun DoubleLettersImage.generateBitmap(): TextDrawable =
        TextDrawable.builder()
                .beginConfig()
                .textColor(textColor)
                .fontSize(textSize)
                .useFont(Typeface.create(familyName,
                        style))
                .endConfig()
                .buildRound(letters,
                        backgroundColor)
