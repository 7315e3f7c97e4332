/*
 * Contact screen that sets its title, turns off the transition animation and gives each of five
 * text views its own ContactUsClickListener. All five listeners share one class and receive this
 * activity together with an index from 0 to 4. The index is the only thing that tells them apart.
 * Views are found through _$_findCachedViewById, which keeps each result in viewCache.
 */
package org.pelletro.satsangapp.main.contactus;

import android.os.Bundle;
import android.view.View;

import app.ids.ResourceIds;
import app.base.BaseActivity;

import com.google.android.material.textview.MaterialTextView;

import java.util.HashMap;

import org.pelletro.satsangapp.R;

import unnamed.ContactUsClickListener;

public final class ContactUsActivity extends BaseActivity {
    public boolean enabled = true;
    public HashMap viewCache;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_contact_us);
        // A value of 0 for both animations means no transition plays when this screen opens.
        overridePendingTransition(0, 0);
        setTitle(getString(R.string.contact_us_activity_title));
        v1.b.k.a actionBar = n0();
        if (actionBar != null) {
            actionBar.p(true);
        }
        ((MaterialTextView) _$_findCachedViewById(ResourceIds.btnSendMessage)).setOnClickListener(new ContactUsClickListener(0, this));
        ((MaterialTextView) _$_findCachedViewById(ResourceIds.tvMobileKundal)).setOnClickListener(new ContactUsClickListener(1, this));
        ((MaterialTextView) _$_findCachedViewById(ResourceIds.tvMobileVadodara)).setOnClickListener(new ContactUsClickListener(2, this));
        ((MaterialTextView) _$_findCachedViewById(ResourceIds.tvViewMapVadodara)).setOnClickListener(new ContactUsClickListener(3, this));
        ((MaterialTextView) _$_findCachedViewById(ResourceIds.tvViewMapKundal)).setOnClickListener(new ContactUsClickListener(4, this));
    }

    @Override
    public boolean r0() {
        g_2.b();
        return super.r0();
    }

    /** Looks up a view by id, caching the result. */
    public View _$_findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(i);
        // Ids that findViewById cannot resolve store null, so they miss the cache every time and
        // are searched again.
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(i, view);
        }
        return view;
    }
}
