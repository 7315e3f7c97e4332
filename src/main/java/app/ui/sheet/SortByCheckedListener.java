/*
 * Maps the id of the newly checked radio button in the sort sheet to the matching SortByListener
 * callback, then closes the sheet with V0. An id that matches none of the eight options returns
 * before V0, so the sheet stays open.
 */
package app.ui.sheet;

import android.widget.RadioGroup;

import app.res.ids.ViewIds;

public final class SortByCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final SortByBottomSheet sheet;

    public SortByCheckedListener(SortByBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        if(checkedId == ViewIds.bottom_sheet_sort_by_newest) {
            // listener is read on every check change, so it must be non-null while the sheet is
            // shown.
            this.sheet.listener.onNewestSelected();
        } else if(checkedId == ViewIds.bottom_sheet_sort_by_oldest) {
            this.sheet.listener.onOldestSelected();
        } else if(checkedId == ViewIds.bottom_sheet_sort_by_most_popular) {
            this.sheet.listener.onMostPopularSelected();
        } else if(checkedId == ViewIds.bottom_sheet_sort_by_a_z) {
            this.sheet.listener.onAZSelected();
        } else if(checkedId == ViewIds.bottom_sheet_sort_by_z_a) {
            this.sheet.listener.onZASelected();
        } else if(checkedId == ViewIds.bottom_sheet_sort_by_min_track) {
            this.sheet.listener.onMinTracksSelected();
        } else if(checkedId == ViewIds.bottom_sheet_sort_by_max_track) {
            this.sheet.listener.onMaxTracksSelected();
        } else {
            // Any other id, such as the -1 that RadioGroup reports when its check is cleared, ends
            // here with no callback and no closing.
            if(checkedId != ViewIds.bottom_sheet_default_sort) {
                return;
            }

            this.sheet.listener.onDefaultSortSelected();
        }

        this.sheet.V0();
    }
}
