package com.google.android.gms.plus;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.plus.internal.PlusCommonExtras;

final class c
  implements Api.b<com.google.android.gms.plus.internal.e, Plus.PlusOptions>
{
  @Override
  public com.google.android.gms.plus.internal.e a(Context context, Looper looper, ClientSettings settings, Plus.PlusOptions options, GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener listener)
  {
    // A null options argument falls back to a default PlusOptions, so akR is always read from a
    // non-null object.
    Plus.PlusOptions plusOptions = options == null ? new Plus.PlusOptions() : options;
    // The package name fills two slots, and the fourth argument is always an empty array.
    com.google.android.gms.plus.internal.h clientParams = new com.google.android.gms.plus.internal.h(settings.getAccountNameOrDefault(), settings.getScopesArray(), plusOptions.akR.toArray(new String[0]), new String[0], context.getPackageName(), context.getPackageName(), null, new PlusCommonExtras());
    return new com.google.android.gms.plus.internal.e(context, looper, callbacks, listener, clientParams);
  }

  @Override
  public int getPriority()
  {
    return 2;
  }
}
