/*
 * Pairs a media Uri with the output File.
 */
package com.sylavex.domain.model.params.resource

import android.net.Uri
import java.io.File

data class MediaRetrieveParams(
    val mediaUrl: Uri,
    val outFile: File
)
