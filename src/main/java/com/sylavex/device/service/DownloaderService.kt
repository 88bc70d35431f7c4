package com.sylavex.device.service

/**
 * Directory name and file extension used for this service's stored files.
 */
private const val FILES_DIR_NAME = "saved_files"
private const val APP_FILES_EXTENSION = "hor"
