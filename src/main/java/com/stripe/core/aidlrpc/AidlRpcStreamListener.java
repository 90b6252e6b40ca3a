/*
 * Defines a Binder interface with two one-way calls, onUpdate and onComplete, each carrying one
 * byte array. Stub.asInterface turns an IBinder into this interface: for a binder in the same
 * process it returns the Stub itself, and otherwise a Proxy. The Proxy writes the descriptor token
 * and the array into a Parcel and sends it with FLAG_ONEWAY. On the receiving side,
 * Stub.onTransact checks the token, reads the array back and dispatches to the subclass method
 * chosen by the transaction code. Nothing here enforces an order between the two calls.
 */
package com.stripe.core.aidlrpc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface AidlRpcStreamListener extends IInterface {
    /**
     * The Proxy writes this as the interface token and onTransact checks it with enforceInterface,
     * so both processes must use the same string or the call is rejected.
     */
    String DESCRIPTOR = "com.stripe.core.aidlrpc.AidlRpcStreamListener";

    /** Local-side IPC implementation stub class. */
    public static abstract class Stub extends Binder implements AidlRpcStreamListener {
        /** Construct the stub at attach it to the interface. */
        public Stub() {
            // Registering this object under DESCRIPTOR makes queryLocalInterface return it, which
            // is how asInterface recognises a same-process binder.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an com.stripe.core.aidlrpc.AidlRpcStreamListener interface,
         * generating a proxy if needed.
         */
        public static AidlRpcStreamListener asInterface(IBinder obj) {
            if ((obj==null)) {
                return null;
            }
            // A non-null result means the binder lives in this process, so it is returned directly
            // and calls skip parceling entirely.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin!=null)&&(iin instanceof AidlRpcStreamListener))) {
                return ((AidlRpcStreamListener)iin);
            }
            return new AidlRpcStreamListener.Stub.Proxy(obj);
        }

        @Override public IBinder asBinder() {
            return this;
        }

        /**
         * Each code is a fixed offset from FIRST_CALL_TRANSACTION, 0 for onUpdate and 1 for
         * onComplete, and sender and receiver must number them the same way.
         */
        static final int TRANSACTION_onUpdate = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);

        static final int TRANSACTION_onComplete = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);

        @Override public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            // Only user call codes carry an interface token, so system codes such as
            // INTERFACE_TRANSACTION are dispatched without the check.
            if (code >= android.os.IBinder.FIRST_CALL_TRANSACTION && code <= android.os.IBinder.LAST_CALL_TRANSACTION) {
                data.enforceInterface(DESCRIPTOR);
            }
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_onUpdate: {
                    byte[] _arg0;
                    // No reply is written because the Proxy sends these calls one-way with a null
                    // reply Parcel.
                    _arg0 = data.createByteArray();
                    this.onUpdate(_arg0);
                    return true;
                }
                case TRANSACTION_onComplete: {
                    byte[] _arg0;
                    _arg0 = data.createByteArray();
                    this.onComplete(_arg0);
                    return true;
                }
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }
        private static class Proxy implements AidlRpcStreamListener {
            private android.os.IBinder mRemote;

            Proxy(android.os.IBinder remote) {
                mRemote = remote;
            }

            @Override public IBinder asBinder() {
                return mRemote;
            }

            public java.lang.String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override public void onUpdate(byte[] chunk) throws android.os.RemoteException {
                // The Parcel is taken from the pool and recycled in finally, so it is returned
                // even when transact throws.
                android.os.Parcel _data = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByteArray(chunk);
                    // With FLAG_ONEWAY, transact returns without waiting for the remote onUpdate
                    // to run, and exceptions thrown there do not reach this caller.
                    mRemote.transact(Stub.TRANSACTION_onUpdate, _data, null, android.os.IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override public void onComplete(byte[] chunk) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByteArray(chunk);
                    mRemote.transact(Stub.TRANSACTION_onComplete, _data, null, android.os.IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }
        }
    }

    public void onUpdate(byte[] chunk) throws android.os.RemoteException;

    public void onComplete(byte[] chunk) throws android.os.RemoteException;

    /** Default implementation for com.stripe.core.aidlrpc.AidlRpcStreamListener. */
    public static class Default implements AidlRpcStreamListener {
        @Override public void onUpdate(byte[] chunk) throws android.os.RemoteException
        {
        }
        @Override public void onComplete(byte[] chunk) throws android.os.RemoteException
        {
        }
        @Override
        public IBinder asBinder() {
            // No Binder backs this default, so it has none to return.
            return null;
        }
    }
}
