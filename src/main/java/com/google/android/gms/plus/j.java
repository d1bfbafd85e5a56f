/*
 * Adapts an access-revoke result to the listener form by converting its status into a
 * ConnectionResult.
 */
package com.google.android.gms.plus;

import com.google.android.gms.common.api.BaseImplementation;
import com.google.android.gms.common.api.Status;

class j
  implements BaseImplementation.ResultCallback
{
  final PlusClient client;
  final PlusClient.OnAccessRevokedListener listener;

  j(PlusClient client, PlusClient.OnAccessRevokedListener listener)
  {
    this.client = client;
    this.listener = listener;
  }

  public void onAccessRevoked(Status status)
  {
    this.listener.onAccessRevoked(status.getStatus().toConnectionResult());
  }

  @Override
  public void onResult(Object result)
  {
    // The result must be a Status, or the cast throws ClassCastException.
    onAccessRevoked((Status)result);
  }
}
