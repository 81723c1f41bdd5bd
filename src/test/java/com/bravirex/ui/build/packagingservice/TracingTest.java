/*
 * Checks the trace lines the binder classes write through Tracer when the abcd.trace properties
 * are on. Standard error is swapped for an in-memory buffer before each test and restored after.
 * switchTracing sets the properties and then registers all four classes, because register reads
 * them only at that moment.
 */
package com.bravirex.ui.build.packagingservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import abcd.Tracer;

import android.os.IBinder;
import android.os.Parcel;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TracingTest {
    private final ByteArrayOutputStream err = new ByteArrayOutputStream();
    private PrintStream oldErr;

    @Before
    public void captureErr() {
        oldErr = System.err;
        // Autoflush makes each println reach the buffer at once, so err.toString() sees every line
        // already written.
        System.setErr(new PrintStream(err, true));
    }

    @After
    public void switchOff() {
        System.setErr(oldErr);
        // Turning both flags off again keeps tracing from staying on for later tests.
        switchTracing(false, false);
    }

    private static void switchTracing(boolean entry, boolean error) {
        System.setProperty("abcd.trace.entry", String.valueOf(entry));
        System.setProperty("abcd.trace.error", String.valueOf(error));
        Tracer.register(IExternalPackagingService.Sub.class);
        Tracer.register(IExternalPackagingService.Sub.Proxy.class);
        Tracer.registerClass(IExternalPackagingServiceListener.Sub.class);
        Tracer.registerClass(IExternalPackagingServiceListener.Sub.Proxy.class);
    }

    @Test
    public void entryTracingWritesALinePerMethodEntered() {
        IExternalPackagingServiceTest.RecordingService service = new IExternalPackagingServiceTest.RecordingService();
        switchTracing(true, false);
        IExternalPackagingService proxy = new IExternalPackagingService.Sub.Proxy(service);
        proxy.packageProject("app", new String[]{"a", "b"}, null, null,
                null, null, null, null, null, null, null, null, null, true, false, false);
        new IExternalPackagingServiceListener.Sub.Proxy(new IExternalPackagingServiceListenerTest.RecordingListener()).onStateChanged(true);

        // The proxy's entry line lists all sixteen arguments through deepToString, so the String[]
        // shows as [a, b] and the unset ones as null.
        String entered = "enter -2189701002316156236 " + proxy + " [app, [a, b], null, null, null, null, null,"
                + " null, null, null, null, null, null, true, false, false]";
        assertTrue(err.toString(), err.toString().contains(entered + System.lineSeparator()));
        assertTrue(err.toString(), err.toString().contains("enter -348229322974941544 " + service));
        // The listener proxy is not kept in a variable, so \S+ stands for its printed form; (?s)
        // lets .* span the other lines, and [true] is its one boolean argument.
        assertTrue(err.toString(), err.toString().matches("(?s).*enter -653817275352316515 \\S+ \\[true\\].*"));
    }

    @Test
    public void errorTracingWritesTheThrowableAndRethrowsIt() {
        RuntimeException thrown = new IllegalStateException("broken");
        IExternalPackagingService.Sub service = new IExternalPackagingServiceTest.RecordingService() {
            @Override
            public void startPackaging() {
                throw thrown;
            }
        };
        switchTracing(false, true);
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(IExternalPackagingServiceTest.DESCRIPTOR);
        // onTransact is called directly rather than through transact, so the parcel is rewound
        // here to be read from the start.
        data.setDataPosition(0);
        try {
            // FIRST_CALL_TRANSACTION is 1, so this is code 3, the one that reaches startPackaging,
            // as the rethrown exception shows; FLAG_ONEWAY is 1.
            service.onTransact(IBinder.FIRST_CALL_TRANSACTION + 2, data, null, IBinder.FLAG_ONEWAY);
            fail();
        } catch (Exception e) {
            assertSame(thrown, e);
        }
        // The whole buffer is compared: one fail line with onTransact's code, data, reply and
        // flags as [3, data, null, 1], then the throwable, and no entry lines.
        assertEquals("fail -348229322974941544 " + service + " [3, " + data + ", null, 1] " + thrown + System.lineSeparator(), err.toString());
    }

    @Test
    public void nothingIsWrittenWithTracingOff() {
        switchTracing(false, false);
        new IExternalPackagingService.Sub.Proxy(new IExternalPackagingServiceTest.RecordingService()).startPackaging();
        new IExternalPackagingServiceListener.Sub.Proxy(new IExternalPackagingServiceListenerTest.RecordingListener()).onFinished();
        assertEquals("", err.toString());
    }
}
