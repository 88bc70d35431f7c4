/*
 * Singleton player event saying playback finished; it is also Serializable.
 */
package com.sylavex.device.model

import java.io.Serializable

object PlayFinishedEvent : PlayerEvent(), Serializable
