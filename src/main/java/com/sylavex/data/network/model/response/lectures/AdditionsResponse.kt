/*
 * Groups recommended lectures with prompts, both as lists of other response models.
 */
package com.sylavex.data.network.model.response.lectures

import com.sylavex.data.network.model.response.LectureResponse

data class AdditionsResponse(
    val recommendations: List<LectureResponse>,
    val prompts: List<PromptResponse>
)
