/*
 * Fixed spacing steps kept as plain float constants from 4 to 44, on an abstract holder with no
 * methods.
 */
package app.core;

import androidx.compose.ui.unit.Dp;

public abstract class Spacing {
  public static final float SpaceXs = 4.0F;
  public static final float SpaceSm = 8.0F;
  public static final float SpaceMd = 12.0F;
  public static final float SpaceMdPlus = 18.0F;
  public static final float SpaceLg = 16.0F;
  public static final float SpaceXl = 24.0F;
  public static final float SpaceXxl = 32.0F;
  public static final float SpaceHuge = 44.0F;
}
