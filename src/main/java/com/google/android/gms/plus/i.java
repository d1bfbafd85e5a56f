/*
 * Adapts a load-people result to the listener form: it forwards the status as a ConnectionResult,
 * together with the person buffer and the next-page token.
 */
package com.google.android.gms.plus;

import com.google.android.gms.common.api.BaseImplementation;

class i
  implements BaseImplementation.ResultCallback
{
  final PlusClient client;
  final PlusClient.OnPeopleLoadedListener listener;

  i(PlusClient client, PlusClient.OnPeopleLoadedListener listener)
  {
    this.client = client;
    this.listener = listener;
  }

  public void onPeopleLoaded(People.LoadPeopleResult result)
  {
    this.listener.onPeopleLoaded(result.getStatus().toConnectionResult(), result.getPersonBuffer(), result.getNextPageToken());
  }

  @Override
  public void onResult(Object result)
  {
    // The cast throws ClassCastException for any result that is not a LoadPeopleResult.
    onPeopleLoaded((People.LoadPeopleResult)result);
  }
}
