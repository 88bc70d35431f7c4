package com.sylavex.device.manager
