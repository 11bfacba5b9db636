// Stands in for Cicerone 5's ru.terrakok.cicerone.Screen (old package, not served here): a screen named by its key.
package ru.terrakok.cicerone;

public abstract class Screen {
    /**
     * When the canonical name is null, as for anonymous or local classes, this stub uses
     * getName(); Cicerone 5 leaves the key null.
     */
    protected String screenKey = getClass().getCanonicalName() != null
            ? getClass().getCanonicalName()
            : getClass().getName();

    public String getScreenKey() {
        return screenKey;
    }
}
