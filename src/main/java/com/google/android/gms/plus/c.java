/*
 * Builds the Plus API client. It packs the account name and scopes from the client settings and
 * the visible actions from the Plus options into a PlusClientParams, then wraps those params with
 * the looper and the connection callbacks in a new PlusClientImpl.
 */
package com.google.android.gms.plus;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.plus.internal.PlusClientImpl;
import com.google.android.gms.plus.internal.PlusClientParams;
import com.google.android.gms.plus.internal.PlusCommonExtras;

final class c
  implements Api.ClientBuilder<PlusClientImpl, Plus.PlusOptions>
{
  @Override
  public PlusClientImpl build(Context context, Looper looper, ClientSettings settings, Plus.PlusOptions options, GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener listener)
  {
    // A null options argument falls back to a default PlusOptions, so visibleActions is always read
    // from a non-null object.
    Plus.PlusOptions plusOptions = options == null ? new Plus.PlusOptions() : options;
    // The visible actions list is copied into a String array, which is empty when the list is
    // empty, and the context's package name fills two slots of the params.
    PlusClientParams clientParams = new PlusClientParams(settings.getAccountNameOrDefault(), settings.getScopesArray(), plusOptions.visibleActions.toArray(new String[0]), new String[0], context.getPackageName(), context.getPackageName(), null, new PlusCommonExtras());
    return new PlusClientImpl(context, looper, callbacks, listener, clientParams);
  }

  @Override
  public int getPriority()
  {
    return 2;
  }
}
