/*
 * A NetRequest holding a reply message and an optional parent comment id.
 */
package com.sylavex.data.network.model.request

import com.sylavex.data.global.NetRequest

data class SendReplyRequest (val parentComment: Long?, val msg: String): NetRequest
