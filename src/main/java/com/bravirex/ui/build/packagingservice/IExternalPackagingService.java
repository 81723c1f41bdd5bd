/*
 * Defines a binder interface for asking a packaging service to register a listener, package a
 * project and start packaging, possibly in another process. Sub is the receiving side: onTransact
 * checks each incoming Parcel's interface token, reads the arguments and calls the matching
 * abstract method on a subclass. Proxy is the sending side: it writes the token and arguments in
 * the same order and sends each call as a one-way transaction under a fixed code. asInterface
 * chooses between the local Sub and a new Proxy. Every method is wrapped in a try block that
 * reports entry and failure to Tracer when the static trace flags are set, then rethrows the same
 * throwable.
 */
package com.bravirex.ui.build.packagingservice;

import abcd.ClassId;
import abcd.EntryFlag;
import abcd.ErrorFlag;
import abcd.FieldId;
import abcd.MethodId;
import abcd.Tracer;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

@ClassId(clazz = 1004674644921851364L, container = 1004674644921851364L, user = true)
public interface IExternalPackagingService extends IInterface {
    /**
     * Sent by Proxy as FIRST_CALL_TRANSACTION + 2 with no arguments beyond the interface token.
     */
    @MethodId(method = -5171287892459280768L)
    void startPackaging();

    /**
     * Sent as FIRST_CALL_TRANSACTION + 1; the four String[] parameters are the 2nd, 3rd, 4th and
     * 8th, and the three booleans travel as ints.
     */
    @MethodId(method = -309921641516810544L)
    void packageProject(String param1, String[] param2, String[] param3,
                        String[] param4, String param5, String param6,
                        String param7, String[] param8, String param9,
                        String param10, String param11, String param12,
                        String param13, boolean param14, boolean param15,
                        boolean param16);

    /**
     * Sent as FIRST_CALL_TRANSACTION; the listener travels as its binder, and a null listener is
     * written as a null binder.
     */
    @MethodId(method = 2286532846530825256L)
    void registerListener(IExternalPackagingServiceListener listener);

    @ClassId(clazz = -2265663699730110600L, container = -2265663699730110600L, user = true)
    abstract class Sub extends Binder implements IExternalPackagingService {
        /**
         * Read before each Tracer entry call in Sub; a static boolean starts false, so tracing
         * stays off until something assigns it.
         */
        @EntryFlag
        public static boolean traceEntry;
        @ErrorFlag
        public static boolean traceError;

        static {
            // Runs once, when Sub is first initialised, handing the class to Tracer.
            Tracer.register(IExternalPackagingService.Sub.class);
        }

        @MethodId(method = -2399996468764806000L)
        public Sub() {
            super();
            try {
                if (traceEntry) {
                    Tracer.enter(417847787121989003L, null);
                }
                // Attaching the descriptor to this object is what lets queryLocalInterface in
                // asInterface return this same object inside its own process.
                attachInterface(this, "com.bravirex.ui.build.packagingservice.IExternalPackagingService");
            } catch (Throwable e) {
                if (traceError) {
                    Tracer.fail(e, 417847787121989003L, null);
                }
                // The try body throws only unchecked exceptions, so Java's precise rethrow lets
                // this caught Throwable propagate without a throws clause.
                throw e;
            }
        }

        @MethodId(method = 2753502652518905073L)
        public static IExternalPackagingService asInterface(IBinder obj) {
            try {
                if (traceEntry) {
                    Tracer.enterWithArg(-1757038394118366720L, null, obj);
                }
                // A null binder yields null instead of a Proxy that would fail on its first call.
                if (obj == null) {
                    return null;
                }
                // In the process that owns the Sub, this returns the object registered by
                // attachInterface, so calls become direct Java calls with no Parcel.
                IInterface iin = obj.queryLocalInterface("com.bravirex.ui.build.packagingservice.IExternalPackagingService");
                // The instanceof check rejects a local object that answers this descriptor but
                // does not implement this interface; such a binder falls through to a Proxy.
                if ((iin != null) && (iin instanceof IExternalPackagingService)) {
                    return (IExternalPackagingService) iin;
                }
                // A new Proxy is created on every call; nothing here caches it.
                return new Proxy(obj);
            } catch (Throwable e) {
                if (traceError) {
                    Tracer.failWithArg(e, -1757038394118366720L, null, obj);
                }
                throw e;
            }
        }

