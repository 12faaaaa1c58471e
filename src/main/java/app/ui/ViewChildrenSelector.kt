/*
 * Maps a view to an iterator over its direct children, or to null when the view is not a
 * ViewGroup; the stateless Instance can be shared.
 */
package app.ui

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children

class ViewChildrenSelector : (View) -> Iterator<View>? {

    override fun invoke(view: View): Iterator<View>? {
        return (view as? ViewGroup)?.children?.iterator()
    }

    companion object {
        val Instance = ViewChildrenSelector()
    }
}
