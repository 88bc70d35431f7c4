/*
 * Shows a modal bottom sheet with an optional title, a message and up to three red action buttons,
 * each shown only when its label is non-empty. InformationDialog owns the sheet state and hands it
 * to InformationDialogContent, which lays out the text and the buttons. Every button click first
 * hides the sheet in a coroutine and calls the caller's callback only when that hide job
 * completes. Swiping the sheet away or tapping outside it calls onDismissDialog instead of any
 * button callback.
 */
package com.sylavex.app.ui.view.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.sylavex.app.R
import kotlinx.coroutines.launch

/**
 * Leaving a button label at its empty default hides that button, but the message is always
 * rendered even when empty.
 */
@Composable
fun InformationDialog(
    title : String = "",
    message: String = "",
    onDismissDialog : () -> Unit = {},
    confirmButtonText : String = "",
    onConfirmClick : () -> Unit = {},
    negativeButtonText : String = "",
    onNegativeClick : () -> Unit = {},
    cancelButtonText : String = "",
    onCancelClick : () -> Unit = {}
) {

    // The state is remembered across recompositions and passed down so the buttons can animate
    // this same sheet closed.
    val sheetState = rememberModalBottomSheetState()

    ModalBottomSheet(
        onDismissRequest = onDismissDialog,
        sheetState = sheetState,
        containerColor = MaterialTheme.colorScheme.surface
    ) {
        // Arguments are positional, so their order must match the parameter order of
        // InformationDialogContent.
        InformationDialogContent(title,
            message,
            sheetState,
            confirmButtonText,
            onConfirmClick,
            negativeButtonText,
            onNegativeClick,
            cancelButtonText,
            onCancelClick)
    }
}

/**
 * When no state is passed, a fresh one is created, as the preview does; hiding that state closes
 * no sheet shown by InformationDialog.
 */
@Composable
internal fun InformationDialogContent(
    title: String = "",
    message: String = "",
    sheetState: SheetState = rememberModalBottomSheetState(),
    confirmButtonText: String = "",
    onConfirmClick: () -> Unit = {},
    negativeButtonText: String = "",
    onNegativeClick: () -> Unit = {},
    cancelButtonText: String = "",
    onCancelClick: () -> Unit = {}
) {
    // This scope is bound to the composition, so a hide job still running when the content leaves
    // composition is cancelled.
    val coroutineScope = rememberCoroutineScope()
    // All three buttons share this one color set, so they look the same and differ only by label
    // and position.
    val buttonColors = ButtonDefaults.buttonColors(
        containerColor = colorResource(R.color.red),
        contentColor = Color.White,
        disabledContainerColor = Color.Gray,
        disabledContentColor = Color.DarkGray
    )
    // The 54.dp bottom padding leaves space below the last button inside the sheet.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 12.dp, end = 12.dp, top = 12.dp, bottom = 54.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Without a title, the message becomes the first element in the sheet.
        if (title.isNotEmpty()) {
            Text(
                text = title,
                fontSize = MaterialTheme.typography.titleLarge.fontSize,
                fontWeight = FontWeight.SemiBold
            )
        }
        // The message has no emptiness check, so an empty one still occupies 36.dp of padding (12
        // top plus 24 bottom).
        Text(
            text = message,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp, bottom = 24.dp),
            color = MaterialTheme.colorScheme.onSurface,
            fontSize = MaterialTheme.typography.bodyLarge.fontSize,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center
        )

        // Buttons stack top to bottom as cancel, negative, confirm, whatever subset is shown.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp),
            verticalArrangement = Arrangement.SpaceEvenly,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            if (cancelButtonText.isNotEmpty()) {
                // The callback is attached with invokeOnCompletion, so it runs after the hide
                // animation ends, and also if the hide job is cancelled.
                SizableButton(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp),
                    text = cancelButtonText,
                    textSize = MaterialTheme.typography.bodyLarge.fontSize,
                    buttonHeight = 54.dp,
                    colors = buttonColors,
                    onClick = {
                        coroutineScope
                            .launch { sheetState.hide() }
                            .invokeOnCompletion { onCancelClick() }
                    })
            }

            if (negativeButtonText.isNotEmpty()) {
                // Only this button gets 12.dp of vertical padding, which spaces it from the
                // buttons above and below it.
                SizableButton(
                    modifier = Modifier.fillMaxWidth().padding(
                        horizontal = 8.dp,
                        vertical = 12.dp
                    ),
                    text = negativeButtonText,
                    textSize = MaterialTheme.typography.bodyLarge.fontSize,
                    buttonHeight = 54.dp,
                    colors = buttonColors,
                    onClick = {
                        coroutineScope
                            .launch { sheetState.hide() }
                            .invokeOnCompletion { onNegativeClick() }
                    })
            }

            // The confirm button sits last, just above the bottom padding.
            if (confirmButtonText.isNotEmpty()) {
                SizableButton(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp),
                    text = confirmButtonText,
                    textSize = MaterialTheme.typography.bodyLarge.fontSize,
                    buttonHeight = 54.dp,
                    colors = buttonColors,
                    onClick = {
                        coroutineScope
                            .launch { sheetState.hide() }
                            .invokeOnCompletion { onConfirmClick() }
                    })
            }
        }
    }
}

@Preview
@Composable
fun PreviewInformationDialog() {
    Surface {
        val sheetState = rememberModalBottomSheetState()
        // The confirm slot gets "Delete" and the negative slot gets "Confirm", so the preview
        // reads Cancel, Confirm, Delete from top to bottom.
        InformationDialogContent(
            "Delete",
            "Are you sure you want to delete device?",
            sheetState,
            "Delete",
            {},
            "Confirm",
            {},
            "Cancel",
            {})
    }
}
