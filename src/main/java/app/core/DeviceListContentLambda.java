/*
 * Compose restart block that re-renders one of three composables from the device list and two
 * callbacks it captured. The choice is fixed by mode: 0 renders DeviceListView, 1 renders
 * SelectableList, and any other value renders AddStartupConfigDialog.
 */
package app.core;

import kotlin.jvm.functions.Function2;

public final class DeviceListContentLambda implements Function2 {
    public final int mode;
    public final java.util.List devices;
    public final kotlin.jvm.functions.Function0 onBack;
    public final kotlin.jvm.functions.Function1 onSelect;
    /**
     * Changed-flag word that was captured when this lambda was created. Each invoke reuses it
     * instead of the incoming argument.
     */
    public final int flags;

    public DeviceListContentLambda(java.util.List devices, kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function1 onSelect, int flags, int mode) {
        this.mode = mode;
        this.devices = devices;
        this.onBack = onBack;
        this.onSelect = onSelect;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (this.mode) {
            case 0:
                // Setting the lowest bit of the captured flags before updateChangedFlags matches
                // the other two branches, so all three composables get the same flag word.
                DeviceListViewKt.DeviceListView(this.devices, this.onBack, this.onSelect, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return kotlin.Unit.INSTANCE;
            case 1:
                SelectableListKt.SelectableList(this.devices, this.onBack, this.onSelect, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return kotlin.Unit.INSTANCE;
            default:
                AddStartupConfigDialogKt.AddStartupConfigDialog(this.devices, this.onBack, this.onSelect, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
