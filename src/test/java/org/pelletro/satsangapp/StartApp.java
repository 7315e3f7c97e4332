/*
 * Walks through the app's start-up screens under Robolectric and prints what each one shows.
 */
package org.pelletro.satsangapp;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.Host;

/**
 * The app's start under Robolectric, which plays the Android host: starts the backend stand-in, sends the
 * launcher intent, lets the main looper run and follows each screen the app opens, printing its name and
 * the texts that show. Not part of the test run; the README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        // The backend must be up before the launcher activity starts.
        Host.backend();
        Activity screen = Host.start(Host.launcherIntent());
        // Follows at most five screens and stops early once Host.next() returns null. Each screen
        // gets 3000 ms of looper time before its texts are printed.
        for (int i = 0; screen != null && i < 5; i++) {
            Host.run(3000);
            System.out.println("== screen: " + screen.getClass().getName());
            for (String text : Host.texts(screen)) {
                System.out.println("   " + text);
            }
            screen = Host.next();
        }
    }
}
