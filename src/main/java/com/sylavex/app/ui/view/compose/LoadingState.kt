/*
 * Loop of indexed animated values that a caller starts in a scope and then reads.
 */
package com.sylavex.app.ui.view.compose

import kotlinx.coroutines.CoroutineScope

interface LoadingState {
    fun start(scope: CoroutineScope)

    fun get(index: Int): Float
}
