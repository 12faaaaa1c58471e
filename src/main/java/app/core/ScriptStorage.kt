/*
 * Saves the scripts to private shared preferences "saved_scripts" as one JSON array string under
 * "scripts", such as [{"title":"A"}]. Each save replaces the earlier list, and apply() writes to
 * disk in the background.
 */
package app.core

import android.content.Context
import org.json.JSONArray
import org.json.JSONObject

data class SavedScript(val title: String)

object ScriptStorage {
    fun save(context: Context, scripts: List<SavedScript>) {
        val array = JSONArray()
        for (script in scripts) {
            array.put(JSONObject().put("title", script.title))
        }
        context.getSharedPreferences("saved_scripts", Context.MODE_PRIVATE)
            .edit().putString("scripts", array.toString()).apply()
    }
}
