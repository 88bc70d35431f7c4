/*
 * Pairs a local media file with its MediaType.
 */
package com.sylavex.domain.model.params.resource

import com.sylavex.domain.model.MediaType
import java.io.File

data class MediaUploadParams(
    val mediaFile: File,
    val mediaType: MediaType
)
