/*
 * Reads and writes rollback thresholds for script manifest sync in private shared preferences. A
 * read uses each of the eight keys' defaults when the key is absent, and both reads and writes
 * pass the thresholds through normalized(), so stored and returned values follow the same limits.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

public final class ScriptSyncConfig {
   public final SharedPreferences preferences;

   public ScriptSyncConfig(Context context) {
      // getClass throws NullPointerException on a null context before the preferences are opened.
      context.getClass();
      this.preferences = context.getSharedPreferences("script_manifest_sync_config", Context.MODE_PRIVATE);
   }

   public final RollbackThresholds getRollbackThresholds() {
      // Defaults: window 20, minimum samples 6, fallback rate 0.5, validation failures 2, conflict
      // rate 0.5, deletion baseline 20, deletion ratio 0.75, deletion count 100.
      return (new RollbackThresholds(this.preferences.getInt("rollback_window_size", 20), this.preferences.getInt("rollback_minimum_samples", 6), this.preferences.getFloat("rollback_max_fallback_rate", 0.5F), this.preferences.getInt("rollback_max_validation_failures", 2), this.preferences.getFloat("rollback_max_conflict_rate", 0.5F), this.preferences.getInt("rollback_deletion_baseline_minimum", 20), this.preferences.getFloat("rollback_max_deletion_ratio", 0.75F), this.preferences.getInt("rollback_max_deletion_count", 100))).normalized();
   }

   public final void setRollbackThresholds(RollbackThresholds configurationSnapshot) {
      configurationSnapshot.getClass();
      RollbackThresholds normalized = configurationSnapshot.normalized();
      // Rates are stored as floats; apply updates memory at once and writes to disk in the
      // background.
      this.preferences.edit().putInt("rollback_window_size", normalized.windowSize).putInt("rollback_minimum_samples", normalized.minimumSamples).putFloat("rollback_max_fallback_rate", (float)normalized.maxFallbackRate).putInt("rollback_max_validation_failures", normalized.maxValidationFailures).putFloat("rollback_max_conflict_rate", (float)normalized.maxConflictRate).putInt("rollback_deletion_baseline_minimum", normalized.deletionBaselineMinimum).putFloat("rollback_max_deletion_ratio", (float)normalized.maxDeletionRatio).putInt("rollback_max_deletion_count", normalized.maxDeletionCount).apply();
   }
}
