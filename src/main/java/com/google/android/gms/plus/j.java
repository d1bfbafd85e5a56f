package com.google.android.gms.plus;

import com.google.android.gms.common.api.BaseImplementation;
import com.google.android.gms.common.api.Status;

class j
  implements BaseImplementation.b
{
  final PlusClient b;
  final PlusClient.OnAccessRevokedListener a;

  j(PlusClient client, PlusClient.OnAccessRevokedListener listener)
  {
    this.b = client;
    this.a = listener;
  }

  public void a(Status status)
  {
    this.a.onAccessRevoked(status.getStatus().gu());
  }

  /**
   * Casts the untyped result to Status; any other type throws ClassCastException before the
   * listener runs.
   */
  @Override
  public void b(Object result)
  {
    a((Status)result);
  }
}
