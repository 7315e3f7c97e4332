package v1.v.e;

import androidx.recyclerview.widget.DiffUtil;

/** Holder of d, RecyclerView's DiffUtil.ItemCallback under its obfuscated name. */
public final class m {
    private m() {
    }

    /** DiffUtil.ItemCallback: a areContentsTheSame, b areItemsTheSame. */
    public abstract static class d<T> extends DiffUtil.ItemCallback<T> {
        /** areContentsTheSame */
        public abstract boolean a(T oldItem, T newItem);

        /** areItemsTheSame */
        public abstract boolean b(T oldItem, T newItem);

        @Override
        public boolean areContentsTheSame(T oldItem, T newItem) {
            return a(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(T oldItem, T newItem) {
            return b(oldItem, newItem);
        }
    }
}
