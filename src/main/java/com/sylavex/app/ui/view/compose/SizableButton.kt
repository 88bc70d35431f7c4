/*
 * Draws a Material 3 button whose height and label size come from the caller, with rounded corners
 * and a semi-bold label. The height is added after any modifiers the caller passes in, and the
 * label takes its size from textSize.
 */
package com.sylavex.app.ui.view.compose

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun SizableButton(
    modifier: Modifier = Modifier,
    text: String,
    textSize: TextUnit = 20.sp,
    buttonHeight: Dp = 60.dp,
    colors: ButtonColors = ButtonDefaults.buttonColors(),
    onClick: () -> Unit
) {

    Button(
        onClick = onClick,
        modifier = modifier.height(buttonHeight),
        shape = RoundedCornerShape(38),
        colors = colors
    ) {
        Text(
            text = text,
            fontSize = MaterialTheme.typography.titleMedium.copy(fontSize = textSize).fontSize,
            fontWeight = FontWeight.SemiBold
        )
    }
}

@Preview
@Composable
private fun PreviewSizableButton() {
    // Uses the defaults, 60dp height and 20sp label.
    SizableButton(text = "Test button") { }
}
