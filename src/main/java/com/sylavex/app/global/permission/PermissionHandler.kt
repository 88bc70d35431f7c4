package com.sylavex.app.global.permission

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.tbruyelle.rxpermissions3.RxPermissions

abstract class PermissionHandler(private val context: Context) {

    abstract fun getPermissions(): List<String>

    fun checkPermissions(activity: FragmentActivity, onGranted: () -> Unit, onDenied: () -> Unit) {
        val permissions = getPermissions()
        if (permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }) {
            onGranted()
            return
        }
        RxPermissions(activity).requestEach(*permissions.toTypedArray())
            .all { it.granted }
            .subscribe { granted -> if (granted) onGranted() else onDenied() }
    }
}
