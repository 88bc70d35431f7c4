package com.sylavex.data.global
