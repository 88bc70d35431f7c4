package com.sylavex.app.ui.view.compose

import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sylavex.app.ui.view.compose.style.Colors

@Composable
fun AccentButton(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit
) {
    SizableButton(
        modifier = modifier,
        text = text,
        textSize = 16.sp,
        buttonHeight = 48.dp,
        colors = ButtonDefaults.buttonColors(containerColor = Colors.red, contentColor = Color.White),
        onClick = onClick
    )
}
