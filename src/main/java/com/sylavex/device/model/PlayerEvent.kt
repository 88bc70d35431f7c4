/*
 * Sealed base type that all player events here extend.
 */
package com.sylavex.device.model

sealed class PlayerEvent
