/*
 * Binds note records into RecyclerView rows themed for day or night, showing the index name, the
 * HTML-rendered text and a marker view. The marker takes its background colour from the record's
 * type and is shown only when the record holds non-empty note text. Taps on the row container and
 * on the more icon get listeners, tagged 0 and 1, that carry the bound position and this adapter.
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
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import java.util.List;

import org.pelletro.satsangapp.utility.common.model.book.BookHighlightData;

import app.book.callback.BookHighlightCallback;
import app.reader.ColorRes;
import app.reader.LayoutIds;
import app.reader.StyleIds;
import app.reader.ViewIds;
import unnamed.PlayListItemClickListener;

public final class NotesAdapter extends RecyclerView.Adapter {
   public final Context context;
   public final List<BookHighlightData> notes;
   public final BookHighlightCallback callback;
   public final boolean nightMode;

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Context themedContext;
      // The theme is chosen for each created holder from the fixed flag, so changing night mode
      // needs a new adapter.
      if (this.nightMode) {
         themedContext = this.context;
         themedContext = new ContextThemeWrapper(themedContext, StyleIds.FolioNightTheme);
      } else {
         themedContext = this.context;
         themedContext = new ContextThemeWrapper(themedContext, StyleIds.FolioDayTheme);
      }

      View view = LayoutInflater.from(themedContext).inflate(LayoutIds.row_notes, parent, false);
      return new NotesViewHolder(view);
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      NotesViewHolder notesViewHolder = (NotesViewHolder)holder;
      notesViewHolder.indexName.setText(this.notes.get(position).getIndexName());
      notesViewHolder.highlightContent.setText(Html.fromHtml(this.notes.get(position).getHighlightedContent()));
      notesViewHolder.container.setOnClickListener(new PlayListItemClickListener(0, position, this));
      // type may be null, and a switch on a null String throws NullPointerException, which is why
      // the guard is there.
      String type = this.notes.get(position).getType();
      if (type != null) {
         // Colour the note marker after the highlight style.
         switch(type) {
         // Prefixed and bare names map to the same four colours, e.g. "yellow" and
         // "highlight_yellow" both give highlight_yellow.
         case "highlight_yellow":
            notesViewHolder.noteView.setBackgroundColor(ContextCompat.getColor(this.context, ColorRes.highlight_yellow));
            break;
         case "highlight_green":
            notesViewHolder.noteView.setBackgroundColor(ContextCompat.getColor(this.context, ColorRes.highlight_green));
            break;
         case "yellow":
            notesViewHolder.noteView.setBackgroundColor(ContextCompat.getColor(this.context, ColorRes.highlight_yellow));
            break;
         case "blue":
            notesViewHolder.noteView.setBackgroundColor(ContextCompat.getColor(this.context, ColorRes.highlight_blue));
            break;
         case "pink":
            notesViewHolder.noteView.setBackgroundColor(ContextCompat.getColor(this.context, ColorRes.highlight_pink));
            break;
         case "green":
            notesViewHolder.noteView.setBackgroundColor(ContextCompat.getColor(this.context, ColorRes.highlight_green));
            break;
         case "highlight_blue":
            notesViewHolder.noteView.setBackgroundColor(ContextCompat.getColor(this.context, ColorRes.highlight_blue));
            break;
         case "highlight_pink":
            notesViewHolder.noteView.setBackgroundColor(ContextCompat.getColor(this.context, ColorRes.highlight_pink));
            break;
         // No colour is set here, so a recycled holder keeps the previous row's marker colour.
         default:
            break;
         }
      }

      // Setting a listener makes the marker clickable, so it takes the taps that land on it and
      // does nothing with them.
      notesViewHolder.noteView.setOnClickListener(NoOpClickListener.INSTANCE);
      if (this.notes.get(position).getNote() != null) {
         String note = this.notes.get(position).getNote();

         // Non-empty text is turned into null for the check below. "ok" becomes null and the
         // marker shows (0 is View.VISIBLE), while "" stays non-null and the marker is hidden (8
         // is View.GONE).
         if (note.length() != 0) {
            note = null;
         }

         // Hidden for an empty note, shown otherwise.
         if (note != null) {
            notesViewHolder.noteView.setVisibility(8);
         } else {
            notesViewHolder.noteView.setVisibility(0);
         }
      } else {
         // A record with no note at all hides the marker the same way.
         notesViewHolder.noteView.setVisibility(8);
      }

      // Registered last; like the container listener, it holds the position bound now.
      notesViewHolder.moreIcon.setOnClickListener(new PlayListItemClickListener(1, position, this));
   }

   @Override
   public int getItemCount() {
      return this.notes.size();
   }

   public NotesAdapter(Context context, List<BookHighlightData> notes, BookHighlightCallback callback, boolean nightMode) {
      super();
      this.context = context;
      this.notes = notes;
      this.callback = callback;
      this.nightMode = nightMode;
   }

   public static final class NotesViewHolder extends RecyclerView.ViewHolder {
      public final MaterialTextView highlightContent;
      public final RelativeLayout container;
      public final MaterialTextView indexName;
      public final View noteView;
      public final AppCompatImageView moreIcon;

      /**
       * Looks up five child views once; the marker is kept as a plain View because only its
       * background, visibility and listener are used.
       */
      public NotesViewHolder(View itemView) {
         super(itemView);
         View view = itemView.findViewById(ViewIds.row_notes_highlight_content);
         this.highlightContent = (MaterialTextView)view;
         view = itemView.findViewById(ViewIds.row_notes_rl_container);
         this.container = (RelativeLayout)view;
         view = itemView.findViewById(ViewIds.row_notes_tv_index_name);
         this.indexName = (MaterialTextView)view;
         View noteMarker = itemView.findViewById(ViewIds.row_notes_view_note);
         this.noteView = noteMarker;
         view = itemView.findViewById(ViewIds.row_note_image_view_more_icon);
         this.moreIcon = (AppCompatImageView)view;
      }
   }
}