        @MethodId(method = -5082084287485122897L)
        public static IExternalPackagingService getDefaultImpl() {
            try {
                if (traceEntry) {
                    Tracer.enter(5298185230561665772L, null);
                }
                // Returns whatever Proxy.instance holds, null unless something assigns it; each
                // Proxy method falls back to it only when a transact returns false and it is
                // non-null.
                return Proxy.instance;
            } catch (Throwable e) {
                if (traceError) {
                    Tracer.fail(e, 5298185230561665772L, null);
                }
                throw e;
            }
        }

        @Override
        @MethodId(method = 2431768484617567884L)
        public IBinder asBinder() {
            try {
                if (traceEntry) {
                    Tracer.enter(3389064495989533567L, this);
                }
                // Sub extends Binder, so the object is its own binder.
                return this;
            } catch (Throwable e) {
                if (traceError) {
                    Tracer.fail(e, 3389064495989533567L, this);
                }
                throw e;
            }
        }

        @Override
        @MethodId(method = 2034767234339899281L)
        public boolean onTransact(int code, Parcel data, Parcel reply,
                                  int flags) throws RemoteException {
            try {
                if (traceEntry) {
                    Tracer.enterWithArgs(-348229322974941544L, this, code, data, reply, flags);
                }
                // Each call code must stay equal to the code the proxy passes to transact for the
                // same method.
                switch (code) {
                    // Answers a request for the descriptor string by writing it to the reply.
                    case INTERFACE_TRANSACTION:
                        reply.writeString("com.bravirex.ui.build.packagingservice.IExternalPackagingService");
                        return true;
                    case IBinder.FIRST_CALL_TRANSACTION:
                        // Checks that the caller wrote this descriptor as the first token; on a
                        // mismatch Parcel throws SecurityException and the method is never called.
                        data.enforceInterface("com.bravirex.ui.build.packagingservice.IExternalPackagingService");
                        registerListener(IExternalPackagingServiceListener.Sub.asInterface(data.readStrongBinder()));
                        // Nothing is written to reply because the Proxy sends this code one-way
                        // with a null reply.
                        return true;
                    case IBinder.FIRST_CALL_TRANSACTION + 1: {
                        data.enforceInterface("com.bravirex.ui.build.packagingservice.IExternalPackagingService");
                        // Reads must follow the Proxy's write order exactly: string, three string
                        // arrays, three strings, a string array, five strings, three ints;
                        // swapping any two shifts every later value.
                        String __arg0 = data.readString();
                        String[] __arg1 = data.createStringArray();
                        String[] __arg2 = data.createStringArray();
                        String[] __arg3 = data.createStringArray();
                        String __arg4 = data.readString();
                        String __arg5 = data.readString();
                        String __arg6 = data.readString();
                        String[] __arg7 = data.createStringArray();
                        String __arg8 = data.readString();
                        String __arg9 = data.readString();
                        String __arg10 = data.readString();
                        String __arg11 = data.readString();
                        String __arg12 = data.readString();
                        // A boolean arrives as an int; the Proxy writes 1 or 0, and any non-zero
                        // value reads as true.
                        boolean __arg13 = data.readInt() != 0;
                        boolean __arg14 = data.readInt() != 0;
                        boolean __arg15 = data.readInt() != 0;
                        packageProject(__arg0, __arg1, __arg2, __arg3, __arg4, __arg5, __arg6, __arg7, __arg8, __arg9, __arg10, __arg11, __arg12, __arg13, __arg14, __arg15);
                        return true;
                    }
                    // Codes are assigned registerListener at FIRST_CALL_TRANSACTION,
                    // packageProject at +1, startPackaging at +2, matching the Proxy.
                    case IBinder.FIRST_CALL_TRANSACTION + 2:
                        data.enforceInterface("com.bravirex.ui.build.packagingservice.IExternalPackagingService");
                        startPackaging();
                        return true;
                    default:
                        // Codes not matched above go to Binder.onTransact, which handles the
                        // platform's own codes and returns false for the rest.
                        return super.onTransact(code, data, reply, flags);
                }
            } catch (Throwable e) {
                if (traceError) {
                    Tracer.failWithArgs(e, -348229322974941544L, this, code, data, reply, flags);
                }
                // A throwable raised by a method called from here is traced and rethrown
                // unchanged.
                throw e;
            }
        }

