/*
 * Stand-in for androidx.core's ViewGroup.children (androidx.core:core-ktx, served only by Google's Maven).
 */
package androidx.core.view

import android.view.View
import android.view.ViewGroup

val ViewGroup.children: Sequence<View>
    get() = (0 until childCount).asSequence().map { getChildAt(it) }
