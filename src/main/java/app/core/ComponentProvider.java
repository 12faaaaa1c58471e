/*
 * Provider contract that lists its dependencies and builds its object from a Context.
 */
package app.core;

import android.content.Context;

import java.util.List;

public interface ComponentProvider {
  List dependencies();
  Object provide(Context context);
}
