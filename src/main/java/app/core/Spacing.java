package app.core;

import androidx.compose.ui.unit.Dp;

public abstract class Spacing {
  public static final float SpaceXs = Dp.constructor_impl(4.0F);
  public static final float SpaceSm = Dp.constructor_impl(8.0F);
  public static final float SpaceMd = Dp.constructor_impl(12.0F);
  public static final float SpaceMdPlus = Dp.constructor_impl(18.0F);
  public static final float SpaceLg = Dp.constructor_impl(16.0F);
  public static final float SpaceXl = Dp.constructor_impl(24.0F);
  public static final float SpaceXxl = Dp.constructor_impl(32.0F);
  public static final float SpaceHuge = Dp.constructor_impl(44.0F);

  static {
    Dp.constructor_impl(20.0F);
  }
}
