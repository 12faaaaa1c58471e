/*
 * Shows a full-screen dialog for picking a target folder, keeping the current directory id and
 * title in remembered state. Opening resets them to parentId and rootName, and the confirm button
 * reports them through onConfirm, or dismisses when they point at folderId itself.
 */
package app.ui

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext

/**
 * 网盘目录选择器
 *
 * @param visible 是否可见
 * @param title 标题
 * @param confirmLabel 确认按钮文字
 * @param initialFolderId 初始选中的文件夹ID（未使用）
 * @param folderId 目标文件夹ID（当前操作对象）
 * @param parentId 终极父目录ID（打开时直接导航到此目录）
 * @param rootName 终极父目录名称
 * @param onDismiss 关闭回调
 * @param onConfirm 确认选择回调
 */
@Composable
fun NetDiskDirectoryPicker(
    visible: Boolean,
    title: String = "选择目标文件夹",
    confirmLabel: String = "确定",
    initialFolderId: Long? = null,
    folderId: Long? = null,
    parentId: Long? = null,
    rootName: String = "根目录",
    onDismiss: () -> Unit,
    onConfirm: (Long?, String) -> Unit
) {
    // Returning before any remember call drops all of this state while the dialog is hidden, so
    // each opening starts fresh.
    if (!visible) return

    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Remembered without keys, so the repository is created once per opening from the current
    // context.
    val repository = remember { NetDiskRepository(context) }
    val folders = remember { mutableStateOf<Any?>(null) }
    val loading = remember { mutableStateOf(false) }

    // 当前导航的父目录ID状态
    val currentParentIdState = remember { mutableStateOf(parentId) }
    val currentTitleState = remember { mutableStateOf(rootName) }
    val contentState = remember { mutableStateOf<Any?>(null) }
    val sharedState = remember { mutableStateOf<Any?>(null) }
    val available = remember { repository.isAvailable() }

    // Because hidden calls return early, this effect enters composition on every opening and runs
    // once at that point.
    LaunchedEffect(visible) {
        if (visible) {
            loading.value = true
            // 打开时直接导航到传入的终极父目录
            currentParentIdState.value = parentId
            currentTitleState.value = rootName
            loading.value = false
        }
    }

    ModernFullScreenDialog(
        onDismiss,
        title,
        "选择一个文件夹作为目标位置"
    ) {
        // The button is disabled while loading is true.
        TextButton(
            onClick = {
                // 确认选择当前父目录
                if (currentParentIdState.value != folderId) {
                    onConfirm(currentParentIdState.value, currentTitleState.value)
                } else {
                    // Choosing the folder being acted on, e.g. current id 5 with folderId 5,
                    // closes the dialog without confirming.
                    onDismiss()
                }
            },
            enabled = !loading.value
        ) {
            Text(confirmLabel)
        }
    }
}
