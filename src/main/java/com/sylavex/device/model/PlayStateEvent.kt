/*
 * Player event with playing flag, position in seconds and duration.
 */
package com.sylavex.device.model

class PlayStateEvent(val isPlaying: Boolean, val seconds: Long, val duration: Long) : PlayerEvent()
