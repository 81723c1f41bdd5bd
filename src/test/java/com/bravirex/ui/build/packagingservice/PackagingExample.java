/*
 * Runs a service and a client end to end, printing both sides to standard output instead of
 * asserting. The client's calls go through a Proxy over Service, and Service answers through the
 * listener it was given. So registerListener has to come before packageProject or startPackaging;
 * until then the listener field is null.
 */
package com.bravirex.ui.build.packagingservice;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Example, not a test: a packaging service and its client, joined as Android's binder joins two
 * processes, under Robolectric. Run it with: mvn -B test -Dtest=PackagingExample
 */
@RunWith(RobolectricTestRunner.class)
public class PackagingExample {
    /** The packaging service's side: prints each call and reports back through the listener. */
    static class Service extends IExternalPackagingService.Sub {
        private IExternalPackagingServiceListener listener;

        @Override
        public void registerListener(IExternalPackagingServiceListener listener) {
            System.out.println("service: registerListener " + listener);
            this.listener = listener;
        }

        @Override
        public void packageProject(String p1, String[] p2, String[] p3, String[] p4, String p5, String p6,
                                   String p7, String[] p8, String p9, String p10, String p11, String p12,
                                   String p13, boolean p14, boolean p15, boolean p16) {
            // For the call in run this prints service: packageProject [demo, [main, extra], [],
            // null, out, null, 1.0, [release], a, b, c, d, e, true, false, true].
            System.out.println("service: packageProject " + Arrays.deepToString(new Object[]{
                    p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16}));
            listener.onMessage("received " + p1);
        }

        @Override
        public void startPackaging() {
            // The callbacks follow a fixed order: active, an error with code 1, inactive, then
            // finished.
            System.out.println("service: startPackaging");
            listener.onStateChanged(true);
            listener.onError("nothing to package", 1);
            listener.onStateChanged(false);
            listener.onFinished();
        }
    }

    /** The client's side: prints each callback. */
    static class Client extends IExternalPackagingServiceListener.Sub {
        @Override
        public void onStateChanged(boolean active) {
            System.out.println("client: onStateChanged " + active);
        }

        @Override
        public void onError(String error, int errorCode) {
            System.out.println("client: onError " + error + " " + errorCode);
        }

        @Override
        public void onMessage(String message) {
            System.out.println("client: onMessage " + message);
        }

        @Override
        public void onFinished() {
            System.out.println("client: onFinished");
        }
    }

    @Test
    public void run() {
        // What Sub.asInterface hands a client in another process: every call goes through
        // transact and the service's onTransact.
        IExternalPackagingService service = new IExternalPackagingService.Sub.Proxy(new Service());
        // The Client given here is what the service later calls back, and its printed lines start
        // with client:.
        service.registerListener(new Client());
        service.packageProject("demo", new String[]{"main", "extra"}, new String[0], null, "out", null, "1.0",
                new String[]{"release"}, "a", "b", "c", "d", "e", true, false, true);
        service.startPackaging();
    }
}
