/*
 * Bottom sheet that offers sort choices as radio buttons. createContentView inflates
 * fragment_sort_by and hides each option whose show flag is false. Q then checks the radio that
 * matches selectedSortOption and only afterwards attaches SortByCheckedListener, which reports a
 * new choice to listener and closes the sheet. Views are looked up through findCachedViewById,
 * which remembers them by id until c0 clears the cache. The flags are fixed in the constructor,
 * where defaultsMask can force any of them back to its default.
 */
package app.ui.sheet;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.res.ids.ViewIds;
import app.client.core.main.layout;
import app.client.core.main.style;

import java.util.HashMap;

public final class SortByBottomSheet extends w1.i.a.d.s.e {
    /**
     * Created on first use in findCachedViewById and emptied in c0; maps view ids to the views
     * found for them.
     */
    public HashMap viewCache;
    /**
     * Key for Q's switch; for example "nameAsc" checks the A-Z button, and an unlisted string
     * leaves no option checked.
     */
    public final String selectedSortOption;
    /**
     * Read by SortByCheckedListener each time an option is checked; the no-argument constructor
     * passes null here.
     */
    public final SortByListener listener;
    public final boolean showNewest; //defaults to true
    public final boolean showOldest; //defaults to true
    public final boolean showMostPopular; //defaults to true
    public final boolean showAZ; //defaults to true
    public final boolean showZA; //defaults to true
    public final boolean showMaxTracks; //defaults to true
    public final boolean showMinTracks; //defaults to true
    public final boolean showDefaultSort; //defaults to false

    /** Only what a sheet the system restores is made with; W (onCreate) closes it. */
    public SortByBottomSheet() {
        // 1020 is 4+8+16+32+64+128+256+512, so each of the eight flags takes its default whatever
        // the arguments say; bits 1 and 2 are not read.
        this(null, null, true, true, true, true, true, true, true, false, 1020);
    }

    public SortByBottomSheet(String selectedSortOption, SortByListener listener, boolean showNewest, boolean showOldest, boolean showMostPopular, boolean showAZ, boolean showZA, boolean showMaxTracks, boolean showMinTracks, boolean showDefaultSort, int defaultsMask) {
        super();
        // a set bit in defaultsMask replaces the matching flag with its default
        boolean showNewest0 = (defaultsMask & 4) != 0 ? true : showNewest;
        boolean showOldest0 = (defaultsMask & 8) != 0 ? true : showOldest;
        boolean showMostPopular0 = (defaultsMask & 16) != 0 ? true : showMostPopular;
        boolean showAZ0 = (defaultsMask & 32) != 0 ? true : showAZ;
        boolean showZA0 = (defaultsMask & 64) != 0 ? true : showZA;
        boolean showMaxTracks0 = (defaultsMask & 128) != 0 ? true : showMaxTracks;
        boolean showMinTracks0 = (defaultsMask & 256) != 0 ? true : showMinTracks;
        // showDefaultSort is the only flag that defaults to false, so bit 512 hides the default
        // option. For example, mask 4 with showNewest false still shows Newest.
        boolean showDefaultSort0 = (defaultsMask & 512) != 0 ? false : showDefaultSort;
        this.selectedSortOption = selectedSortOption;
        this.listener = listener;
        this.showNewest = showNewest0;
        this.showOldest = showOldest0;
        this.showMostPopular = showMostPopular0;
        this.showAZ = showAZ0;
        this.showZA = showZA0;
        this.showMaxTracks = showMaxTracks0;
        this.showMinTracks = showMinTracks0;
        this.showDefaultSort = showDefaultSort0;
    }

    @Override
    public void Q(Bundle savedInstanceState) {
        this.F = true;
        // A switch on a null String throws NullPointerException, so selectedSortOption must be set
        // before Q runs.
        switch(this.selectedSortOption) {
            case "newest": {
                RadioGroup radio = (RadioGroup)this.findCachedViewById(ViewIds.bottom_sheet_sort_by_radio_group);
                if (radio != null) {
                    radio.check(ViewIds.bottom_sheet_sort_by_newest);
                }
                break;
            }
            case "oldest": {
                RadioGroup radio = (RadioGroup)this.findCachedViewById(ViewIds.bottom_sheet_sort_by_radio_group);
                if (radio != null) {
                    radio.check(ViewIds.bottom_sheet_sort_by_oldest);
                }
                break;
            }
            case "maxTracks": {
                RadioGroup radio = (RadioGroup)this.findCachedViewById(ViewIds.bottom_sheet_sort_by_radio_group);
                if (radio != null) {
                    radio.check(ViewIds.bottom_sheet_sort_by_max_track);
                }
                break;
            }
            case "minTracks": {
                RadioGroup radio = (RadioGroup)this.findCachedViewById(ViewIds.bottom_sheet_sort_by_radio_group);
                if (radio != null) {
                    radio.check(ViewIds.bottom_sheet_sort_by_min_track);
                }
                break;
            }
            case "most_popular": {
                RadioGroup radio = (RadioGroup)this.findCachedViewById(ViewIds.bottom_sheet_sort_by_radio_group);
                if (radio != null) {
                    radio.check(ViewIds.bottom_sheet_sort_by_most_popular);
                }

                break;
            }
            case "nameAsc": {
                RadioGroup radio = (RadioGroup)this.findCachedViewById(ViewIds.bottom_sheet_sort_by_radio_group);
                if (radio != null) {
                    radio.check(ViewIds.bottom_sheet_sort_by_a_z);
                }

                break;
            }
            case "default": {
                RadioGroup radio = (RadioGroup)this.findCachedViewById(ViewIds.bottom_sheet_sort_by_radio_group);
                if (radio != null) {
                    radio.check(ViewIds.bottom_sheet_default_sort);
                }

                break;
            }
            case "nameDesc": {
                RadioGroup radio = (RadioGroup)this.findCachedViewById(ViewIds.bottom_sheet_sort_by_radio_group);
                if (radio != null) {
                    radio.check(ViewIds.bottom_sheet_sort_by_z_a);
                }
            }
        }

        // The listener is attached only after the preselection above; checking a radio while it is
        // attached would fire a sort callback and V0, closing the sheet as it opens.
        RadioGroup sortGroup = (RadioGroup)this.findCachedViewById(ViewIds.bottom_sheet_sort_by_radio_group);
        if (sortGroup != null) {
            sortGroup.setOnCheckedChangeListener(new SortByCheckedListener(this));
        }
    }

