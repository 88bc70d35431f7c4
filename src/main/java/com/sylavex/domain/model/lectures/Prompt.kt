package com.sylavex.domain.model.lectures

/**
 * @param start время начала показа
 * @param due время конца показа
 * @param title краткое содержание
 */
data class Prompt(val id: Int, val url: String?, val start: Long, val due: Long, val title: String) {
    companion object {
        /**
         * Placeholder prompt with id 0, no url, and start and due both 0.
         */
        val hidden = Prompt(0, null, 0, 0, "")
    }
}
