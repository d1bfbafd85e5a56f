/*
 * Stores a newly created delegate on the helper, then runs every queued lifecycle step against it
 * in queue order, clears the queue and drops the saved state.
 */
package com.google.android.gms.dynamic;

import java.util.Iterator;

class i
  implements OnDelegateCreatedListener
{
  final DeferredLifecycleHelper helper;

  i(DeferredLifecycleHelper helper)
  {
    this.helper = helper;
  }

  @Override
  public void onDelegateCreated(LifecycleDelegate delegate)
  {
    // Assigned before the replay, because each queued step calls through helper.delegate rather
    // than using its argument.
    this.helper.delegate = delegate;
    Iterator<DeferredLifecycleHelper.Step> iterator = this.helper.pendingSteps.iterator();
    // Replay the queued lifecycle steps on the new delegate
    while (true)
    {
      if (!iterator.hasNext())
      {
        this.helper.pendingSteps.clear();
        this.helper.savedState = null;
        return;
      }
      DeferredLifecycleHelper.Step action = iterator.next();
      action.run(this.helper.delegate);
    }
  }
}
