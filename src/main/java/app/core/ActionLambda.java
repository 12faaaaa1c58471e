/*
 * Runs one of three deferred actions as a no-argument function, picked by kind when it is built.
 * Kind 0 stores a script in one state holder and its title in another, kind 1 removes a script
 * from a list and saves the list, and any other kind passes the two stored objects to a
 * two-argument callback. The three Object fields change meaning with kind, so a kind paired with
 * the wrong field types fails with ClassCastException on invoke.
 */
package app.core;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionLambda implements Function0 {
    public final int kind;
    public final Object target;
    public final Object script;
    public final Object nameState;

    public ActionLambda(Object script, Object target, Object nameState, int kind) {
        this.kind = kind;
        this.script = script;
        this.target = target;
        this.nameState = nameState;
    }


    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ((MutableState) target).setValue((SavedScript) script);
                ((MutableState) nameState).setValue(((SavedScript) script).getTitle());
                return Unit.INSTANCE;
            case 1:
                // Removal comes before saving, so the saved list no longer holds the entry.
                CollectionsKt.removeAll((SnapshotStateList) target, new PredicateLambda((SavedScript) script, 2));
                ((Context) nameState).getClass();
                ScriptStorage.INSTANCE.save((Context) nameState, (SnapshotStateList) target);
                return Unit.INSTANCE;
            default:
                ((Function2) script).invoke((CallbackSubject) target, (CallbackPayload) nameState);
                return Unit.INSTANCE;
        }
    }


    public ActionLambda(SnapshotStateList snapshotStateList, SavedScript savedScript, Context context) {
        this.kind = 1;
        this.target = snapshotStateList;
        this.script = savedScript;
        this.nameState = context;
    }
}
