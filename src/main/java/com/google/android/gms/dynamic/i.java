package com.google.android.gms.dynamic;

import java.util.Iterator;

class i
  implements f
{
  final a a_4;

  i(a helper)
  {
    this.a_4 = helper;
  }

  @Override
  public void a(LifecycleDelegate delegate)
  {
    // Assigned before the replay because the queued steps call through this field rather than the
    // delegate passed to them.
    this.a_4.RP = delegate;
    Iterator iterator = this.a_4.RR.iterator();
    // Replay the queued lifecycle steps on the new delegate
    while (true)
    {
      if (!iterator.hasNext())
      {
        this.a_4.RR.clear();
        this.a_4.RQ = null;
        return;
      }
      a.a_2 action = (a.a_2)iterator.next();
      action.a(this.a_4.RP);
    }
  }
}
