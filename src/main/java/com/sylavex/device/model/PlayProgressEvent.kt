/*
 * Player event carrying the current playback position in seconds.
 */
package com.sylavex.device.model

class PlayProgressEvent(val seconds: Long) : PlayerEvent()
