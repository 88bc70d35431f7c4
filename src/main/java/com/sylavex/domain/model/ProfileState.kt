/*
 * Maps integer profile codes to states; an unknown code makes get throw.
 */
package com.sylavex.domain.model

enum class ProfileState (val code:Int){
    BANNED(0),
    PROFILE_FILLED(1),
    PROFILE_NOT_FILLED(2);
    companion object {
     fun get(code:Int) = values().first { it.code == code }
    }
}
