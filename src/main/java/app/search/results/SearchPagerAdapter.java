/*
 * Pager adapter over a growing list of fragments, giving each one a stable id from a counter.
 * addFragment appends the fragment and its id, then calls notifyDataSetChanged so the pager sees
 * the new count. getItemId and containsItem both read fragmentIds, so they agree on which ids
 * exist.
 */
package app.search.results;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import r1.y.c.j;


/**
 * Entry i of fragmentIds is the id of fragment i; addFragment appends to both lists together.
 */
public final class SearchPagerAdapter extends FragmentStateAdapter {
    public int nextItemId;
    public final ArrayList<Integer> fragmentIds;
    public final List<Fragment> fragmentList = new ArrayList<Fragment>();

    public final void addFragment(Fragment fragment) {
        j.f(fragment, "fragment");


        fragmentList.add(fragment);
        // Ids come from nextItemId and are never reused: after three adds from a counter of 0 the
        // ids are 0, 1, 2 and nextItemId is 3.
        fragmentIds.add(nextItemId++);

        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return fragmentList.size();
    }

    @Override
    public long getItemId(final int position) {
        // position must be below fragmentIds.size(); the int id widens to long.
        return fragmentIds.get(position).intValue();
    }

    @Override
    public boolean containsItem(final long itemId) {
        final ArrayList<Integer> arrayList = this.fragmentIds;
        // An empty id list answers false without iterating.
        final boolean isEmpty = arrayList instanceof Collection && arrayList.isEmpty();
        final boolean found = true;
        if (!isEmpty) {
            final Iterator<Integer> iterator = arrayList.iterator();
            do {
                if (!iterator.hasNext()) {
                    return false;
                }
            }
            while (iterator.next() != itemId);
            return found;
        }
        return false;
    }

    @Override
    public Fragment createFragment(int position) {
        return fragmentList.get(position);
    }

    public SearchPagerAdapter(FragmentManager fragmentManager, Lifecycle lifeCycle) {
        // Mask 12 sets bits 4 and 8, so the 0 and null passed here are replaced by a zero counter
        // and a new empty list.
        this(fragmentManager, lifeCycle, 0, null, 12);
    }

    public SearchPagerAdapter(FragmentManager
                                      fragmentManager, Lifecycle lifeCycle, int itemIdCounter, ArrayList<Integer> mItemIdList, int defaultsMask) {
        super(fragmentManager, lifeCycle);
        // Bits 4 and 8 of defaultsMask select the default counter and the default id list
        if ((defaultsMask & 4) != 0) {
            itemIdCounter = 0;
        }
        ArrayList<Integer> itemIdList;
        if ((defaultsMask & 8) != 0) {
            itemIdList = new ArrayList<>();
        } else {
            itemIdList = mItemIdList;
        }
        j.f((Object)fragmentManager, "fm");
        j.f((Object)lifeCycle, "lifeCycle");
        j.f(itemIdList, "mItemIdList");
        this.nextItemId = itemIdCounter;
        this.fragmentIds = itemIdList;
    }
}
