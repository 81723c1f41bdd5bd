/*
 * Carries four one-way callbacks across processes through Android Binder: a boolean state change,
 * an error string with a code, a text message and a finish signal. On the receiving side,
 * Sub.onTransact unpacks each incoming Parcel and calls the matching abstract method. On the
 * sending side, Proxy packs the arguments and sends them through the remote IBinder. asInterface
 * chooses between the two. Every method body is wrapped so that, while the static logEntry or
 * logException flag is set, Tracer records the entry or the thrown exception before it is rethrown
 * unchanged.
 */
package com.bravirex.ui.build.packagingservice;

import abcd.TracedClass;
import abcd.TracedField;
import abcd.TracedMethod;
import abcd.EntryTraceFlag;
import abcd.ExceptionTraceFlag;
import abcd.Tracer;

@TracedClass(clazz=-1441183080987344016L, container=-1441183080987344016L, user=true)
public interface IExternalPackagingServiceListener extends android.os.IInterface
{
    /**
     * Receiving-side base: a concrete listener extends Sub and implements the four callbacks, and
     * the Binder framework hands incoming transactions to onTransact, which dispatches to them.
     */
    @TracedClass(clazz=980555859931831860L, container=980555859931831860L, user=true)
    public static abstract class Sub extends android.os.Binder implements com.bravirex.ui.build.packagingservice.IExternalPackagingServiceListener
    {
        @TracedMethod(method=-180861201471289976L)
        public Sub()
        {
            super();
            // Tracing is opt-in: Tracer is called only while the static flag is true, and the
            // catch rethrows the same Throwable after recording it, so tracing never changes what
            // callers see.
            try {
                if (logEntry) {
                    Tracer.enter(1429415617216392707L, null);
                }
                // Registering this object under the descriptor makes queryLocalInterface return
                // it, which is what lets asInterface skip the Proxy for a listener in the same
                // process.
                this.attachInterface(this, "com.bravirex.ui.build.packagingservice.IExternalPackagingServiceListener");
            } catch (Throwable e) {
                if (logException) {
                    Tracer.exception(e, 1429415617216392707L, null);
                }
                throw e;
            }
        }
        @TracedMethod(method=390469508182940355L)
        public static com.bravirex.ui.build.packagingservice.IExternalPackagingServiceListener asInterface(android.os.IBinder obj)
        {
            try {
                if (logEntry) {
                    Tracer.enterWithArg(1520765881326825632L, null, obj);
                }
                // A null binder yields null rather than a Proxy around nothing.
                if (obj == null)
                {
                    return null;
                }
                android.os.IInterface iin = obj.queryLocalInterface("com.bravirex.ui.build.packagingservice.IExternalPackagingServiceListener");
                // Same-process case: the binder is the Sub itself (see attachInterface in the
                // constructor), so calls go straight to it without parceling.
                if (iin instanceof IExternalPackagingServiceListener)
                {
                    return ((com.bravirex.ui.build.packagingservice.IExternalPackagingServiceListener) iin);
                }
                // Any other binder is wrapped, and a new Proxy is made on each call, so two calls
                // with the same binder give two distinct wrappers.
                return new com.bravirex.ui.build.packagingservice.IExternalPackagingServiceListener.Sub.Proxy(obj);
            } catch (Throwable e) {
                if (logException) {
                    Tracer.exceptionWithArg(e, 1520765881326825632L, null, obj);
                }
                throw e;
            }
        }
        /**
         * Null until sDefaultImpl is assigned; until then the proxy methods have no fallback.
         */
        @TracedMethod(method=1650962109020822225L)
        public static com.bravirex.ui.build.packagingservice.IExternalPackagingServiceListener getDefaultImpl()
        {
            try {
                if (logEntry) {
                    Tracer.enter(1011592168699877020L, null);
                }
                return Proxy.sDefaultImpl;
            } catch (Throwable e) {
                if (logException) {
                    Tracer.exception(e, 1011592168699877020L, null);
                }
                throw e;
            }
        }
        @Override
        @TracedMethod(method=-651439089642510616L)
        public android.os.IBinder asBinder()
        {
            try {
                if (logEntry) {
                    Tracer.enter(-1359697113088825721L, this);
                }
                return this;
            } catch (Throwable e) {
                if (logException) {
                    Tracer.exception(e, -1359697113088825721L, this);
                }
                throw e;
            }
        }
        @Override
        @TracedMethod(method=-850021633888704325L)
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException
        {
            try {
                if (logEntry) {
                    Tracer.enterWithFourArgs(258307516213696600L, this, code, data, reply, flags);
                }
                // The descriptor must equal the token each Proxy method writes first;
                // enforceInterface compares them and throws if they differ.
                java.lang.String descriptor = "com.bravirex.ui.build.packagingservice.IExternalPackagingServiceListener";
                // Codes are positional: FIRST_CALL_TRANSACTION plus 0 to 3 must line up with the
                // codes the matching Proxy methods send, so reordering either side delivers calls
                // to the wrong callback.
                switch (code)
                {
                    // onStateChanged
                    case android.os.IBinder.FIRST_CALL_TRANSACTION + 0:
                    {
                        data.enforceInterface(descriptor);
                        boolean _arg0;
                        // Any nonzero int reads as true; Proxy.onStateChanged sends 1 or 0.
                        _arg0 = (0 != data.readInt());
                        this.onStateChanged(_arg0);
                        // Nothing is written to reply, because the Proxy sends these transactions
                        // one-way with no reply parcel.
                        return true;
                    }
                    // onError
                    case android.os.IBinder.FIRST_CALL_TRANSACTION + 1:
                    {
                        data.enforceInterface(descriptor);
                        java.lang.String _arg0;
                        // Reads must follow the write order in Proxy.onError, string first and
                        // then int, or the values would be misread.
                        _arg0 = data.readString();
                        int _arg1;
                        _arg1 = data.readInt();
                        this.onError(_arg0, _arg1);
                        return true;
                    }
                    // onMessage
                    case android.os.IBinder.FIRST_CALL_TRANSACTION + 2:
                    {
                        data.enforceInterface(descriptor);
                        java.lang.String _arg0;
                        _arg0 = data.readString();
                        this.onMessage(_arg0);
                        return true;
                    }
                    // onFinished
                    case android.os.IBinder.FIRST_CALL_TRANSACTION + 3:
                    {
                        data.enforceInterface(descriptor);
                        this.onFinished();
                        return true;
                    }
                    // Answers the standard descriptor query by writing the descriptor into the
                    // reply.
                    case INTERFACE_TRANSACTION:
                    {
                        reply.writeString(descriptor);
                        return true;
                    }
                    default:
                    {
                        // Unknown codes fall back to Binder's own handling, which covers other
                        // system transactions and returns false for codes it does not recognize.
                        return super.onTransact(code, data, reply, flags);
                    }
                }
            } catch (Throwable e) {
                if (logException) {
                    Tracer.exceptionWithFourArgs(e, 258307516213696600L, this, code, data, reply, flags);
                }
                throw e;
            }
        }
        /**
         * Sending side: holds the remote binder and turns each listener call into a one-way
         * transaction on it.
         */
        @TracedClass(clazz=3895837848381317248L, container=3895837848381317248L, user=true)
        public static class Proxy implements IExternalPackagingServiceListener
        {
            @TracedMethod(method=-315394603348219040L)
            public Proxy(android.os.IBinder remote) {
                try {
                    if (logEntry) {
                        Tracer.enterWithArg(-6364535900951545032L, null, remote);
                    }
                    mRemote = remote;
                } catch (Throwable e) {
                    if (logException) {
                        Tracer.exceptionWithArg(e, -6364535900951545032L, null, remote);
                    }
                    throw e;
                }
            }
            /**
             * Shared by all Proxy instances; when set, it receives any call whose transact returns
             * false.
             */
            @TracedField(field=4008072318305731627L)
            public static IExternalPackagingServiceListener sDefaultImpl;
            /**
             * The binder every call is sent through; asBinder returns it, so it stands for the
             * remote listener.
             */
            @TracedField(field=-2900640459924317944L)
            public android.os.IBinder mRemote;
            @Override
            @TracedMethod(method=2930867461147372736L)
            public android.os.IBinder asBinder() {
                try {
                    if (logEntry) {
                        Tracer.enter(1640972143633375332L, this);
                    }
                    return mRemote;
                } catch (Throwable e) {
                    if (logException) {
                        Tracer.exception(e, 1640972143633375332L, this);
                    }
                    throw e;
                }
            }
            @Override
            @TracedMethod(method=-2266516560333253723L)
            public void onStateChanged(boolean active) {
                try {
                    if (logEntry) {
                        Tracer.enterWithBoolean(-653817275352316515L, this, active);
                    }
                    // The parcel comes from a pool; the finally block returns it even when
                    // transact throws.
                    android.os.Parcel _data = android.os.Parcel.obtain();
                    try {
                        _data.writeInterfaceToken("com.bravirex.ui.build.packagingservice.IExternalPackagingServiceListener");
                        // The boolean travels as 1 or 0 because onTransact reads it back with
                        // readInt.
                        _data.writeInt(active ? 1 : 0);
                        // FLAG_ONEWAY makes this call return without waiting for the receiver,
                        // hence the null reply; an exception on the receiving side is not reported
                        // back here.
                        boolean _status = mRemote.transact(android.os.IBinder.FIRST_CALL_TRANSACTION + 0, _data, null, android.os.IBinder.FLAG_ONEWAY);
                        // A false result means the receiver did not handle the code; only then,
                        // and only if a default implementation is set, is the same call repeated
                        // on it locally.
                        if (!_status && getDefaultImpl() != null) {
                            getDefaultImpl().onStateChanged(active);
                        }
                    }
                    finally {
                        _data.recycle();
                    }
                } catch (Throwable e) {
                    if (logException) {
                        Tracer.exceptionWithArg(e, -653817275352316515L, this, active);
                    }
                    // rethrowUnchecked never returns; the throw keyword lets the compiler see that
                    // this path ends, while the original exception, RemoteException included,
                    // propagates unchanged.
                    throw rethrowUnchecked(e);
                }
            }
            @Override
            @TracedMethod(method=-4024656815774484585L)
            public void onError(java.lang.String error, int errorCode) {
                try {
                    if (logEntry) {
                        Tracer.enterWithTwoArgs(-3420905974728853401L, this, error, errorCode);
                    }
                    android.os.Parcel _data = android.os.Parcel.obtain();
                    try {
                        _data.writeInterfaceToken("com.bravirex.ui.build.packagingservice.IExternalPackagingServiceListener");
                        _data.writeString(error);
                        // Written after the string to match the read order in onTransact.
                        _data.writeInt(errorCode);
                        boolean _status = mRemote.transact(android.os.IBinder.FIRST_CALL_TRANSACTION + 1, _data, null, android.os.IBinder.FLAG_ONEWAY);
                        if (!_status && getDefaultImpl() != null) {
                            getDefaultImpl().onError(error, errorCode);
                        }
                    }
                    finally {
                        _data.recycle();
                    }
                } catch (Throwable e) {
                    if (logException) {
                        Tracer.exceptionWithTwoArgs(e, -3420905974728853401L, this, error, errorCode);
                    }
                    throw rethrowUnchecked(e);
                }
            }
            @Override
            @TracedMethod(method=-2235669682372607573L)
            public void onMessage(java.lang.String message) {
                try {
                    if (logEntry) {
                        Tracer.enterWithArg(2231627611927693499L, this, message);
                    }
                    android.os.Parcel _data = android.os.Parcel.obtain();
                    try {
                        _data.writeInterfaceToken("com.bravirex.ui.build.packagingservice.IExternalPackagingServiceListener");
                        _data.writeString(message);
                        boolean _status = mRemote.transact(android.os.IBinder.FIRST_CALL_TRANSACTION + 2, _data, null, android.os.IBinder.FLAG_ONEWAY);
                        if (!_status && getDefaultImpl() != null) {
                            getDefaultImpl().onMessage(message);
                        }
                    }
                    finally {
                        _data.recycle();
                    }
                } catch (Throwable e) {
                    if (logException) {
                        Tracer.exceptionWithArg(e, 2231627611927693499L, this, message);
                    }
                    throw rethrowUnchecked(e);
                }
            }
            @Override
            @TracedMethod(method=6137704792998898683L)
            public void onFinished() {
                try {
                    if (logEntry) {
                        Tracer.enter(878724897862644459L, this);
                    }
                    android.os.Parcel _data = android.os.Parcel.obtain();
                    try {
                        _data.writeInterfaceToken("com.bravirex.ui.build.packagingservice.IExternalPackagingServiceListener");
                        // Carries only the interface token, since onFinished takes no arguments.
                        boolean _status = mRemote.transact(android.os.IBinder.FIRST_CALL_TRANSACTION + 3, _data, null, android.os.IBinder.FLAG_ONEWAY);
                        if (!_status && getDefaultImpl() != null) {
                            getDefaultImpl().onFinished();
                        }
                    }
                    finally {
                        _data.recycle();
                    }
                } catch (Throwable e) {
                    if (logException) {
                        Tracer.exception(e, 878724897862644459L, this);
                    }
                    throw rethrowUnchecked(e);
                }
            }
            // Rethrows checked exceptions such as RemoteException without declaring them.
            private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
                // The cast to a type variable is unchecked and erased, so the original Throwable
                // is thrown as is, with no wrapping.
                throw (T) thrown;
            }
            /**
             * Proxy's own flags, separate from the Sub flags of the same name; the Proxy methods
             * read these, so enabling tracing on one class leaves the other unaffected.
             */
            @EntryTraceFlag
            public static boolean logEntry;
            @ExceptionTraceFlag
            public static boolean logException;
            static {Tracer.registerClass(Proxy.class);}
        }
        /**
         * These gate tracing in Sub's methods only; each class hands itself to
         * Tracer.registerClass in a static block when it is initialized.
         */
        @EntryTraceFlag
        public static boolean logEntry;
        @ExceptionTraceFlag
        public static boolean logException;
        static {Tracer.registerClass(IExternalPackagingServiceListener.Sub.class);}
    }
    /**
     * Sent as FIRST_CALL_TRANSACTION + 0, one-way, so it returns nothing; none of the four methods
     * declares RemoteException, which Proxy raises unchecked through rethrowUnchecked.
     */
    @TracedMethod(method=1037537291385309295L)
    public void onStateChanged(boolean active);
    /**
     * Sent as code + 1, with the error string and then the code in the parcel.
     */
    @TracedMethod(method=3300838142140219325L)
    public void onError(java.lang.String error, int errorCode);
    /**
     * Sent as code + 2, with the message as its only argument.
     */
    @TracedMethod(method=-5273798809537970859L)
    public void onMessage(java.lang.String message);
    /**
     * Sent as code + 3, with no arguments beyond the interface token.
     */
    @TracedMethod(method=-8096100114489030371L)
    public void onFinished();
}
