/*
 * Sets the VM name to "Dalvik" only while retrofit2.Platform is loaded, then puts the real name
 * back.
 */
package com.dradario.video_status_wp;

/**
 * Host set-up: Retrofit hands its replies to the main looper, as on a device, only when it finds
 * the Dalvik VM; off a device it calls back on OkHttp's threads, where the app's views and toasts
 * fail. Must run in the test's sandbox before the app's first request.
 */
final class MainLooperReplies {
    private MainLooperReplies() {
    }

    static void install() {
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            // Class.forName initializes the class, so its platform check runs now under the set
            // name; a class is initialized once per class loader, so the choice lasts for the
            // sandbox.
            Class.forName("retrofit2.Platform");
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        } finally {
            // Restored in finally, so later code sees the real name even when loading fails.
            System.setProperty("java.vm.name", vm);
        }
    }
}
