package v1.v.e;

import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.AbstractList;
import java.util.List;

/**
 * Stand-in for RecyclerView's ListAdapter under its obfuscated name: j onBindViewHolder and
 * k onCreateViewHolder hooks; the differ c_3 (f the current list, b submitList) and the observable
 * a_5 (b notifyDataSetChanged) the project reads.
 */
public abstract class v<T, VH extends RecyclerView.ViewHolder> extends ListAdapter<T, VH> {
    public final Differ c_3 = new Differ();
    public final Observable a_5 = new Observable();

    public v(m.d<T> diffCallback) {
        super(diffCallback);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        // onBindViewHolder is abstract in ListAdapter; here j does nothing unless overridden, so
        // rows are left unbound.
        j(holder, position);
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return k(parent, viewType);
    }

    /** onBindViewHolder */
    public void j(VH holder, int position) {
    }

    /** onCreateViewHolder */
    public VH k(ViewGroup parent, int viewType) {
        // ListAdapter leaves onCreateViewHolder abstract; here a subclass that doesn't override k
        // fails at its first view holder.
        throw new UnsupportedOperationException("onCreateViewHolder");
    }

    /** submitList */
    public void q(List<T> list) {
        submitList(list);
    }

    /** getItemCount */
    public int c() {
        return getItemCount();
    }

    /** getItem */
    public T p(int position) {
        return getItem(position);
    }

    /** notifyItemChanged */
    public void f(int position) {
        notifyItemChanged(position);
    }

    /** The list differ: f is the current list as it stands at each read. */
    public final class Differ {
        public final List<T> f = new AbstractList<T>() {
            @Override
            public T get(int index) {
                return getCurrentList().get(index);
            }

            @Override
            public int size() {
                return getCurrentList().size();
            }
        };

        /** submitList with a commit callback */
        public void b(List<T> list, Runnable commitCallback) {
            submitList(list, commitCallback);
        }
    }

    /** The adapter's observers. */
    public final class Observable {
        /** notifyDataSetChanged */
        public void b() {
            notifyDataSetChanged();
        }
    }

    /** The constructor taking a real DiffUtil.ItemCallback (BlogListAdapter's BlogDiffCallback). */
    public v(androidx.recyclerview.widget.DiffUtil.ItemCallback<T> diffCallback) {
        super(diffCallback);
    }
}
