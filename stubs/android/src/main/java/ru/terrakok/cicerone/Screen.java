// Stands in for Cicerone's Screen: a destination keyed by its class name.
package ru.terrakok.cicerone;

public abstract class Screen {
    public String getScreenKey() {
        return getClass().getName();
    }
}
