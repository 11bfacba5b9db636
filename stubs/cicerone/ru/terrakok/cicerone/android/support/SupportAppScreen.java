// Stands in for Cicerone 5's ru.terrakok.cicerone.android.support.SupportAppScreen (old package, not served here): a screen shown as an AndroidX fragment or started as an activity.
package ru.terrakok.cicerone.android.support;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import ru.terrakok.cicerone.Screen;

public abstract class SupportAppScreen extends Screen {

    /**
     * Null when the screen is an activity.
     */
    public Fragment getFragment() {
        return null;
    }

    /**
     * Null when the screen is a fragment.
     */
    public Intent getActivityIntent(Context context) {
        return null;
    }
}
