/*
 * Keeps one stub backend for the whole JVM, started lazily on a port the system picks, and writes
 * its base URL to the jxzh.base_url property each time it is asked for. await() is the shared wait
 * used by the tests and by AppDriver.
 */
package com.dradafen.jxzh_employer;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import server.Backend;

/** Starts stubs/backend once per test JVM on a free port and points the app's setting at it. */
public final class TestServer {
    private static Backend backend;

    private TestServer() {
    }

    public static synchronized Backend get() {
        // synchronized ensures that concurrent first calls start only one backend.
        if (backend == null) {
            try {
                backend = Backend.start(0);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
        // The property is set on every call, not just the first, so a test that changed it gets
        // the stub's URL back.
        System.setProperty("jxzh.base_url", backend.baseUrl());
        return backend;
    }

    /**
     * Runs the main looper until the condition holds (answers arrive on the main thread); its clock
     * runs on meanwhile, so that delayed work comes due as on a device.
     */
    public static void await(BooleanSupplier done) {
        // A fixed 10 s wall-clock limit. On expiry an AssertionError fails the test.
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app");
            }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10)); // the clock runs on
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        // This runs even when the condition held from the start, so tasks already due are handled
        // before returning; await(() -> true) relies on that.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
