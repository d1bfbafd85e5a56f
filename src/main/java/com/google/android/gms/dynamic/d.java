package com.google.android.gms.dynamic;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface d extends IInterface
{
  public abstract static class a extends Binder
    implements d
  {
    public a()
    {
      // Registers the descriptor so queryLocalInterface in the same process returns this stub.
      attachInterface(this, "com.google.android.gms.dynamic.IObjectWrapper");
    }

    public static d am(IBinder binder)
    {
      d wrapper;
      // A null binder yields a null wrapper rather than a proxy.
      if (binder == null)
      {
        wrapper = null;
      }
      else
      {
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
        // Use the local implementation when in the same process, otherwise wrap the remote binder
        if ((localInterface != null) && ((localInterface instanceof d)))
          wrapper = (d)localInterface;
        else
          wrapper = new a_2(binder);
      }
      return wrapper;
    }

    @Override
    public IBinder asBinder()
    {
      return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
      throws RemoteException
    {
      boolean handled;
      switch (code)
      {
      // Interface descriptor query
      case 1598968902:
        reply.writeString("com.google.android.gms.dynamic.IObjectWrapper");
        handled = true;
        break;
      default:
        // Every other code goes to Binder's default handling.
        handled = super.onTransact(code, data, reply, flags);
        break;
      }
      return handled;
    }

    /**
     * Proxy for a remote binder; it only holds the binder and hands it back from asBinder.
     */
    private static class a_2
      implements d
    {
      private IBinder a;

      a_2(IBinder binder)
      {
        this.a = binder;
      }

      @Override
      public IBinder asBinder()
      {
        return this.a;
      }
    }
  }
}
