/*
 * Lists the login steps; EMAIL is the only one defined.
 */
package com.sylavex.app.presentation.auth

enum class LoginStep {
    EMAIL
}
