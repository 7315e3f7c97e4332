/*
 * Shows the More menu from the fragment_more layout in a dialog styled with
 * AppBottomSheetDialogTheme, with book, magazine, blog and radio entries. Once the view exists, it
 * finds the fragment shown in the host activity's home navigation host and, when that is a
 * BlogFragment, tints the blog entry in the primary colour and the radio entry in black. One
 * listener class, told apart by index, serves all entries, and dismissSheet closes the sheet.
 * Views are cached by id in viewCache, which c0 empties.
 */
package org.pelletro.satsangapp.main.more;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.textview.MaterialTextView;

import java.util.HashMap;

import app.ids.ResourceIds;

import org.pelletro.satsangapp.R;
import org.pelletro.satsangapp.blog.ui.BlogFragment;

import r1.y.c.j;

import unnamed.MoreNavigationClickListener;

import v1.i.f.a;
import v1.n.d.a0;
import v1.n.d.n;

import w1.i.a.d.s.e;

public final class MoreFragment extends e {

    @Override
    @SuppressLint({"InflateParams"})
    public void b1(final Dialog dialog, final int style) {
        j.f(dialog, "dialog");

        // The same layout that a0 inflates is inflated again here without a parent and set as the
        // dialog's content.
        final View view = View.inflate(m(), org.pelletro.satsangapp.R.layout.fragment_more, null);
        dialog.setContentView(view);

        // Reads the t0_2 field rather than the dialog argument; when t0_2 is set, a tap outside
        // cancels it.
        Dialog currentDialog = t0_2;
        if (currentDialog != null) {
            currentDialog.setCanceledOnTouchOutside(true);
        }
    }

    @Nullable
    @Override
    public View a0(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        j.f(inflater, "inflater");

        return inflater.inflate(org.pelletro.satsangapp.R.layout.fragment_more, container, false);
    }

    @Override
    public void u0(final View view, @Nullable final Bundle savedInstanceState) {
        j.f(view, "view");

        final n hostActivity = j();
        final a0 hostFragmentManager = hostActivity != null ? hostActivity.h0() : null;
        final Fragment navHostFragment = hostFragmentManager != null ? hostFragmentManager.H(org.pelletro.satsangapp.R.id.nav_host_fragment_home) : null;
        // Only the first child of the nav host is checked; a missing activity, manager or nav host
        // leaves currentFragment null and skips the highlight.
        final Fragment currentFragment = navHostFragment == null ? null : navHostFragment.getChildFragmentManager().getFragments().get(0);

        // highlight the blog entry when the blog screen is shown
        if (currentFragment instanceof BlogFragment) {
            ((AppCompatImageView) findCachedView(ResourceIds.bs_img_blog)).setColorFilter(a.c(E0(), org.pelletro.satsangapp.R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
            ((MaterialTextView) findCachedView(ResourceIds.bs_text_blog)).setTextColor(B().getColor(org.pelletro.satsangapp.R.color.colorPrimary));
            ((AppCompatImageView) findCachedView(ResourceIds.bs_img_radio)).setColorFilter(a.c(E0(), org.pelletro.satsangapp.R.color.colorBlack), PorterDuff.Mode.SRC_IN);
            ((MaterialTextView) findCachedView(ResourceIds.bs_txt_radio)).setTextColor(B().getColor(org.pelletro.satsangapp.R.color.colorBlack));
        }

        // Indices 0 to 3 (book, magazine, blog, radio) are the only difference between the four
        // listener instances.
        LinearLayoutCompat layoutBook = (LinearLayoutCompat) findCachedView(ResourceIds.layout_book);
        layoutBook.setOnClickListener(new MoreNavigationClickListener(0, this));

        LinearLayoutCompat layoutMagazine = (LinearLayoutCompat) findCachedView(ResourceIds.layout_magazine);
        layoutMagazine.setOnClickListener(new MoreNavigationClickListener(1, this));

        LinearLayoutCompat layoutBlog = (LinearLayoutCompat) findCachedView(ResourceIds.layout_blog);
        layoutBlog.setOnClickListener(new MoreNavigationClickListener(2, this));

        LinearLayoutCompat layoutRadio = (LinearLayoutCompat) findCachedView(ResourceIds.layout_radio);
        layoutRadio.setOnClickListener(new MoreNavigationClickListener(3, this));
    }

    @Override
    public void W(@Nullable final Bundle savedInstanceState) {
        super.W(savedInstanceState);
        a1(0, org.pelletro.satsangapp.R.style.AppBottomSheetDialogTheme);
    }

    @Override
    public void c0() {
        super.c0();
        // Emptying the map sends later findCachedView calls back to H instead of returning views
        // cached earlier.
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    /**
     * Looks up a view by its id in the fragment's view, caching the result.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(id);
        if (view == null) {
            View rootView = this.H;
            // With no H there is nothing to search; null is returned without caching, so a later
            // call looks again once H is set.
            if (rootView == null) {
                return null;
            } else {
                view = rootView.findViewById(id);
                this.viewCache.put(id, view);
                return view;
            }
        } else {
            return view;
        }
    }
    /**
     * Raw HashMap from boxed int ids to views, created on first lookup and emptied in c0.
     */
    public HashMap viewCache;

    /** Closes the sheet (after one of its entries navigated). */
    public final void dismissSheet() {
        dismiss();
    }
}
