/*
 * Declares one action that runs on a single item of type T.
 */
package com.sylavex.app.ui.view;

public interface ICommand<T> {
    void execute(T item);
}
