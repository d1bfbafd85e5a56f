package com.google.android.gms.dynamic;

/**
 * Lifecycle step that forwards {@link LifecycleDelegate#onResume()}.
 */
class o
  implements DeferredLifecycleHelper.Step
{
  final DeferredLifecycleHelper helper;

  o(DeferredLifecycleHelper helper)
  {
    this.helper = helper;
  }

  @Override
  public int getState()
  {
    return 5;
  }

  @Override
  public void run(LifecycleDelegate delegate)
  {
    // Runs through the helper's delegate field, which must be set beforehand.
    this.helper.delegate.onResume();
  }
}
