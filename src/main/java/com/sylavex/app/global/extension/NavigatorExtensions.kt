package com.sylavex.app.global.extension

import ru.terrakok.cicerone.android.support.SupportAppNavigator
import ru.terrakok.cicerone.android.support.SupportAppScreen
import ru.terrakok.cicerone.commands.BackTo
import ru.terrakok.cicerone.commands.Command
import ru.terrakok.cicerone.commands.Forward
import ru.terrakok.cicerone.commands.Replace

fun SupportAppNavigator.setLaunchScreen(screen: SupportAppScreen) = setLaunchScreenChain(screen)

fun SupportAppNavigator.setLaunchScreenChain(vararg screens: SupportAppScreen) {
    val chain = screens.mapIndexed { index, screen -> if (index == 0) Replace(screen) else Forward(screen) }
    applyCommands(arrayOf<Command>(BackTo(null)) + chain)
}
