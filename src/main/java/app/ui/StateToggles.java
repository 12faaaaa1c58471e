package app.ui;

public final class StateToggles extends StateUpdates {
}
