package com.google.android.gms.dynamic;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Lifecycle step that forwards {@link LifecycleDelegate#onCreateView(LayoutInflater, ViewGroup, Bundle)}.
 */
class l
  implements a.a_2
{
  final a e;
  final FrameLayout a_4;
  final LayoutInflater b;
  final ViewGroup c;
  final Bundle d;

  l(a helper, FrameLayout container, LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState)
  {
    this.e = helper;
    this.a_4 = container;
    this.b = inflater;
    this.c = parent;
    this.d = savedInstanceState;
  }

  @Override
  public int a()
  {
    return 2;
  }

  @Override
  public void a(LifecycleDelegate delegate)
  {
    // Clearing first means a replay leaves exactly one child: the view the delegate just created.
    this.a_4.removeAllViews();
    // The view comes through the helper's RP field, so it must be set before this step runs.
    this.a_4.addView(this.e.RP.onCreateView(this.b, this.c, this.d));
  }
}
