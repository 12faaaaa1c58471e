/*
 * Composables that show a user's level. The badge draws "Lv.N" in the on-primary color over a
 * rounded primary background. The card puts the nickname beside that badge, and the hint names the
 * next level. In the card, the nickname takes the leftover width, which pushes the badge to the
 * end.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import good.com.go.netdisk.model.UserInfo

@Composable
fun UserLevelBadge(userInfo: UserInfo, modifier: Modifier = Modifier) {
    Text(
        "Lv.${userInfo.level}",
        modifier.background(MaterialTheme.colorScheme.primary, RoundedCornerShape(8.dp)).padding(horizontal = 8.dp, vertical = 2.dp),
        color = MaterialTheme.colorScheme.onPrimary
    )
}

@Composable
fun UserLevelCard(userInfo: UserInfo, modifier: Modifier = Modifier) {
    Card(modifier) {
        Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(userInfo.nickname, Modifier.weight(1f))
            UserLevelBadge(userInfo)
        }
    }
}

@Composable
fun UserLevelUpgradeHint(userInfo: UserInfo, modifier: Modifier = Modifier) {
    // The next level is level + 1, so level 3 reads Lv.3 and then Lv.4.
    Text("当前等级 Lv.${userInfo.level}，可升级到 Lv.${userInfo.level + 1}", modifier)
}
