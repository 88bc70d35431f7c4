/*
 * Returns the external storage write and read permissions, in that order, as this
 * PermissionHandler's permission list.
 */
package com.sylavex.app.global.permission

import android.Manifest
import android.content.Context

class StoragePermissionHandler(context: Context) : PermissionHandler(context) {
    override fun getPermissions(): List<String> {
        return listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
    }
}
