/*
 * Shows an incoming call as a full-width banner on the inverse-surface color. A padded column
 * stacks a heading label, the caller name in the large title style, and then the phone number.
 * IncomingCallState only carries the two strings the banner shows.
 */
package app.core

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class IncomingCallState(val callerName: String, val phoneNumber: String)

@Composable
fun IncomingCallOverlay(state: IncomingCallState) {
    Surface(Modifier.fillMaxWidth(), color = MaterialTheme.colorScheme.inverseSurface) {
        Column(Modifier.padding(16.dp)) {
            Text("来电")
            Text(state.callerName, style = MaterialTheme.typography.titleLarge)
            Text(state.phoneNumber)
        }
    }
}