        @ClassId(clazz = -3286116541832039608L, container = -3286116541832039608L, user = true)
        public static class Proxy implements IExternalPackagingService {
            @ErrorFlag
            public static boolean traceError;
            @EntryFlag
            public static boolean traceEntry;
            /**
             * Static fallback returned by Sub.getDefaultImpl; shared by all Proxy objects.
             */
            @FieldId(field = 3564166641781038360L)
            public static IExternalPackagingService instance;
            @FieldId(field = 3727896247420087425L)
            public IBinder remote;

            static {
                Tracer.register(Proxy.class);
            }

            @MethodId(method = 105438695004023907L)
            public Proxy(IBinder remote) {
                try {
                    if (traceEntry) {
                        Tracer.enterWithArg(-1182935671713604373L, null, remote);
                    }
                    this.remote = remote;
                } catch (Throwable e) {
                    if (traceError) {
                        Tracer.failWithArg(e, -1182935671713604373L, null, remote);
                    }
                    throw e;
                }
            }

            @Override
            @MethodId(method = -817698479055211940L)
            public void startPackaging() {
                try {
                    if (traceEntry) {
                        Tracer.enter(-2581167872580578748L, this);
                    }
                    // Parcel.obtain may hand back a pooled Parcel, which is why it must be
                    // recycled.
                    Parcel __data = Parcel.obtain();
                    try {
                        __data.writeInterfaceToken("com.bravirex.ui.build.packagingservice.IExternalPackagingService");
                        // When transact returns false and a default implementation is set, the
                        // same call is repeated on it locally.
                        if (!remote.transact(IBinder.FIRST_CALL_TRANSACTION + 2, __data, null, IBinder.FLAG_ONEWAY) && Sub.getDefaultImpl() != null) {
                            Sub.getDefaultImpl().startPackaging();
                        }
                    } finally {
                        // Recycling in finally returns the Parcel to the pool even when writing or
                        // transact throws.
                        __data.recycle();
                    }
                } catch (Throwable e) {
                    if (traceError) {
                        Tracer.fail(e, -2581167872580578748L, this);
                    }
                    // rethrowUnchecked always throws, so this throw is never reached; it only lets the
                    // compiler see that the method ends here, while checked exceptions such as
                    // RemoteException pass through undeclared.
                    throw rethrowUnchecked(e);
                }
            }

            @Override
            @MethodId(method = -3899908932983256891L)
            public IBinder asBinder() {
                try {
                    if (traceEntry) {
                        Tracer.enter(762964438080914337L, this);
                    }
                    // Returning the remote binder rather than this lets the Proxy be written into
                    // another Parcel as the original service.
                    return remote;
                } catch (Throwable e) {
                    if (traceError) {
                        Tracer.fail(e, 762964438080914337L, this);
                    }
                    throw e;
                }
            }

