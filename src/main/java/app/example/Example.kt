/*
 * Desktop entry point that opens a window showing ModernMainContent with sample data. Input and
 * status live in remembered state, so typing or clicking recomposes the screen with fresh
 * MainContentState and MainContentModel values.
 */
package app.example

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.window.Window
import androidx.compose.ui.window.application
import app.core.MainContentModel
import app.core.MainContentState
import app.core.ModernMainContent
import good.com.go.netdisk.model.UserInfo

fun main() = application {
    Window(onCloseRequest = ::exitApplication, title = "ModernMainContent") {
        MaterialTheme {
            Surface {
                var input by remember { mutableStateOf("") }
                var status by remember { mutableStateOf("就绪") }
                // action(n) builds a callback that sets the status to the clicked text ending in
                // n; for example, action(3) sets 已点击操作3.
                val action = { n: Int -> { status = "已点击操作$n" } }
                // Arguments are positional, so they must follow the parameter order, which places
                // the { input = it } lambda between action(15) and action(16) as onValueChange.
                ModernMainContent(
                    true, false, UserInfo("示例用户", 3), "主页",
                    action(1), action(2), action(3), action(4), action(5), action(6), action(7), action(8),
                    action(9), action(10), action(11), action(12), action(13), action(14), action(15),
                    { input = it }, action(16), action(17), true, false, true, action(18),
                    MainContentState(input), MainContentModel(status), false, true, action(19)
                )
            }
        }
    }
}
