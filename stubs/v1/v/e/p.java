package v1.v.e;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/** Holder of d, RecyclerView's ItemTouchHelper.Callback under its obfuscated name. */
public final class p {
    private p() {
    }

    /** ItemTouchHelper.Callback: e getMovementFlags; moves and swipes change nothing. */
    public abstract static class d extends ItemTouchHelper.Callback {
        /** getMovementFlags */
        public abstract int e(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder);

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            return e(recyclerView, viewHolder);
        }

        /**
         * Callback leaves onMove and onSwiped abstract; here drags never move an item and swipes
         * do nothing.
         */
        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            return false;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        }
    }
}
