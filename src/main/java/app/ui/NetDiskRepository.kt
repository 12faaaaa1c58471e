/*
 * Reports availability as whether there is an active network; a missing ConnectivityManager also
 * gives false.
 */
package app.ui

import android.content.Context
import android.net.ConnectivityManager

class NetDiskRepository(private val context: Context) {
    fun isAvailable(): Boolean =
        context.getSystemService(ConnectivityManager::class.java)?.activeNetwork != null
}
