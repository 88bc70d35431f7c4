package com.sylavex.app.global.event
