/*
 * Binder glue for the IObjectWrapper interface. asInterface turns an IBinder into an
 * IObjectWrapper: it hands back the Stub itself when the binder belongs to this process, and
 * otherwise a Proxy around the binder. Stub registers the descriptor when it is built, which is
 * what lets queryLocalInterface find it, and in onTransact it answers only the descriptor query.
 * Proxy keeps nothing but the remote binder, so asBinder on either side returns the object that
 * travels across processes.
 */
package com.google.android.gms.dynamic;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IObjectWrapper extends IInterface
{
  public abstract static class Stub extends Binder
    implements IObjectWrapper
  {
    public Stub()
    {
      // Registers the descriptor so queryLocalInterface in the same process returns this stub.
      attachInterface(this, "com.google.android.gms.dynamic.IObjectWrapper");
    }

    public static IObjectWrapper asInterface(IBinder binder)
    {
      IObjectWrapper wrapper;
      // A null binder yields a null wrapper rather than a proxy.
      if (binder == null)
      {
        wrapper = null;
      }
      else
      {
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
        // Use the local implementation when in the same process, otherwise wrap the remote binder
        if ((localInterface != null) && ((localInterface instanceof IObjectWrapper)))
          wrapper = (IObjectWrapper)localInterface;
        else
          wrapper = new Proxy(binder);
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
      case INTERFACE_TRANSACTION:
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
    private static class Proxy
      implements IObjectWrapper
    {
      /**
       * The only state; it is assigned only in the constructor, so asBinder always returns the
       * binder the proxy was built on.
       */
      private IBinder remote;

      Proxy(IBinder binder)
      {
        this.remote = binder;
      }

      @Override
      public IBinder asBinder()
      {
        return this.remote;
      }
    }
  }
}