            @Override
            @MethodId(method = -56438597302215700L)
            public void packageProject(String s, String[] strings, String[] strings1,
                                       String[] strings2, String s1, String s2,
                                       String s3, String[] strings3, String s4,
                                       String s5, String s6, String s7,
                                       String s8, boolean b, boolean b1,
                                       boolean b2) {
                try {
                    if (traceEntry) {
                        // The array boxes the three booleans so all sixteen arguments reach Tracer
                        // in order.
                        Tracer.enterWithArray(-2189701002316156236L, this, new Object[]{s, strings, strings1, strings2, s1, s2, s3, strings3, s4, s5, s6, s7, s8, b, b1, b2});
                    }
                    Parcel __data = Parcel.obtain();
                    try {
                        // The token must come first because Sub.onTransact checks it before
                        // reading any argument.
                        __data.writeInterfaceToken("com.bravirex.ui.build.packagingservice.IExternalPackagingService");
                        __data.writeString(s);
                        __data.writeStringArray(strings);
                        __data.writeStringArray(strings1);
                        __data.writeStringArray(strings2);
                        __data.writeString(s1);
                        __data.writeString(s2);
                        __data.writeString(s3);
                        __data.writeStringArray(strings3);
                        __data.writeString(s4);
                        __data.writeString(s5);
                        __data.writeString(s6);
                        __data.writeString(s7);
                        __data.writeString(s8);
                        // For example, b true, b1 false, b2 true writes the ints 1, 0, 1, read
                        // back as true, false, true.
                        __data.writeInt(b ? 1 : 0);
                        __data.writeInt(b1 ? 1 : 0);
                        __data.writeInt(b2 ? 1 : 0);
                        // FLAG_ONEWAY: the call does not wait for the service, no reply
                        // parcel is used, and exceptions thrown by the service never reach this
                        // caller.
                        if (!remote.transact(IBinder.FIRST_CALL_TRANSACTION + 1, __data, null, IBinder.FLAG_ONEWAY) && Sub.getDefaultImpl() != null) {
                            // The fallback gets the original arguments, not the Parcel.
                            Sub.getDefaultImpl().packageProject(s, strings, strings1, strings2, s1, s2, s3, strings3, s4, s5, s6, s7, s8, b, b1, b2);
                        }
                    } finally {
                        __data.recycle();
                    }
                } catch (Throwable e) {
                    if (traceError) {
                        Tracer.failWithArray(e, -2189701002316156236L, this, new Object[]{s, strings, strings1, strings2, s1, s2, s3, strings3, s4, s5, s6, s7, s8, b, b1, b2});
                    }
                    throw rethrowUnchecked(e);
                }
            }

            @Override
            @MethodId(method = -657332388791188152L)
            public void registerListener(IExternalPackagingServiceListener listener) {
                try {
                    if (traceEntry) {
                        Tracer.enterWithArg(-2606398885739320496L, this, listener);
                    }
                    Parcel __data = Parcel.obtain();
                    try {
                        __data.writeInterfaceToken("com.bravirex.ui.build.packagingservice.IExternalPackagingService");
                        // asBinder on a Sub returns the Sub itself, so the receiving side can call
                        // back into the listener through that binder.
                        __data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                        if (!remote.transact(IBinder.FIRST_CALL_TRANSACTION, __data, null, IBinder.FLAG_ONEWAY) && Sub.getDefaultImpl() != null) {
                            Sub.getDefaultImpl().registerListener(listener);
                        }
                    } finally {
                        __data.recycle();
                    }
                } catch (Throwable e) {
                    if (traceError) {
                        Tracer.failWithArg(e, -2606398885739320496L, this, listener);
                    }
                    // A RemoteException from transact leaves this method as that same
                    // RemoteException, not wrapped, even though the method declares no checked
                    // exceptions.
                    throw rethrowUnchecked(e);
                }
            }

            // Rethrows any throwable, including checked ones, without declaring it.
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
                // With T inferred as RuntimeException at each call site, the cast is unchecked and
                // erased, so the original throwable is thrown as it is.
                throw (T) thrown;
            }
        }
    }
}
