/*
 * Static helpers for Android views and text: they load asset images as bitmaps or drawables, tint
 * image views, color text views, convert dp to pixels and build styled text. Styled text comes
 * either from a color span over an inserted substring or from HTML bold and font tags that are
 * then parsed. The methods keep no state. getDrawableFromAsset builds on getBitmapFromAsset, and
 * the color helpers use getColor to turn color resource ids into ARGB values.
 */
package com.selvevik.shareui.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import java.io.IOException;
import java.io.InputStream;

public class UiUtils {

    /**
     * Returns the decoded bitmap, or null when the asset cannot be opened or BitmapFactory cannot
     * decode its bytes. The finally block still closes the stream after the return value has been
     * computed.
     */
    public static Bitmap getBitmapFromAsset(AssetManager assets, String filePath) {

        InputStream is = null;
        try {
            is = assets.open(filePath);
            return BitmapFactory.decodeStream(is);

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    // Close the input stream
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    public static Drawable getDrawableFromAsset(Resources res, AssetManager assets, String filePath) {

        Bitmap bmp = getBitmapFromAsset(assets, filePath);

       // A null bitmap from getBitmapFromAsset is passed through as is. The resources give the
       // drawable the display density.
       return new BitmapDrawable(res, bmp);
    }

    public static int getColor(Context context, int resId) {
        return ContextCompat.getColor(context, resId);
    }

    /**
     * Here icon is a drawable resource id and color is a color resource id. Above API 19 the
     * drawable is mutated before tinting, so the tint stays on this view's copy and not on other
     * users of the same resource. Older versions use a color filter instead.
     */
    @SuppressLint("ObsoleteSdkInt")
    public static void initColor(ImageView view, int icon, int color) {
        if (view != null) {
            view.setImageResource(icon);
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
                DrawableCompat.setTint(view.getDrawable().mutate(), getColor(view.getContext(), color));
            } else {
                view.setColorFilter(getColor(view.getContext(), color));
            }
        }
    }

    /**
     * Unlike the resource-id overloads, color here must already be a resolved ARGB value, because
     * it goes straight to initColor(ImageView, int).
     */
    public static void initColor(ImageView view, Drawable icon, int color) {
        if (view != null) {
            view.setImageDrawable(icon);
            initColor(view, color);
        }
    }

    /**
     * Takes a resolved ARGB color. The view must already hold a drawable, since getDrawable() is
     * dereferenced without a check.
     */
    @SuppressLint("ObsoleteSdkInt")
    public static void initColor(ImageView view, int color) {
        if (view != null) {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
                DrawableCompat.setTint(view.getDrawable().mutate(), color);
            } else {
                view.setColorFilter(color);
            }
        }
    }

    /**
     * color is a color resource id and is resolved before it is set.
     */
    public static void initColor(TextView view, int color) {
        if (view != null) {
            view.setTextColor(getColor(view.getContext(), color));
        }
    }

    /**
     * Multiplies dp by the display density and rounds to the nearest pixel, so 16 dp at density
     * 2.625 gives 42.
     */
    public static int dpToPx(Resources res, int dp) {
        return Math.round(TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, res.getDisplayMetrics()));
    }

    /**
     * Formats mainText with one argument and colors the first occurrence of that argument. For
     * example, "Join %s now" with "Sales" gives "Join Sales now" with a span over indices 5 to 10.
     * When the formatted text lacks the argument, indexOf gives -1 and no span is added.
     * replacementTextColor is a color resource id.
     */
    public static SpannableStringBuilder buildMessageText(Context context, String mainText, String textForReplacement, int replacementTextColor) {
        String text = String.format(mainText, textForReplacement);
        int start = text.indexOf(textForReplacement);
        int end = start + textForReplacement.length();
        SpannableStringBuilder ssb = new SpannableStringBuilder(text);
        if (start >= 0) {
            ForegroundColorSpan foregroundSpan = new ForegroundColorSpan(getColor(context, replacementTextColor));
            ssb.setSpan(foregroundSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return ssb;
    }

    public static String firstChar(String str) {
        if (str == null || str.length() == 0) return "";
        return String.valueOf(str.charAt(0));
    }

    public static String firstTwoChar(String str) {
        // A one-character string gives an empty string, not its single character.
        if (TextUtils.isEmpty(str) || str.length() < 2) return "";
        return String.valueOf(str.charAt(0)) + String.valueOf(str.charAt(1));
    }

    /**
     * Uppercases the first character with the default locale, so "abc" becomes "Abc". A null or
     * empty string throws, since substring(0, 1) needs one character.
     */
    public static String toUpFirstChar(String string) {
        StringBuilder sb = new StringBuilder(string);
        sb.replace(0, 1, string.substring(0, 1).toUpperCase());
        return sb.toString();
    }

    /**
     * The string resource must take one format argument, which receives innertString wrapped in b
     * tags. The result is parsed as HTML, and API 24 and later use legacy mode.
     */
    public static Spanned makeInsertedDataBold(Context context, int resId, String innertString) {
        String formatted = context.getString(resId, "<b>" + innertString + "</b>");

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            //noinspection deprecation
            return Html.fromHtml(formatted, Html.FROM_HTML_MODE_LEGACY);
        } else {
            //noinspection deprecation
            return Html.fromHtml(formatted);
        }
    }

    /**
     * Same as makeInsertedDataBold, but the bold text is also wrapped in a white font tag.
     */
    public static Spanned makeInsertedDataBoldWhite(Context context, int resId, String innertString) {
        String formatted = context.getString(resId, "<b><font color=\"#ffffff\">" + innertString + "</font></b>");

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            //noinspection deprecation
            return Html.fromHtml(formatted, Html.FROM_HTML_MODE_LEGACY);
        } else {
            //noinspection deprecation
            return Html.fromHtml(formatted);
        }
    }

    /**
     * Same pattern, using the fixed color in the font tag.
     */
    public static Spanned makeInsertedDataBoldBlue(Context context, int resId, String innertString) {
        String formatted = context.getString(resId, "<b><font color=\"#266cb0\">" + innertString + "</font></b>");

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            //noinspection deprecation
            return Html.fromHtml(formatted, Html.FROM_HTML_MODE_LEGACY);
        } else {
            //noinspection deprecation
            return Html.fromHtml(formatted);
        }
    }
}
