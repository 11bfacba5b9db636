// Stands in for Cicerone 5's ru.terrakok.cicerone.NavigatorHolder (old package, not served here): where the visible screen attaches its navigator.
package ru.terrakok.cicerone;

public interface NavigatorHolder {
    void setNavigator(Navigator navigator);

    void removeNavigator();
}
