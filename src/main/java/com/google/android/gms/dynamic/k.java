package com.google.android.gms.dynamic;

import android.os.Bundle;

/**
 * Lifecycle step that forwards {@link LifecycleDelegate#onCreate(Bundle)}.
 */
class k
  implements DeferredLifecycleHelper.Step
{
  final DeferredLifecycleHelper helper;
  final Bundle savedInstanceState;

  k(DeferredLifecycleHelper helper, Bundle savedInstanceState)
  {
    this.helper = helper;
    this.savedInstanceState = savedInstanceState;
  }

  @Override
  public int getState()
  {
    return 1;
  }

  @Override
  public void run(LifecycleDelegate delegate)
  {
    // Calls through the helper's delegate field, which must already be set when this runs.
    this.helper.delegate.onCreate(this.savedInstanceState);
  }
}
