/*
 * Matches the whole input against the platform's email address pattern.
 */
package com.sylavex.data.validator

import android.util.Patterns

class EmailValidator(error: Int): PatternValidator(Patterns.EMAIL_ADDRESS, error)
