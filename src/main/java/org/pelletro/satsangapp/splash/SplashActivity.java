/*
 * Routes the app's launch. Both onCreate and onNewIntent pass the incoming intent to handleIntent,
 * which reads content identifiers either from the intent extras or from the path of a VIEW link to
 * the links.example host. The identifiers sit in Ref holders so that a callback run two seconds
 * later can read them. That callback sends a user with no session token to LoginActivity and
 * everyone else to MainActivity with the identifiers as extras, then finishes this screen.
 */
package org.pelletro.satsangapp.splash;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import java.util.List;

import app.base.BaseActivity;
import app.audio.util.AppPreferences;

import androidx.appcompat.app.ActionBar;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import org.pelletro.satsangapp.login.LoginActivity;
import org.pelletro.satsangapp.main.MainActivity;

/**
 * Splash/Intro screen activity class implementation
 *
 * This class will be used to show splash screen at the first screen.
 * It reads the content details from the intent extras or the deep link and opens the respected screen based on login
 * */
public final class SplashActivity extends BaseActivity {
     @Override
        public void onCreate(Bundle savedInstanceState) {
           super.onCreate(savedInstanceState);
           // The action bar is hidden only when the theme supplies one; getSupportActionBar
           // returns null otherwise.
           ActionBar it =  getSupportActionBar();
                if(it != null)
                {
                    it.hide();
                }
            Intent intentReceived = getIntent();
             handleIntent(intentReceived);
        }

     @Override
        public void onNewIntent(Intent intent) {
            super.onNewIntent(intent);
            // A later intent delivered to this running instance is parsed the same way and
            // schedules its own delayed navigation.
            handleIntent(intent);
        }

