package com.google.android.gms.plus;

import com.google.android.gms.common.api.BaseImplementation;

class h
  implements BaseImplementation.b
{
  final PlusClient b;
  final PlusClient.OnPeopleLoadedListener a;

  h(PlusClient client, PlusClient.OnPeopleLoadedListener listener)
  {
    this.b = client;
    this.a = listener;
  }

  public void a(People.LoadPeopleResult result)
  {
    this.a.onPeopleLoaded(result.getStatus().gu(), result.getPersonBuffer(), result.getNextPageToken());
  }

  /**
   * Casts the untyped result; anything other than a LoadPeopleResult throws ClassCastException
   * before the listener runs.
   */
  @Override
  public void b(Object result)
  {
    a((People.LoadPeopleResult)result);
  }
}
