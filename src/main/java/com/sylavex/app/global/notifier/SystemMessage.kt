package com.sylavex.app.global.notifier

data class SystemMessage(
    val text: String? = null,
    val stringRes: Int? = null,
    val messageType: SystemMessageType = SystemMessageType.BAR,
    val actionCallback: (() -> Unit)? = null,
    val action: String? = null,
    val actionRes: Int? = null
) {
    enum class SystemMessageType {
        ALERT,
        BAR
    }
}
