package com.google.android.gms.dynamic;

/**
 * Lifecycle step that forwards
 * {@link LifecycleDelegate#onStart()}.
 */
class n
  implements DeferredLifecycleHelper.Step
{
  final DeferredLifecycleHelper helper;

  n(DeferredLifecycleHelper helper)
  {
    this.helper = helper;
  }

  @Override
  public int getState()
  {
    return 4;
  }

  @Override
  public void run(LifecycleDelegate delegate)
  {
    // Runs through the helper's delegate field, which must be set beforehand.
    this.helper.delegate.onStart();
  }
}
