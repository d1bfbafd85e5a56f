package com.google.android.gms.dynamic;

import android.app.Activity;
import android.os.Bundle;

/**
 * Lifecycle step that forwards {@link LifecycleDelegate#onInflate(Activity, Bundle, Bundle)}.
 */
class j
  implements a.a_2
{
  final a d;
  final Activity a_4;
  final Bundle b;
  final Bundle c;

  j(a helper, Activity activity, Bundle savedInstanceState, Bundle extras)
  {
    this.d = helper;
    this.a_4 = activity;
    this.b = savedInstanceState;
    this.c = extras;
  }

  @Override
  public int a()
  {
    return 0;
  }

  @Override
  public void a(LifecycleDelegate delegate)
  {
    // Calls through the helper's RP field, so that field must be assigned before this step runs.
    this.d.RP.onInflate(this.a_4, this.b, this.c);
  }
}
