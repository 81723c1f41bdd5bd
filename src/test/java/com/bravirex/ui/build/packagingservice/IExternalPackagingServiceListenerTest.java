/*
 * Checks that listener callbacks made through Sub.Proxy reach a Sub implementation in order, and
 * that a Proxy over a bare Binder sends calls to the static sDefaultImpl once it is set.
 * RecordingListener turns each callback into one text line, so a whole sequence is compared in one
 * assertion.
 */
package com.bravirex.ui.build.packagingservice;

import static org.junit.Assert.assertEquals;

import android.os.Binder;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IExternalPackagingServiceListenerTest {
    /** A client's listener that records each callback as one line. */
    static class RecordingListener extends IExternalPackagingServiceListener.Sub {
        final List<String> calls = new ArrayList<>();

        @Override
        public void onStateChanged(boolean active) {
            calls.add("onStateChanged " + active);
        }

        @Override
        public void onError(String error, int errorCode) {
            calls.add("onError " + error + " " + errorCode);
        }

        @Override
        public void onMessage(String message) {
            calls.add("onMessage " + message);
        }

        @Override
        public void onFinished() {
            calls.add("onFinished");
        }
    }

    @After
    public void clearDefault() {
        // sDefaultImpl is static, so it is cleared after each test to keep a fallback from
        // carrying into later tests.
        IExternalPackagingServiceListener.Sub.Proxy.sDefaultImpl = null;
    }

    @Test
    public void callbacksFromAnotherProcessReachTheClient() {
        RecordingListener client = new RecordingListener();
        IExternalPackagingServiceListener service = new IExternalPackagingServiceListener.Sub.Proxy(client);

        service.onStateChanged(true);
        service.onError("disk full", 28);
        service.onMessage(null);
        service.onFinished();

        assertEquals(List.of("onStateChanged true", "onError disk full 28", "onMessage null", "onFinished"), client.calls);
    }

    @Test
    public void unhandledCallbacksGoToTheDefaultImplementationWhenOneIsSet() {
        IExternalPackagingServiceListener service = new IExternalPackagingServiceListener.Sub.Proxy(new Binder());
        // No fallback is set yet, so this call must return without an exception or the test fails.
        service.onFinished();

        RecordingListener fallback = new RecordingListener();
        IExternalPackagingServiceListener.Sub.Proxy.sDefaultImpl = fallback;
        // Only this call reaches the fallback; the earlier onFinished ran before it was set, so
        // the list has one entry.
        service.onError("lost", 2);
        assertEquals(List.of("onError lost 2"), fallback.calls);
    }
}
