/*
 * Groups recommended lectures with a list of prompts in one value.
 */
package com.sylavex.domain.model.lectures

import com.sylavex.domain.model.Lecture

data class Additions(val recommendations: List<Lecture>, val prompts: List<Prompt>)
