/*
 * Binds highlight records into RecyclerView rows themed for day or night by the constructor flag.
 * Each row shows the index name and the highlighted text rendered from HTML. Taps on the whole row
 * container and on the more icon get separate listeners, tagged 0 and 1, that carry the bound
 * position and this adapter.
 */
package app.bookindex;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import java.util.List;

import org.pelletro.satsangapp.utility.common.model.book.BookHighlightData;

import app.book.callback.BookHighlightCallback;
import app.reader.LayoutIds;
import app.reader.StyleIds;
import app.reader.ViewIds;
import unnamed.AlbumItemClickListener;

public final class HighlightAdapter extends RecyclerView.Adapter {
   public final Context context;
   public final List<BookHighlightData> highlights;
   public final BookHighlightCallback callback;
   public final boolean nightMode;

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Context themedContext;
      // Night mode picks the night Folio theme; the wrapper applies only to the inflated rows.
      if (this.nightMode) {
         themedContext = this.context;
         themedContext = new ContextThemeWrapper(themedContext, StyleIds.FolioNightTheme);
      } else {
         themedContext = this.context;
         themedContext = new ContextThemeWrapper(themedContext, StyleIds.FolioDayTheme);
      }

      View view = LayoutInflater.from(themedContext).inflate(LayoutIds.row_highlight, parent, false);
      return new HighlightViewHolder(view);
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      HighlightViewHolder highlightViewHolder = (HighlightViewHolder)holder;
      highlightViewHolder.indexName.setText(this.highlights.get(position).getIndexName());
      // Html.fromHtml turns markup in the stored text into styled spans, e.g. "<b>word</b>" shows
      // as a bold word instead of literal tags.
      highlightViewHolder.highlightContent.setText(Html.fromHtml(this.highlights.get(position).getHighlightedContent()));
      // Unlike the bookmark list, the click target is the whole container rather than the name and
      // the text separately; positions are fixed at bind time.
      highlightViewHolder.container.setOnClickListener(new AlbumItemClickListener(0, position, this));
      highlightViewHolder.moreIcon.setOnClickListener(new AlbumItemClickListener(1, position, this));
   }

   @Override
   public int getItemCount() {
      // The row count follows the list passed in, so changes to that list show only after the
      // adapter is notified.
      return this.highlights.size();
   }

   public HighlightAdapter(Context context, List<BookHighlightData> highlights, BookHighlightCallback callback, boolean nightMode) {
      super();
      this.context = context;
      this.highlights = highlights;
      this.callback = callback;
      this.nightMode = nightMode;
   }

   public static final class HighlightViewHolder extends RecyclerView.ViewHolder {
      public final MaterialTextView highlightContent;
      public final RelativeLayout container;
      public final MaterialTextView indexName;
      public final AppCompatImageView moreIcon;

      /**
       * Resolves the four child views once per holder; each cast requires the layout to use these
       * view types.
       */
      public HighlightViewHolder(View itemView) {
         super(itemView);
         View view = itemView.findViewById(ViewIds.row_highlight_highlight_content);
         this.highlightContent = (MaterialTextView)view;
         view = itemView.findViewById(ViewIds.row_highlight_rl_container);
         this.container = (RelativeLayout)view;
         view = itemView.findViewById(ViewIds.row_highlight_tv_index_name);
         this.indexName = (MaterialTextView)view;
         view = itemView.findViewById(ViewIds.row_highlight_image_view_more_icon);
         this.moreIcon = (AppCompatImageView)view;
      }
   }
}
