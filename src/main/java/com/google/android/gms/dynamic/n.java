package com.google.android.gms.dynamic;

/**
 * Lifecycle step that forwards
 * {@link LifecycleDelegate#onStart()}.
 */
class n
  implements a.a_2
{
  final a a_4;

  n(a helper)
  {
    this.a_4 = helper;
  }

  @Override
  public int a()
  {
    return 4;
  }

  @Override
  public void a(LifecycleDelegate delegate)
  {
    // Runs through the helper's RP field, which must be set beforehand.
    this.a_4.RP.onStart();
  }
}