    @Override
    public void b1(Dialog dialog, int style) {
        // The dialog gets its own newly inflated content, separate from the view a0 returns,
        // because each createContentView call builds a new tree.
        dialog.setContentView(this.createContentView());
        Dialog shownDialog = this.t0_2;
        if (shownDialog != null) {
            shownDialog.setCanceledOnTouchOutside(true);
        }
    }

    @Override
    public void c0() {
        // Emptying the cache after super.c0 makes later lookups search this.H again instead of
        // returning views found earlier.
        super.c0();
        HashMap viewCacher = this.viewCache;
        if (viewCacher != null) {
            viewCacher.clear();
        }
    }

    public View findCachedViewById(int viewId) {
        View contentView;
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        // A missing entry and a cached null look the same, so an id that is not in the layout is
        // searched again on every call.
        contentView = (View)this.viewCache.get(viewId);
        if (contentView == null) {
            View rootView = this.H;
            // With no root view the method returns null without caching anything, so a later call
            // can still find the view.
            if (rootView == null) {
                return null;
            }

            contentView = rootView.findViewById(viewId);
            this.viewCache.put(viewId, contentView);
        }

        return contentView;
    }

    @Override
    public void W(Bundle savedInstanceState) {
        super.W(savedInstanceState);
        super.a1(0, style.AppBottomSheetDialogTheme);
        // A sheet the system restores (rotation, process restore) is made without its sort option
        // and listener, so it is closed.
        if (savedInstanceState != null) {
            this.V0();
        }
    }

    @Override
    public View a0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return this.createContentView();
    }

    public final View createContentView() {
        // Inflated with no parent, so the caller decides where it is attached.
        View contentView = View.inflate(this.m(), layout.fragment_sort_by, null);
        RadioButton newest = (RadioButton)contentView.findViewById(ViewIds.bottom_sheet_sort_by_newest);
        if (newest != null) {
            // Hidden options use GONE, so the remaining buttons close up; an option hidden this
            // way can still be the one Q checks.
            newest.setVisibility(this.showNewest ? View.VISIBLE : View.GONE);
        }

        RadioButton oldest = (RadioButton)contentView.findViewById(ViewIds.bottom_sheet_sort_by_oldest);
        if (oldest != null) {
            oldest.setVisibility(this.showOldest ? View.VISIBLE : View.GONE);
        }

        RadioButton mostPopular = (RadioButton)contentView.findViewById(ViewIds.bottom_sheet_sort_by_most_popular);
        if (mostPopular != null) {
            mostPopular.setVisibility(this.showMostPopular ? View.VISIBLE : View.GONE);
        }

        RadioButton azButton = (RadioButton)contentView.findViewById(ViewIds.bottom_sheet_sort_by_a_z);
        if (azButton != null) {
            azButton.setVisibility(this.showAZ ? View.VISIBLE : View.GONE);
        }

        RadioButton zaButton = (RadioButton)contentView.findViewById(ViewIds.bottom_sheet_sort_by_z_a);
        if (zaButton != null) {
            zaButton.setVisibility(this.showZA ? View.VISIBLE : View.GONE);
        }

        RadioButton minButton = (RadioButton)contentView.findViewById(ViewIds.bottom_sheet_sort_by_min_track);
        if (minButton != null) {
            minButton.setVisibility(this.showMinTracks ? View.VISIBLE : View.GONE);
        }

        RadioButton maxButton = (RadioButton)contentView.findViewById(ViewIds.bottom_sheet_sort_by_max_track);
        if (maxButton != null) {
            maxButton.setVisibility(this.showMaxTracks ? View.VISIBLE : View.GONE);
        }

        RadioButton defaultButton = (RadioButton)contentView.findViewById(ViewIds.bottom_sheet_default_sort);
        if (defaultButton != null) {
            defaultButton.setVisibility(this.showDefaultSort ? View.VISIBLE : View.GONE);
        }

        return contentView;
    }

    /**
     * One callback per radio option; SortByCheckedListener calls at most one of them per check
     * change before closing the sheet.
     */
    public static interface SortByListener {
        public void onNewestSelected();
        public void onOldestSelected();
        public void onMostPopularSelected();
        public void onAZSelected();
        public void onZASelected();
        public void onDefaultSortSelected();
        public void onMaxTracksSelected();
        public void onMinTracksSelected();
    }
}
