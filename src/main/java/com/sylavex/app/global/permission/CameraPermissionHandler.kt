/*
 * Returns the camera permission as this PermissionHandler's only permission.
 */
package com.sylavex.app.global.permission

import android.Manifest
import android.content.Context

class CameraPermissionHandler(context: Context) : PermissionHandler(context) {
    override fun getPermissions(): List<String> {
        return listOf(Manifest.permission.CAMERA)
    }
}
