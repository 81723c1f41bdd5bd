/*
 * Checks the packaging service's binder glue: calls through Sub.Proxy reach a Sub with their
 * arguments intact, a listener passed through still reaches the client, asInterface returns a
 * local service as it is, the descriptor is reported, and a Proxy over a bare Binder falls back to
 * the static instance. The @After reset is needed because instance is static and would otherwise
 * carry a fallback into other tests.
 */
package com.bravirex.ui.build.packagingservice;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IExternalPackagingServiceTest {
    /**
     * Must equal the descriptor the Sub answers with; answersTheDescriptorQuery compares against
     * it and TracingTest writes it as the interface token.
     */
    static final String DESCRIPTOR = "com.bravirex.ui.build.packagingservice.IExternalPackagingService";

    /** A service that records each call it receives. */
    static class RecordingService extends IExternalPackagingService.Sub {
        final List<Object> calls = new ArrayList<>();
        IExternalPackagingServiceListener listener;

        @Override
        public void startPackaging() {
            calls.add("startPackaging");
        }

        @Override
        public void packageProject(String p1, String[] p2, String[] p3, String[] p4, String p5, String p6,
                                   String p7, String[] p8, String p9, String p10, String p11, String p12,
                                   String p13, boolean p14, boolean p15, boolean p16) {
            // All sixteen arguments are kept together in one Object[], with arrays left as arrays,
            // so the test can compare them element by element.
            calls.add(new Object[]{p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16});
        }

        @Override
        public void registerListener(IExternalPackagingServiceListener listener) {
            this.listener = listener;
        }
    }

    @After
    public void clearDefault() {
        IExternalPackagingService.Sub.Proxy.instance = null;
    }

    @Test
    public void callsFromAnotherProcessReachTheService() {
        RecordingService service = new RecordingService();
        IExternalPackagingService client = new IExternalPackagingService.Sub.Proxy(service);
        IExternalPackagingServiceListenerTest.RecordingListener listener = new IExternalPackagingServiceListenerTest.RecordingListener();

        client.registerListener(listener);
        // Mixes null, empty arrays and an empty string, so the assertion shows each one arrives as
        // it was sent rather than turned into another.
        client.packageProject("app", new String[]{"a", "b"}, null, new String[0], "out", null, "",
                new String[]{"x"}, "s9", "s10", "s11", "s12", "s13", true, false, true);
        client.startPackaging();

        // The listener the service received must still deliver to the client's RecordingListener.
        service.listener.onMessage("hello");
        assertEquals(List.of("onMessage hello"), listener.calls);
        assertArrayEquals(new Object[]{"app", new String[]{"a", "b"}, null, new String[0], "out", null, "",
                new String[]{"x"}, "s9", "s10", "s11", "s12", "s13", true, false, true}, (Object[]) service.calls.get(0));
        // registerListener is not recorded, so the packageProject array is entry 0 and
        // startPackaging is entry 1.
        assertEquals("startPackaging", service.calls.get(1));
    }

    @Test
    public void asInterfaceGivesTheLocalServiceOrNull() {
        RecordingService service = new RecordingService();
        assertSame(service, IExternalPackagingService.Sub.asInterface(service));
        assertNull(IExternalPackagingService.Sub.asInterface(null));
    }

    @Test
    public void answersTheDescriptorQuery() throws Exception {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        // Binder.transact rewinds reply after onTransact, so readString reads the descriptor from
        // the start.
        new RecordingService().transact(IBinder.INTERFACE_TRANSACTION, data, reply, 0);
        assertEquals(DESCRIPTOR, reply.readString());
    }

    @Test
    public void unhandledCallsGoToTheDefaultImplementationWhenOneIsSet() {
        IExternalPackagingService client = new IExternalPackagingService.Sub.Proxy(new Binder());
        client.startPackaging();

        RecordingService fallback = new RecordingService();
        IExternalPackagingService.Sub.Proxy.instance = fallback;
        client.startPackaging();
        assertEquals(List.of("startPackaging"), fallback.calls);
    }
}
