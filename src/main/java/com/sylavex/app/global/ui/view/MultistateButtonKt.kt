package com.sylavex.app.global.ui.view
