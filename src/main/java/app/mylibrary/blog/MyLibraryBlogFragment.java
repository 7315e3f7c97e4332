/*
 * Shows the user's favourite blogs by hosting a BlogListRectangleFragment inside its own layout. Q
 * builds that list fragment with the "favoriteBlogs" argument set to true and places it in the
 * my_library_blog container through a single committed transaction.
 */
package app.mylibrary.blog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.pelletro.satsangapp.blog.ui.list.rectangle.BlogListRectangleFragment;

import app.res.drawable2.LayoutResources;
import app.res.drawable2.ViewIds;

import r1.y.c.j;

import v1.n.d.a0;
import v1.n.d.k0;
import v1.n.d.m;

public final class MyLibraryBlogFragment extends m {
    @Override // v1.n.d.m
    public View a0(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        j.f(layoutInflater, "inflater");
        // Passing false for attachToRoot returns the inflated view unattached, leaving the caller
        // to add it to the container.
        return layoutInflater.inflate(LayoutResources.fragment_my_library_blog, viewGroup, false);
    }

    @Override // v1.n.d.m
    public void Q(Bundle bundle) {
        this.F = true;
        BlogListRectangleFragment blogListRectangleFragment = new BlogListRectangleFragment();
        Bundle bundle2 = new Bundle();
        // The arguments are attached before the transaction, so the list fragment already carries
        // the flag when it is placed.
        bundle2.putBoolean("favoriteBlogs", true);
        blogListRectangleFragment.J0(bundle2);
        a0 fragmentManager = l();
        // Without a fragment manager the method throws, and no list fragment is placed.
        if (fragmentManager == null) {
            throw null;
        }
        k0 transaction = new v1.n.d.a(fragmentManager);
        // The child replaces any earlier one (from an earlier view of this page) under the tag
        // "BlogList".
        transaction.h(ViewIds.my_library_blog, blogListRectangleFragment, "BlogList", 2);
        transaction.c();
    }

    @Override // v1.n.d.m
    public void c0() {
        this.F = true;
    }
}
