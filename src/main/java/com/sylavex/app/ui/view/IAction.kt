/*
 * Callback that receives one action value from an enum type.
 */
package com.sylavex.app.ui.view

interface IAction<T: Enum<*>> {
    fun onAction(action: T)
}
