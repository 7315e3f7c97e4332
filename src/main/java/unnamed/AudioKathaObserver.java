/*
 * Fills the orators, category and authors sections of a katha screen from observed Response
 * values. For each value, the selected branch attaches the section's adapter to its recycler view
 * and writes the count into the section header. It then hands the response data to the adapter and
 * asks AudioKathaFragment to update that section's visibility from the same count. All three
 * branches do the same steps and differ only in view ids, adapter and section key.
 */
package unnamed;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.material.textview.MaterialTextView;

import java.util.Objects;

import org.pelletro.satsangapp.utility.common.model.Response;

import app.main.feature.audio.ViewIds;
import app.audio.katha.AudioKathaFragment;

public final class AudioKathaObserver<T> implements Observer<T> {
   // 0: orators, 1: category, 2: authors
   public final int selector;
   /**
    * Must be an AudioKathaFragment; its adapters and cached views are read on every change.
    */
   public final Object host;

   /**
    * A null value is allowed. The header then gets null text, the adapter receives null data and
    * the visibility update receives a null count.
    */
   @Override
   public final void onChanged(T value) {
      int selector = this.selector;
      switch(selector) {
      case 0: {
         Response response = (Response)value;
         ShimmerRecyclerView recyclerView = (ShimmerRecyclerView)((AudioKathaFragment)this.host)._$_findCachedViewById(ViewIds.audio_katha_recycler_view_orators);
         // The cached lookup may return null, so the adapter is attached only when the view is
         // found. It is set again on every change, not only the first.
         if (recyclerView != null) {
            recyclerView.setAdapter(((AudioKathaFragment)this.host).oratorAdapter);
         }

         TextView countHeader = (MaterialTextView)((AudioKathaFragment)this.host)._$_findCachedViewById(ViewIds.audio_katha_text_view_count_header_orators);
         if (countHeader != null) {
            String countText;
            // The count is a String compared literally: "0" gives an empty header, while "12" is
            // shown as 12. A null response gives null, which is not equal to "0" and so passes
            // through as null text.
            if (Objects.equals(response != null ? response.getCount() : null, "0")) {
               countText = "";
            } else {
               countText = response != null ? response.getCount() : null;
            }

            countHeader.setText(countText);
         }

         ((AudioKathaFragment)this.host).oratorAdapter.submitList(response != null ? response.getData() : null);
         // Runs whether or not the views were found. The section key "orators" and the raw count,
         // including "0" or null, are handed to the fragment to decide visibility.
         AudioKathaFragment.updateSectionVisibility((AudioKathaFragment)this.host, "orators", response != null ? response.getCount() : null);
         break;
      }
      case 1: {
         Response response = (Response)value;
         ShimmerRecyclerView recyclerView = (ShimmerRecyclerView)((AudioKathaFragment)this.host)._$_findCachedViewById(ViewIds.audio_katha_recycler_view_category);
         if (recyclerView != null) {
            recyclerView.setAdapter(((AudioKathaFragment)this.host).categoryPersonAdapter);
         }

         TextView countHeader = (MaterialTextView)((AudioKathaFragment)this.host)._$_findCachedViewById(ViewIds.audio_katha_text_view_count_header_category);
         if (countHeader != null) {
            String countText;
            // Same rule as the orators header: only the exact string "0" is blanked.
            if (Objects.equals(response != null ? response.getCount() : null, "0")) {
               countText = "";
            } else {
               countText = response != null ? response.getCount() : null;
            }

            countHeader.setText(countText);
         }

         ((AudioKathaFragment)this.host).categoryPersonAdapter.submitList(response != null ? response.getData() : null);
         AudioKathaFragment.updateSectionVisibility((AudioKathaFragment)this.host, "category", response != null ? response.getCount() : null);
         break;
      }
      case 2: {
         Response response = (Response)value;
         ShimmerRecyclerView recyclerView = (ShimmerRecyclerView)((AudioKathaFragment)this.host)._$_findCachedViewById(ViewIds.audio_katha_recycler_view_authors);
         if (recyclerView != null) {
            recyclerView.setAdapter(((AudioKathaFragment)this.host).authorAdapter);
         }

         TextView countHeader = (MaterialTextView)((AudioKathaFragment)this.host)._$_findCachedViewById(ViewIds.audio_katha_text_view_count_header_authors);
         if (countHeader != null) {
            String countText;
            if (Objects.equals(response != null ? response.getCount() : null, "0")) {
               countText = "";
            } else {
               countText = response != null ? response.getCount() : null;
            }

            countHeader.setText(countText);
         }

         ((AudioKathaFragment)this.host).authorAdapter.submitList(response != null ? response.getData() : null);
         AudioKathaFragment.updateSectionVisibility((AudioKathaFragment)this.host, "authors", response != null ? response.getCount() : null);
         break;
      }
      default:
         // Any selector other than 0, 1 or 2 throws NullPointerException on the first change.
         throw null;
      }

   }

   public AudioKathaObserver(int selector, Object host) {
      this.selector = selector;
      this.host = host;
   }
}
