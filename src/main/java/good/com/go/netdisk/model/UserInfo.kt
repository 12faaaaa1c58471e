/*
 * A user's nickname and level, with data-class equality and copy.
 */
package good.com.go.netdisk.model

data class UserInfo(val nickname: String, val level: Int)
