/*
 * Callback with two handlers, each taking a value from its own enum.
 */
package com.sylavex.app.ui.view

interface IAction2<T: Enum<*>, T2: Enum<*>> {
    fun onAction1(action: T)
    fun onAction2(action: T2)
}
