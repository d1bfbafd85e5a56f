package com.google.android.gms.dynamic;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Lifecycle step that forwards {@link LifecycleDelegate#onCreateView(LayoutInflater, ViewGroup, Bundle)}.
 */
class l
  implements DeferredLifecycleHelper.Step
{
  final DeferredLifecycleHelper helper;
  final FrameLayout frame;
  final LayoutInflater inflater;
  final ViewGroup container;
  final Bundle savedInstanceState;

  l(DeferredLifecycleHelper helper, FrameLayout frame, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    this.helper = helper;
    this.frame = frame;
    this.inflater = inflater;
    this.container = container;
    this.savedInstanceState = savedInstanceState;
  }

  @Override
  public int getState()
  {
    return 2;
  }

  @Override
  public void run(LifecycleDelegate delegate)
  {
    // Clearing first means a replay leaves exactly one child: the view the delegate just created.
    this.frame.removeAllViews();
    // The view comes through the helper's delegate field, so it must be set before this step runs.
    this.frame.addView(this.helper.delegate.onCreateView(this.inflater, this.container, this.savedInstanceState));
  }
}
