/*
 * Empty marker interface; implementing it adds no members or behaviour.
 */
package com.sylavex.data.global

interface NetRequest
