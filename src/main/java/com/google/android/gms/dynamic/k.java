package com.google.android.gms.dynamic;

import android.os.Bundle;

/**
 * Lifecycle step that forwards {@link LifecycleDelegate#onCreate(Bundle)}.
 */
class k
  implements a.a_2
{
  final a b;
  final Bundle a_4;

  k(a helper, Bundle savedInstanceState)
  {
    this.b = helper;
    this.a_4 = savedInstanceState;
  }

  @Override
  public int a()
  {
    return 1;
  }

  @Override
  public void a(LifecycleDelegate delegate)
  {
    // Calls through the helper's RP field, which must already be set when this runs.
    this.b.RP.onCreate(this.a_4);
  }
}
