// Stands in for Cicerone's SupportAppNavigator: applies commands as fragment transactions in one container.
package ru.terrakok.cicerone.android.support;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

import ru.terrakok.cicerone.Navigator;
import ru.terrakok.cicerone.Screen;
import ru.terrakok.cicerone.commands.Back;
import ru.terrakok.cicerone.commands.BackTo;
import ru.terrakok.cicerone.commands.Command;
import ru.terrakok.cicerone.commands.Forward;
import ru.terrakok.cicerone.commands.Replace;

public class SupportAppNavigator implements Navigator {
    private final FragmentActivity activity;
    private final FragmentManager fragmentManager;
    private final int containerId;
    private final List<String> stack = new ArrayList<>();

    public SupportAppNavigator(FragmentActivity activity, FragmentManager fragmentManager, int containerId) {
        this.activity = activity;
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
    }

    @Override
    public void applyCommands(Command[] commands) {
        executePending();
        stack.clear();
        for (int i = 0; i < fragmentManager.getBackStackEntryCount(); i++) {
            stack.add(fragmentManager.getBackStackEntryAt(i).getName());
        }
        for (Command command : commands) {
            if (command instanceof Forward) {
                forward((Forward) command);
            } else if (command instanceof Replace) {
                replace((Replace) command);
            } else if (command instanceof BackTo) {
                backTo(((BackTo) command).getScreen());
            } else if (command instanceof Back) {
                back();
            }
        }
    }

    private void forward(Forward command) {
        SupportAppScreen screen = (SupportAppScreen) command.getScreen();
        Intent intent = screen.getActivityIntent(activity);
        if (intent != null) {
            // The intent is started even when no activity can take it; Cicerone first checks that
            // it resolves and otherwise calls unexistingActivity.
            activity.startActivity(intent);
        } else {
            show(command, screen, true);
        }
    }

    /**
     * Unlike Cicerone, a Replace here never uses the screen's activity intent; the library starts
     * that activity and finishes the current one.
     */
    private void replace(Replace command) {
        SupportAppScreen screen = (SupportAppScreen) command.getScreen();
        boolean inStack = !stack.isEmpty();
        if (inStack) {
            fragmentManager.popBackStack();
            stack.remove(stack.size() - 1);
        }
        show(command, screen, inStack);
    }

    private void show(Command command, SupportAppScreen screen, boolean addToBackStack) {
        Fragment next = screen.getFragment();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        setupFragmentTransaction(command, fragmentManager.findFragmentById(containerId), next, transaction);
        transaction.replace(containerId, next);
        if (addToBackStack) {
            transaction.addToBackStack(screen.getScreenKey());
            stack.add(screen.getScreenKey());
        }
        transaction.commit();
    }

    private void backTo(Screen screen) {
        int index = screen == null ? -1 : stack.lastIndexOf(screen.getScreenKey());
        if (index == -1) {
            fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            stack.clear();
        } else {
            fragmentManager.popBackStack(stack.get(index), 0);
            stack.subList(index + 1, stack.size()).clear();
        }
    }

    private void back() {
        if (stack.isEmpty()) {
            activityBack();
        } else {
            fragmentManager.popBackStack();
            stack.remove(stack.size() - 1);
        }
    }

    private void executePending() {
        try {
            // This stub swallows the IllegalStateException thrown when transactions are already
            // executing; the library calls executePendingTransactions without a catch.
            fragmentManager.executePendingTransactions();
        } catch (IllegalStateException alreadyExecuting) {
        }
    }

    protected void setupFragmentTransaction(Command command, Fragment currentFragment, Fragment nextFragment,
                                            FragmentTransaction fragmentTransaction) {
    }

    protected void activityBack() {
        activity.finish();
    }
}
