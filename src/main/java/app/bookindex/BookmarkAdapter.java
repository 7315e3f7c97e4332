/*
 * Binds a list of bookmark records into RecyclerView rows, each showing the index name and the
 * saved text. Rows are inflated under the day or night Folio theme, chosen by the flag given to
 * the constructor. Three views in each row get their own click listener, tagged 0, 1 or 2, which
 * carries the row position and this adapter.
 */
package app.bookindex;

import android.content.Context;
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
import unnamed.ItemClickListener;

public final class BookmarkAdapter extends RecyclerView.Adapter {
   public final Context context;
   public final List<BookHighlightData> bookmarks;
   public final BookHighlightCallback callback;
   public final boolean nightMode;

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Context themedContext;
      // The theme wraps the given context only for inflation; the adapter keeps the original
      // context.
      if (this.nightMode) {
         themedContext = this.context;
         themedContext = new ContextThemeWrapper(themedContext, StyleIds.FolioNightTheme);
      } else {
         themedContext = this.context;
         themedContext = new ContextThemeWrapper(themedContext, StyleIds.FolioDayTheme);
      }

      // attachToRoot is false because RecyclerView attaches the row itself.
      View view = LayoutInflater.from(themedContext).inflate(LayoutIds.row_book_mark, parent, false);
      return new BookmarkViewHolder(view);
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      BookmarkViewHolder bookmarkviewHolder = (BookmarkViewHolder)holder;
      // Plain text here, unlike the highlight and note lists, which render HTML.
      bookmarkviewHolder.indexName.setText(this.bookmarks.get(position).getIndexName());
      bookmarkviewHolder.highlightContent.setText(this.bookmarks.get(position).getHighlightedContent());
      // The position is captured at bind time, so a listener keeps the index it was bound with
      // until the row is bound again.
      bookmarkviewHolder.indexName.setOnClickListener(new ItemClickListener(0, position, this));
      bookmarkviewHolder.highlightContent.setOnClickListener(new ItemClickListener(1, position, this));
      bookmarkviewHolder.moreIcon.setOnClickListener(new ItemClickListener(2, position, this));
   }

   @Override
   public int getItemCount() {
      return this.bookmarks.size();
   }

   public BookmarkAdapter(Context context, List<BookHighlightData> bookMarks, BookHighlightCallback callback, boolean nightMode) {
      super();
      this.context = context;
      this.bookmarks = bookMarks;
      this.callback = callback;
      this.nightMode = nightMode;
   }

   /**
    * Looks up the row's child views once so binding needs no further searches; the casts throw if
    * the layout uses other view types.
    */
   public static final class BookmarkViewHolder extends RecyclerView.ViewHolder {
      public final MaterialTextView indexName;
      public final MaterialTextView highlightContent;
      public final AppCompatImageView moreIcon;

      public BookmarkViewHolder(View itemView) {
         super(itemView);
         View view = itemView.findViewById(ViewIds.row_bookmark_tv_index_name);
         this.indexName = (MaterialTextView)view;
         view = itemView.findViewById(ViewIds.row_bookmark_tv_highlight_content);
         this.highlightContent = (MaterialTextView)view;
         view = itemView.findViewById(ViewIds.row_bookmark_rl_container);
         RelativeLayout container = (RelativeLayout)view;
         view = itemView.findViewById(ViewIds.row_bookmark_image_view_more_icon);
         this.moreIcon = (AppCompatImageView)view;
      }
   }
}
