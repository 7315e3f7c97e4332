/*
 * Subclasses SearchView, adding nothing but a constructor, a class-name TAG and a public
 * searchAutoComplete field.
 */
package org.pelletro.satsangapp.bookreader.ui.view;

import android.content.Context;

import androidx.appcompat.widget.SearchView;

public final class FolioSearchView extends SearchView {

    public static final String TAG = FolioSearchView.class.getSimpleName();

    public SearchAutoComplete searchAutoComplete;

    public FolioSearchView(Context context) {
        super(context);
    }
}
