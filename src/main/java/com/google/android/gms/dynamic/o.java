package com.google.android.gms.dynamic;

/**
 * Lifecycle step that forwards {@link LifecycleDelegate#onResume()}.
 */
class o
  implements a.a_2
{
  final a a_4;

  o(a helper)
  {
    this.a_4 = helper;
  }

  @Override
  public int a()
  {
    return 5;
  }

  @Override
  public void a(LifecycleDelegate delegate)
  {
    // Runs through the helper's RP field, which must be set beforehand.
    this.a_4.RP.onResume();
  }
}