        /**
         * Values a link does not carry stay null; the intent's action decides whether extras or
         * the link path is read, never both.
         */
        public final void handleIntent(Intent intent) {
        try {
            //If any new content is being added to the application
            //If any deep linking  being provided
            Ref.ObjectRef<String> postType = new Ref.ObjectRef<>();
            postType.element = null;
            Ref.ObjectRef<String> entityType = new Ref.ObjectRef<>();
            entityType.element = null;
            Ref.ObjectRef<String> entitySubType = new Ref.ObjectRef<>();
            entitySubType.element = null;
            Ref.ObjectRef<Long> postId = new Ref.ObjectRef<>();
            postId.element = null;
            Ref.ObjectRef<String> storyId = new Ref.ObjectRef<>();
            storyId.element = null;
            Ref.ObjectRef<String> blogId = new Ref.ObjectRef<>();
            blogId.element = null;
            Ref.ObjectRef<String> bookId = new Ref.ObjectRef<>();
            bookId.element = null;
            Ref.ObjectRef<String> productId = new Ref.ObjectRef<>();
            productId.element = null;
            Ref.ObjectRef<String> contentId = new Ref.ObjectRef<>();
            contentId.element = null;

            // Extras are read only when the action is not VIEW, so a link that also carries extras
            // is parsed from its URI instead.
            if (intent.getExtras() != null && !Intrinsics.areEqual("android.intent.action.VIEW", intent.getAction())) {

                postType.element = intent.getExtras() != null ? intent.getExtras().getString("postType") : null;
                // Bundle.getLong returns 0 when the key is absent, so postId is never null on this
                // path.
                postId.element = intent.getExtras() != null ? Long.valueOf(intent.getExtras().getLong("postId")) : null;

                entityType.element = intent.getExtras() != null ? intent.getExtras().getString("entityType") : null;
                entitySubType.element = intent.getExtras() != null ? intent.getExtras().getString("entitySubType") : null;
                storyId.element = intent.getExtras() != null ? intent.getExtras().getString("storyId") : null;
                blogId.element = intent.getExtras() != null ? intent.getExtras().getString("blogId") : null;
                bookId.element = intent.getExtras() != null ? intent.getExtras().getString("bookId") : null;
                productId.element = intent.getExtras() != null ? intent.getExtras().getString("productId") : null;
                contentId.element = intent.getExtras() != null ? intent.getExtras().getString("contentId") : null;

            } else if (Intrinsics.areEqual("android.intent.action.VIEW", intent.getAction())) {

                // A link to any host other than links.example leaves every value null, yet the
                // delayed navigation still runs.
                Uri appLinkData = intent.getData();

                if (Intrinsics.areEqual(appLinkData != null ? appLinkData.getHost() : null, "links.example")) {
                    // Strip the host and "/share/" from the path, then split the rest on "/"
                    String path = appLinkData.getPath();
                    // Example: path "/share/story/abc" loses "/share/" to become "story/abc",
                    // which splits into ["story", "abc"]; a path without that prefix keeps its
                    // leading slash and yields an empty first segment.
                    List<String> appLinkPathSegments = path != null
                            ? StringsKt.split(StringsKt.replace(StringsKt.replace(path, String.valueOf(appLinkData.getHost()), "", false),
                                    "/share/", "", false), new String[]{"/"}, false, 0)
                            : null;
                    Integer size = appLinkPathSegments != null ? appLinkPathSegments.size() : null;
                    // The segment count picks the shape: 2 is type and id, 3 is type with two more
                    // values, 4 is type, entity type, subtype and post id; any other count sets
                    // nothing.
                    if (size == null || size != 2) {
                        if (size == null || size != 3) {
                            if (size != null && size == 4) {
                                postType.element = appLinkPathSegments.get(0);
                                entityType.element = appLinkPathSegments.get(1);
                                entitySubType.element = appLinkPathSegments.get(2);
                                // A non-numeric last segment leaves postId null: the next
                                // screen opens without the item.
                                postId.element = StringsKt.toLongOrNull(appLinkPathSegments.get(3));
                            }
                        } else {
                            postType.element = appLinkPathSegments.get(0);
                            // "granth-content" links carry a book id and a content id, so
                            // "granth-content/7/12" gives bookId "7" and contentId "12"; any other
                            // three-segment type gives entityType and a numeric postId.
                            if (Intrinsics.areEqual(postType.element, "granth-content")) {
                                bookId.element = appLinkPathSegments.get(1);
                                contentId.element = appLinkPathSegments.get(2);
                            } else {
                                entityType.element = appLinkPathSegments.get(1);
                                postId.element = StringsKt.toLongOrNull(appLinkPathSegments.get(2));
                            }

                        }
                    } else {
                        //For Story, Blog, Product, or Book
                        postType.element = appLinkPathSegments.get(0);
                        // A two-segment type outside these four leaves only postType set.
                        if (Intrinsics.areEqual(postType.element, "story")) {
                            storyId.element = appLinkPathSegments.get(1);
                        } else if (Intrinsics.areEqual(postType.element, "blog")) {
                            blogId.element = appLinkPathSegments.get(1);
                        } else if (Intrinsics.areEqual(postType.element, "granth")) {
                            bookId.element = appLinkPathSegments.get(1);
                        } else if (Intrinsics.areEqual(postType.element, "product")) {
                            productId.element = appLinkPathSegments.get(1);
                        }
                    }

                }

            }

            // Navigation waits a fixed 2000 ms on a Handler bound to the calling thread's looper,
            // so the splash stays visible for that time.
            new Handler().postDelayed(() -> {
                // A null session token means no logged-in user; the login screen receives none of
                // the parsed values.
                if (AppPreferences.getSessionToken(SplashActivity.this) == null) {
                    SplashActivity.this.startActivity(new Intent(SplashActivity.this, LoginActivity.class));
                } else {
                    Intent mainIntent =
                        new Intent(SplashActivity.this, MainActivity.class);
                    mainIntent.putExtra("postType", postType.element);
                    mainIntent.putExtra("entityType", entityType.element);
                    // entitySubType is added only when non-empty, so MainActivity finds it missing
                    // rather than empty; the other keys are put even when null.
                    if (entitySubType.element != null && !entitySubType.element.isEmpty()) {
                        mainIntent.putExtra("entitySubType", entitySubType.element);
                    }
                    // postId is a boxed Long, so this call resolves to the Serializable overload,
                    // and a null id is stored as null rather than 0.
                    mainIntent.putExtra("postId", postId.element);
                    mainIntent.putExtra("storyId", storyId.element);
                    mainIntent.putExtra("blogId", blogId.element);
                    mainIntent.putExtra("bookId", bookId.element);
                    mainIntent.putExtra("productId", productId.element);
                    mainIntent.putExtra("contentId", contentId.element);
                    SplashActivity.this.startActivity(mainIntent);
                }

                // Finishing removes the splash from the back stack, so Back from the next screen
                // does not return here.
                SplashActivity.this.finish(); // call this to finish the current activity
            }, 2000L);
        } catch (Exception ex) {
        }
    }
}
