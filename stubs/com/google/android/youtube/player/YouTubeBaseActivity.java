// Stand-in for the YouTube Android Player API (not on Maven): the plain Activity base that hosts
// YouTube player fragments and views.
package com.google.android.youtube.player;

import android.app.Activity;

/**
 * An empty Activity in this stub; the library's base activity drives the lifecycle of its player
 * views.
 */
public class YouTubeBaseActivity extends Activity {
}
