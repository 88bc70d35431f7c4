/*
 * Player event carrying the length of the loaded media.
 */
package com.sylavex.device.model

class PlayMetadataEvent(val length: Long) : PlayerEvent()
