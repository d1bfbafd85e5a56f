/*
 * Adapts a load-moments result to the listener form: it forwards the status as a ConnectionResult,
 * together with the moment buffer, the next-page token and the updated value.
 */
package com.google.android.gms.plus;

import com.google.android.gms.common.api.BaseImplementation;

class d
  implements BaseImplementation.ResultCallback
{
  final PlusClient client;
  final PlusClient.OnMomentsLoadedListener listener;

  d(PlusClient client, PlusClient.OnMomentsLoadedListener listener)
  {
    this.client = client;
    this.listener = listener;
  }

  public void onMomentsLoaded(Moments.LoadMomentsResult result)
  {
    this.listener.onMomentsLoaded(result.getStatus().toConnectionResult(), result.getMomentBuffer(), result.getNextPageToken(), result.getUpdated());
  }

  @Override
  public void onResult(Object result)
  {
    // The cast throws ClassCastException if the result is anything but a LoadMomentsResult.
    onMomentsLoaded((Moments.LoadMomentsResult)result);
  }
}
