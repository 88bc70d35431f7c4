// Stands in for Cicerone's Router: turns navigation calls into commands for the navigator.
package ru.terrakok.cicerone;

import ru.terrakok.cicerone.commands.Back;
import ru.terrakok.cicerone.commands.BackTo;
import ru.terrakok.cicerone.commands.Command;
import ru.terrakok.cicerone.commands.Forward;
import ru.terrakok.cicerone.commands.Replace;

/**
 * Has only four of Cicerone's calls; replaceScreen, newRootChain and finishChain are absent.
 */
public class Router {
    final NavigatorHolder navigatorHolder = new NavigatorHolder();

    protected void executeCommands(Command... commands) {
        navigatorHolder.executeCommands(commands);
    }

    public void navigateTo(Screen screen) {
        executeCommands(new Forward(screen));
    }

    public void newRootScreen(Screen screen) {
        executeCommands(new BackTo(null), new Replace(screen));
    }

    public void backTo(Screen screen) {
        executeCommands(new BackTo(screen));
    }

    public void exit() {
        executeCommands(new Back());
    }
}
