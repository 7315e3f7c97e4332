/*
 * Shows a book list for favourites: a0 inflates the page layout, and Q then places an
 * AllBooksFragment, given the argument favoriteBooks=true, into that layout's my_library_book
 * container.
 */
package app.library.books;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.book.allbooks.AllBooksFragment;

import r1.y.c.j;

import v1.n.d.a0;
import v1.n.d.k0;
import v1.n.d.m;

public final class MyLibraryFragment extends m {
    @Override
    public void Q(Bundle savedInstanceState) {
        F = true;
        AllBooksFragment fragment = new AllBooksFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("favoriteBooks", true);
        fragment.setArguments(bundle);
        a0 x = l();
        // If l() yields null, the method throws a NullPointerException (throw null) and no child
        // is added.
        if (x == null) {
            throw null;
        }
        k0 p = new v1.n.d.a(x);
        // The child replaces any earlier one (from an earlier view of this page) under the tag
        // "BookList" in the my_library_book container.
        p.h(app.client.feature.library.R.id.my_library_book, fragment, "BookList", 2);
        p.c();
    }

    @Override
    public void c0() {
        F = true;
    }

    @Override
    public View a0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        j.f(inflater, "inflater");
        // attachToRoot is false, so the inflated layout comes back unattached and container only
        // supplies layout parameters.
        int i = app.client.feature.library.R.layout.fragment_my_library_all_book;
        return inflater.inflate(i, container, false);
    }
}
