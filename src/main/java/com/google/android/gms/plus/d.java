package com.google.android.gms.plus;

import com.google.android.gms.common.api.BaseImplementation;

class d
  implements BaseImplementation.b
{
  final PlusClient b;
  final PlusClient.OnMomentsLoadedListener a;

  d(PlusClient client, PlusClient.OnMomentsLoadedListener listener)
  {
    this.b = client;
    this.a = listener;
  }

  public void a(Moments.LoadMomentsResult result)
  {
    this.a.onMomentsLoaded(result.getStatus().gu(), result.getMomentBuffer(), result.getNextPageToken(), result.getUpdated());
  }

  /**
   * Casts the untyped result; anything other than a LoadMomentsResult throws ClassCastException
   * before the listener runs.
   */
  @Override
  public void b(Object result)
  {
    a((Moments.LoadMomentsResult)result);
  }
}
