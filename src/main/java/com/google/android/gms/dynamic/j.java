package com.google.android.gms.dynamic;

import android.app.Activity;
import android.os.Bundle;

/**
 * Lifecycle step that forwards {@link LifecycleDelegate#onInflate(Activity, Bundle, Bundle)}.
 */
class j
  implements DeferredLifecycleHelper.Step
{
  final DeferredLifecycleHelper helper;
  final Activity activity;
  final Bundle attrs;
  final Bundle savedInstanceState;

  j(DeferredLifecycleHelper helper, Activity activity, Bundle attrs, Bundle savedInstanceState)
  {
    this.helper = helper;
    this.activity = activity;
    this.attrs = attrs;
    this.savedInstanceState = savedInstanceState;
  }

  @Override
  public int getState()
  {
    return 0;
  }

  @Override
  public void run(LifecycleDelegate delegate)
  {
    // Calls through the helper's delegate field, so that field must be assigned before this step runs.
    this.helper.delegate.onInflate(this.activity, this.attrs, this.savedInstanceState);
  }
}
