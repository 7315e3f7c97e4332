/*
 * Shows one paged, sortable three-column grid whose kind of entries is chosen by eight boolean
 * arguments that u0 reads. Q sets the activity title, builds the grid, attaches a scroll listener
 * and a retry button, then calls loadItems. loadItems picks one repository fetch by the first true
 * flag and observes a fresh CategoryPersonViewModel for that single request. A successful response
 * is merged into items by id and pushed to the adapter, while errors swap the grid's status views
 * for a message and a retry button. A sort choice from the menu sheet resets items, page and sort
 * fields before reloading, and tapping an entry navigates with its id placed in the argument slot
 * for the active kind.
 */
package org.pelletro.satsangapp.audio.ui.list.circle;

import app.audio.list.circle.AudioListCircleScrollListener;
import app.audio.list.circle.AudioListRetryClickListener;
import app.audio.list.circle.CategoryPersonAndroidViewModel;
import app.audio.list.circle.CategoryPersonCallback1;
import app.audio.list.circle.CategoryPersonViewModel;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import app.res.AppLayouts;
import app.res.DimenResources;
import app.res.MenuIds;
import app.res.StringResources;
import app.res.ViewIds;
import app.audio.api.AudioRepository;
import app.audio.download.AudioNavigation;
import app.audio.download.GridSpacingItemDecoration;
import app.audio.album.list.CategoryListAdapter;
import app.book.callback.CategoryPersonCallback;
import org.pelletro.satsangapp.utility.common.model.CategoryPersonData;
import org.pelletro.satsangapp.utility.common.model.Response;
import app.ui.sheet.SortByBottomSheet;

import r1.y.c.j;

import v1.b.k.h;
import v1.n.d.m;
import v1.n.d.n;
import v1.q.a0;
import v1.q.b0;
import v1.q.s;

/**
 * Holds the state that the lifecycle methods, loadItems and the sort handlers share: the mode
 * flags, the accumulated items with their adapter, and the page and sort settings each request
 * reads.
 */
public final class AudioListCircleFragment extends m{

   /**
    * Eight mode flags, all filled by u0 from the arguments. Q, loadItems and the adapter callback
    * each act on the first true one in their own order of checks, and do nothing kind-specific
    * when all are false.
    */
   public Boolean kathaCategory = false;
   public Boolean kathaAuthor = false;
   public Boolean kathaOrator = false;

   public Boolean kirtanCategory = false;
   public Boolean kirtanLyricist = false;
   public Boolean kirtanSinger = false;

   public Boolean dhunByRaaga = false;
   public Boolean dhunSinger = false;


   /**
    * Set true at the start of loadItems and false once a response for the current items list
    * arrives, whatever its outcome.
    */
   public boolean loading = false;
   public boolean sortEnabled = true;
   /**
    * Names the active sort choice. Each handler in j0 compares against it, so picking the current
    * choice again does not reload, and it is handed to the sort sheet as its starting choice.
    */
   public String sortKey = "maxTracks";
   /**
    * Passed to every fetch as the sort column and direction; both null is what the "default"
    * choice sends.
    */
   public String sortField;
   public String sortOrder;
   /**
    * Parsed from the response count on each successful response, or 0 when the count is absent.
    */
   public int totalCount;
   /**
    * Page requested by loadItems; it starts at 1 and every sort change sets it back to 1.
    */
   public int pageNumber = 1;
   /**
    * Replaced by a new sheet on each nav_settings tap in j0.
    */
   public SortByBottomSheet sortByFragment;
   /**
    * Entries gathered across pages. Its object identity also tags each request in flight, so sort
    * changes swap in a new list rather than clearing this one.
    */
   public List<CategoryPersonData> items = new ArrayList();
   /**
    * Assigned in Q; the requests in loadItems use their own CategoryPersonViewModel, not this one.
    */
   public CategoryPersonAndroidViewModel viewModel;
   /**
    * Kept so c0 can unregister it and drop the reference.
    */
   private AudioListCircleScrollListener scrollChangedListener;

   /**
    * Map from view id to found view, filled lazily by _$_findCachedViewById and emptied in c0.
    */
   public HashMap _$_findViewCache;


   // The two trailing ints of navigateToAudioDetail mark which arguments keep their defaults.
   public CategoryListAdapter adapter =
       new CategoryListAdapter(new CategoryPersonCallback() {
         // Navigates on tap, with the first true flag in this chain choosing the kind. A null
         // person sends a null id, and when every flag is false the tap does nothing.
         @Override
         public void onPersonSelected(CategoryPersonData person) {
            if ((Boolean.TRUE).equals(AudioListCircleFragment.this.kathaCategory)) {
               final AudioNavigation audioNavigation = AudioNavigation.INSTANCE;
               View view = AudioListCircleFragment.this.F0();
               Long categoryId = person != null ? person.getId() : null;
               // Each branch puts its id in a different argument position after the view: 1st
               // here, 6th for kathaAuthor, 7th for kathaOrator, 9th for kirtanCategory, 14th for
               // kirtanLyricist, 15th for kirtanSinger, 19th for dhunByRaaga and 23rd for
               // dhunSinger. N(person) is 33rd in every branch.
               AudioNavigation.navigateToAudioDetail(
                   audioNavigation,
                   view,
                   categoryId, null, null, null, null, null, null, null, null, null,
                   null, null, null, null, null, null, null, null, null, null,
                   null, null, null, null, null, null, null, null, null, null,
                   null, null, w1.b.a.a.a.N(person),
                   -4,
                   1
               );
            }
            else if ((Boolean.TRUE).equals(AudioListCircleFragment.this.kathaAuthor)) {
               final AudioNavigation audioNavigation = AudioNavigation.INSTANCE;
               View view = AudioListCircleFragment.this.F0();
               Long authorId = person != null ? person.getId() : null;
               AudioNavigation.navigateToAudioDetail(
                   audioNavigation,
                   view,
                   null, null, null, null, null, authorId, null, null, null, null,
                   null, null, null, null, null, null, null, null, null, null,
                   null, null, null, null, null, null, null, null, null, null,
                   null, null, w1.b.a.a.a.N(person),
                   -66,
                   1
               );
            }
            else if ((Boolean.TRUE).equals(AudioListCircleFragment.this.kathaOrator)) {
               final AudioNavigation audioNavigation = AudioNavigation.INSTANCE;
               View view = AudioListCircleFragment.this.F0();
               Long oratorId = person != null ? person.getId() : null;
               AudioNavigation.navigateToAudioDetail(
                   audioNavigation,
                   view,
                   null, null, null, null, null, null, oratorId, null, null, null,
                   null, null, null, null, null, null, null, null, null, null,
                   null, null, null, null, null, null, null, null, null, null,
                   null, null, w1.b.a.a.a.N(person),
                   -130,
                   1
               );
            }
            else if ((Boolean.TRUE).equals(AudioListCircleFragment.this.kirtanCategory)) {
               final AudioNavigation audioNavigation = AudioNavigation.INSTANCE;
               View view = AudioListCircleFragment.this.F0();
               Long kirtanCategoryId = person != null ? person.getId() : null;
               AudioNavigation.navigateToAudioDetail(
                   audioNavigation,
                   view,
                   null, null, null, null, null, null, null, null, kirtanCategoryId, null,
                   null, null, null, null, null, null, null, null, null, null,
                   null, null, null, null, null, null, null, null, null, null,
                   null, null, w1.b.a.a.a.N(person),
                   -514,
                   1
               );
            }
            else if ((Boolean.TRUE).equals(AudioListCircleFragment.this.kirtanLyricist)) {
               final AudioNavigation audioNavigation = AudioNavigation.INSTANCE;
               View view = AudioListCircleFragment.this.F0();
               Long lyricistId = person != null ? person.getId() : null;
               AudioNavigation.navigateToAudioDetail(
                   audioNavigation,
                   view,
                   null, null, null, null, null, null, null, null, null, null,
                   null, null, null, lyricistId, null, null, null, null, null, null,
                   null, null, null, null, null, null, null, null, null, null,
                   null, null, w1.b.a.a.a.N(person),
                   -16386,
                   1
               );
            }
            else if ((Boolean.TRUE).equals(AudioListCircleFragment.this.kirtanSinger)) {
               final AudioNavigation audioNavigation = AudioNavigation.INSTANCE;
               View view = AudioListCircleFragment.this.F0();
               Long singerId = person != null ? person.getId() : null;
               AudioNavigation.navigateToAudioDetail(
                   audioNavigation,
                   view,
                   null, null, null, null, null, null, null, null, null, null,
                   null, null, null, null, singerId, null, null, null, null, null,
                   null, null, null, null, null, null, null, null, null, null,
                   null, null, w1.b.a.a.a.N(person),
                   -32770,
                   1
               );
            }
            else if ((Boolean.TRUE).equals(AudioListCircleFragment.this.dhunByRaaga)) {
               final AudioNavigation audioNavigation = AudioNavigation.INSTANCE;
               View view = AudioListCircleFragment.this.F0();
               Long raagaId = person != null ? person.getId() : null;
               AudioNavigation.navigateToAudioDetail(
                   audioNavigation,
                   view,
                   null, null, null, null, null, null, null, null, null, null,
                   null, null, null, null, null, null, null, null, raagaId, null,
                   null, null, null, null, null, null, null, null, null, null,
                   null, null, w1.b.a.a.a.N(person),
                   -524290,
                   1
               );
            }
            else if ((Boolean.TRUE).equals(AudioListCircleFragment.this.dhunSinger)) {
               final AudioNavigation audioNavigation = AudioNavigation.INSTANCE;
               View view = AudioListCircleFragment.this.F0();
               Long dhunSingerId = person != null ? person.getId() : null;
               AudioNavigation.navigateToAudioDetail(
                   audioNavigation,
                   view,
                   null, null, null, null, null, null, null, null, null, null,
                   null, null, null, null, null, null, null, null, null, null,
                   null, null, dhunSingerId, null, null, null, null, null, null, null,
                   null, null, w1.b.a.a.a.N(person),
                   -8388610,
                   1
               );
            }
         }
       });


   @Override
   public void Q(Bundle savedInstanceState){
      // The flags read below are set by u0, so u0 must run before this for the title, the grid and
      // the first fetch to match the arguments.
      super.Q(savedInstanceState);
      final a0 viewModelBase = (new b0(this)).a(CategoryPersonAndroidViewModel.class);
      this.viewModel = (CategoryPersonAndroidViewModel)viewModelBase;

      // The two category flags share one title and the two singer flags share another. These
      // checks run in a different order than the adapter callback's, so with two flags true the
      // title and the navigation target can name different kinds.
      if (Boolean.TRUE.equals(kathaCategory) || Boolean.TRUE.equals(kirtanCategory)) {
         final n activity = this.j();
         // The title is set only when the value from j() is an h; otherwise this step is skipped.
         Object fragment = activity instanceof h ? activity : null;

         if(fragment !=null) {
            ((h) fragment).setTitle(this.G(StringResources.categories_title));
         }
      }
      else if (Boolean.TRUE.equals(kathaAuthor)) {
         final n activity = this.j();
         Object fragment = activity instanceof h ? activity : null;

         if(fragment !=null) {
            ((h) fragment).setTitle(this.G(StringResources.authors_title));
         }
      }
      else if (Boolean.TRUE.equals(kathaOrator)) {
         final n activity = this.j();
         Object fragment = activity instanceof h ? activity : null;

         if(fragment !=null) {
            ((h) fragment).setTitle(this.G(StringResources.orators_title));
         }
      }
      else if (Boolean.TRUE.equals(kirtanLyricist)) {
         final n activity = this.j();
         Object fragment = activity instanceof h ? activity : null;

         if(fragment !=null) {
            ((h) fragment).setTitle(this.G(StringResources.lyricists_title));
         }
      }
      else if (Boolean.TRUE.equals(kirtanSinger) || Boolean.TRUE.equals(dhunSinger)) {
         final n activity = this.j();
         Object fragment = activity instanceof h ? activity : null;

         if(fragment !=null) {
            ((h) fragment).setTitle(this.G(StringResources.singers_title));
         }
      }
      else if (Boolean.TRUE.equals(dhunByRaaga)) {
         final n activity = this.j();
         Object fragment = activity instanceof h ? activity : null;

         if(fragment !=null) {
            ((h) fragment).setTitle(this.G(StringResources.header_dhun_by_raaga_title));
         }
      }

      // Found through the cache; the calls below need it to be non-null.
      final RecyclerView recyclerView = (RecyclerView)this._$_findCachedViewById(ViewIds.audio_list_circle_recycler_view);


      final Context context = this.E0();
      // The spacing decoration and the GridLayoutManager below are both given 3 columns, so a
      // change to one count needs the same change to the other.
      int spanCount = 3;
      // getDimension returns pixels as a float and the cast truncates it, so 12.6 px becomes 12.
      int itemSpacing = (int) context.getResources().getDimension(DimenResources._10sdp);
      boolean includeEdge = true;

      recyclerView.addItemDecoration(new GridSpacingItemDecoration(spanCount, itemSpacing, includeEdge));

      final Context layoutContext = this.E0();
      final GridLayoutManager manager2 = new GridLayoutManager(layoutContext, 3);

      recyclerView.setLayoutManager(manager2);
      recyclerView.setAdapter(this.adapter);
      // The list starts with the server's default order, and a view set up again keeps the
      // current sort. sortEnabled is passed to the sort sheet to gate two of its options.
      if (this.items.isEmpty()) {
         this.sortEnabled = false;
         this.sortField = null;
         this.sortOrder = null;
         this.sortKey = "default";
      }

      // The scroll listener is attached only when both the scroll view and its observer exist, and
      // it is kept in a field so c0 can remove it.
      final NestedScrollView scrollView = (NestedScrollView)this._$_findCachedViewById(ViewIds.audio_list_circle_nested_scroll_view);
      if (scrollView != null) {
         ViewTreeObserver viewTreeObserver = scrollView.getViewTreeObserver();
         if (viewTreeObserver != null) {
            // It receives this fragment, whose loading, pageNumber and other fields are public.
            this.scrollChangedListener = new AudioListCircleScrollListener(this);
            viewTreeObserver.addOnScrollChangedListener(this.scrollChangedListener);
         }
      }
      // The first request starts only after the adapter, layout manager and listener are in place,
      // so its response has a grid to render into.
      this.loadItems();
      final MaterialButton materialButton = (MaterialButton)this._$_findCachedViewById(ViewIds.audio_list_circle_material_button_retry);

      if (materialButton != null) {
         // The retry listener also receives this fragment.
         materialButton.setOnClickListener(new AudioListRetryClickListener(this));
      }
   }

   /**
    * Starts one fetch for pageNumber with the current sortField and sortOrder, choosing the
    * repository call by the first true flag. It then registers an observer on the result of a new
    * CategoryPersonViewModel that the fetch callback is given. Every call makes its own view model
    * and observer.
    */
   public final void loadItems() {
      this.loading = true;
      // Each flag becomes a non-null Boolean, so the equals checks below never meet null; a null
      // flag counts as false.
      Boolean viewModel1 = this.kathaCategory;
      final Boolean flagKathaCategory = (viewModel1 != null) ? (viewModel1) : (Boolean.valueOf(false));

      viewModel1 = this.kathaAuthor;
      final Boolean flagKathaAuthor = (viewModel1 != null) ? (viewModel1) : (Boolean.valueOf(false));

      viewModel1 = this.kathaOrator;
      final Boolean flagKathaOrator = (viewModel1 != null) ? (viewModel1) : (Boolean.valueOf(false));


      viewModel1 = this.kirtanCategory;
      final Boolean flagKirtanCategory = (viewModel1 != null) ? (viewModel1) : (Boolean.valueOf(false));

      viewModel1 = this.kirtanLyricist;
      final Boolean flagKirtanLyricist = (viewModel1 != null) ? (viewModel1) : (Boolean.valueOf(false));

      viewModel1 = this.kirtanSinger;
      final Boolean flagKirtanSinger = (viewModel1 != null) ? (viewModel1) : (Boolean.valueOf(false));


      viewModel1 = this.dhunByRaaga;
      final Boolean flagDhunByRaaga = (viewModel1 != null) ? (viewModel1) : (Boolean.valueOf(false));

      viewModel1 = this.dhunSinger;
      final Boolean flagDhunSinger = (viewModel1 != null) ? (viewModel1) : (Boolean.valueOf(false));


      // Sort and page are captured once here, so later changes to the fields do not alter this
      // request.
      final String sortKeyField = this.sortField;
      final String sortKeyOrder = this.sortOrder;
      final int page = this.pageNumber;

      CategoryPersonViewModel categoryPersonViewModel = new CategoryPersonViewModel();
      // The list object current at call time. The observer compares it with items, so a response
      // that arrives after a sort change is not merged into the new list.
      final List<CategoryPersonData> requestItems = this.items;

      final Boolean kathaCategory = (flagKathaCategory == null) ? false : flagKathaCategory;
      final Boolean kathaAuthor = (flagKathaAuthor == null) ? false : flagKathaAuthor;
      final Boolean kathaOrator = (flagKathaOrator == null) ? false : flagKathaOrator;

      final Boolean kirtanCategory = (flagKirtanCategory == null) ? false : flagKirtanCategory;
      final Boolean kirtanLyricist = (flagKirtanLyricist == null) ? false : flagKirtanLyricist;
      final Boolean kirtanSinger = (flagKirtanSinger == null) ? false : flagKirtanSinger;


      final Boolean dhunByRaaga = (flagDhunByRaaga == null) ? false : flagDhunByRaaga;
      final Boolean dhunSinger = (flagDhunSinger == null) ? false : flagDhunSinger;


      // Only the first true flag in this order sends a request; if none is true, nothing is
      // fetched.
      if (kathaCategory.equals(Boolean.TRUE)) {

         AudioRepository.INSTANCE.fetchKathaCategories(page,15, sortKeyField, sortKeyOrder, new CategoryPersonCallback1(categoryPersonViewModel));

      }
      else if (kathaAuthor.equals(Boolean.TRUE)) {

         // Author and orator share one person fetch and are told apart only by the role string;
         // the kirtan and dhun person fetches below work the same way.
         AudioRepository.INSTANCE.fetchKathaPersons("author", page, 15, sortKeyField, sortKeyOrder, new CategoryPersonCallback1(categoryPersonViewModel));
      }
      else if (kathaOrator.equals(Boolean.TRUE)) {

         AudioRepository.INSTANCE.fetchKathaPersons("orator", page, 15, sortKeyField, sortKeyOrder, new CategoryPersonCallback1(categoryPersonViewModel));
      }

      else if (kirtanCategory.equals(Boolean.TRUE)) {

         AudioRepository.INSTANCE.fetchKirtanCategories(page,15, sortKeyField, sortKeyOrder, new CategoryPersonCallback1(categoryPersonViewModel));
      }
      else if (kirtanLyricist.equals(Boolean.TRUE)) {

         AudioRepository.INSTANCE.fetchKirtanPersons("lyricist", page, 15, sortKeyField, sortKeyOrder, new CategoryPersonCallback1(categoryPersonViewModel));
      }
      else if (kirtanSinger.equals(Boolean.TRUE)) {

         AudioRepository.INSTANCE.fetchKirtanPersons("singer", page, 15, sortKeyField, sortKeyOrder, new CategoryPersonCallback1(categoryPersonViewModel));
      }


      else if (dhunByRaaga.equals(Boolean.TRUE)) {

         AudioRepository.INSTANCE.fetchDhunRaagas(page,15, sortKeyField, sortKeyOrder, new CategoryPersonCallback1(categoryPersonViewModel));
      }
      else if (dhunSinger.equals(Boolean.TRUE)) {

         AudioRepository.INSTANCE.fetchDhunPersons("singer", page, 15, sortKeyField, sortKeyOrder, new CategoryPersonCallback1(categoryPersonViewModel));
      }


      // Each call registers a new observer, passing the owner from getViewLifecycleOwner.
      categoryPersonViewModel.result.e (this.getViewLifecycleOwner(), new s() {
         @Override
         public void a(Object value) {
            // A response for a list that a sort change has since replaced is ignored.
            if (AudioListCircleFragment.this.items != requestItems) {
               return;
            }
            Response data = (Response)value;
            // Cleared before the outcome is checked, so success, failure and error responses all
            // end the loading state.
            AudioListCircleFragment.this.loading = false;
            // There are three outcomes. An error code or error body shows api_error_message, a
            // failure shows api_failure_message, and otherwise the data is applied. Both error
            // cases hide the progress bar and show the retry button.
            if ((data != null ? data.getErrorCode() : null) == null
                    && (data != null ? data.getErrorBody() : null) == null) {
               if ((data != null ? data.getFailure() : null) == null) {
                  MaterialButton retryButton = (MaterialButton)AudioListCircleFragment.this._$_findCachedViewById(ViewIds.audio_list_circle_material_button_retry);
                  if (retryButton != null) {
                     retryButton.setVisibility(View.GONE);
                  }
                  MaterialTextView errorTextView = (MaterialTextView)AudioListCircleFragment.this._$_findCachedViewById(ViewIds.audio_list_circle_material_text_view_error);
                  if (errorTextView != null) {
                     errorTextView.setVisibility(View.GONE);
                  }

                  AudioListCircleFragment fragment = AudioListCircleFragment.this;
                  String count = data.getCount();
                  // A count that is not numeric makes parseInt throw NumberFormatException.
                  fragment.totalCount = count != null ? Integer.parseInt(count) : 0;

                  List<CategoryPersonData> newItems = data.getData();
                  if (newItems != null && !newItems.isEmpty()) {
                     // Items already listed are replaced in place (matched by id), the rest appended.
                     Iterable existingItems = AudioListCircleFragment.this.items;
                     // ids lists the existing items' ids in list order, so a position found in
                     // keys is also that item's position in items. A null entry contributes a null
                     // id.
                     ArrayList ids = new ArrayList(w1.i.a.c.e.s.j.R(existingItems, 10));
                     Iterator existingIterator = existingItems.iterator();

                     while(existingIterator.hasNext()) {
                        CategoryPersonData checkStory = (CategoryPersonData)existingIterator.next();
                        ids.add(checkStory != null ? (long) (checkStory.getId()) : null);
                     }

                     List keys = r1.y.c.a0.b(ids);
                     Iterator newIterator = newItems.iterator();

                     // For example, with item ids 5 and 7 and a page holding 7 and 9, keys is [5,
                     // 7]. Item 7 replaces position 1 and item 9 is appended, giving 5, 7, 9.
                     while(newIterator.hasNext()) {
                        CategoryPersonData newItem = (CategoryPersonData)newIterator.next();
                        // keys is not updated while appending, so ids in this page are matched
                        // only against items listed before it arrived.
                        if (!keys.contains(Long.valueOf(newItem.getId()))) {
                           AudioListCircleFragment.this.items.add(newItem);
                        } else {
                           Long newItemId = newItem.getId();
                           int index = keys.indexOf(newItemId);
                           AudioListCircleFragment.this.items.set(index, newItem);
                        }
                     }

                     fragment = AudioListCircleFragment.this;
                     // The same list object goes to the adapter each time, and
                     // notifyDataSetChanged then asks it to rebind every row.
                     fragment.adapter.submitList(fragment.items);
                     AudioListCircleFragment.this.adapter.notifyDataSetChanged();
                  } else {
                     // An empty page on an empty list shows the no-records message, while an empty
                     // page after earlier pages leaves the grid as it is.
                     Collection currentItems = (Collection)AudioListCircleFragment.this.items;
                     boolean noItems;
                     if (currentItems != null && !currentItems.isEmpty()) {
                        noItems = false;
                     } else {
                        noItems = true;
                     }

                     if (noItems) {
                        // Hidden here because with no records there is nothing more to load.
                        ProgressBar progressBar = (ProgressBar) AudioListCircleFragment.this._$_findCachedViewById(ViewIds.audio_list_circle_progress_bar);
                        if (progressBar != null) {
                           progressBar.setVisibility(View.GONE);
                        }

                        MaterialTextView messageTv = (MaterialTextView) AudioListCircleFragment.this._$_findCachedViewById(ViewIds.audio_list_circle_material_text_view_error);
                        if (messageTv != null) {
                           messageTv.setVisibility(View.VISIBLE);
                        }
                        messageTv = (MaterialTextView) AudioListCircleFragment.this._$_findCachedViewById(ViewIds.audio_list_circle_material_text_view_error);
                        if (messageTv != null) {
                           messageTv.setText(AudioListCircleFragment.this.G(StringResources.error_message_no_records));
                        }
                     }
                  }

                  // The progress bar hides once the list size equals the count. With count "30",
                  // two responses of 15 new ids bring the size to 30 and hide it; until then it
                  // stays visible.
                  String totalCountText = data.getCount();
                  if (totalCountText != null && Integer.parseInt(totalCountText) == AudioListCircleFragment.this.items.size()) {
                     ProgressBar progressBar = (ProgressBar)AudioListCircleFragment.this._$_findCachedViewById(ViewIds.audio_list_circle_progress_bar);
                     if (progressBar != null) {
                        progressBar.setVisibility(View.GONE);
                     }
                  }
               }
               else {
                  // A failure hides the progress bar and shows retry, but keeps any items already
                  // in the grid.
                  ProgressBar progressBar = (ProgressBar)AudioListCircleFragment.this._$_findCachedViewById(ViewIds.audio_list_circle_progress_bar);
                  if (progressBar != null) {
                     progressBar.setVisibility(View.GONE);
                  }
                  MaterialButton materialButton = (MaterialButton)AudioListCircleFragment.this._$_findCachedViewById(ViewIds.audio_list_circle_material_button_retry);
                  if (materialButton != null) {
                     materialButton.setVisibility(View.VISIBLE);
                  }
                  MaterialTextView materialTextView = (MaterialTextView)AudioListCircleFragment.this._$_findCachedViewById(ViewIds.audio_list_circle_material_text_view_error);
                  if (materialTextView != null) {
                     materialTextView.setVisibility(View.VISIBLE);
                  }
                  materialTextView = (MaterialTextView)AudioListCircleFragment.this._$_findCachedViewById(ViewIds.audio_list_circle_material_text_view_error);
                  if (materialTextView != null) {
                     materialTextView.setText(AudioListCircleFragment.this.G(StringResources.api_failure_message));
                  }
               }
            }

            else{
               // Error code or error body: the same status views as a failure, with a different
               // message.
               ProgressBar progressBar = (ProgressBar)AudioListCircleFragment.this._$_findCachedViewById(ViewIds.audio_list_circle_progress_bar);
               if (progressBar != null) {
                  progressBar.setVisibility(View.GONE);
               }
               MaterialButton materialButton = (MaterialButton)AudioListCircleFragment.this._$_findCachedViewById(ViewIds.audio_list_circle_material_button_retry);
               if (materialButton != null) {
                  materialButton.setVisibility(View.VISIBLE);
               }
               MaterialTextView materialTextView = (MaterialTextView)AudioListCircleFragment.this._$_findCachedViewById(ViewIds.audio_list_circle_material_text_view_error);
               if (materialTextView != null) {
                  materialTextView.setVisibility(View.VISIBLE);
               }
               materialTextView = (MaterialTextView)AudioListCircleFragment.this._$_findCachedViewById(ViewIds.audio_list_circle_material_text_view_error);
               if (materialTextView != null) {
                  materialTextView.setText(AudioListCircleFragment.this.G(StringResources.api_error_message));
               }
            }
         }
      });
   }

   /**
    * Returns a view by id and caches it. On a cache miss it searches from H and stores the result;
    * when H is null it returns null and stores nothing.
    */
   public View _$_findCachedViewById(int id) {
      if (this._$_findViewCache == null) {
         this._$_findViewCache = new HashMap();
      }

      View view = (View)this._$_findViewCache.get(Integer.valueOf(id));
      if (view == null) {
         View rootView = this.H;
         if (rootView == null) {
            return null;
         }

         view = rootView.findViewById(id);
         // A null result from findViewById is stored too, but get returns null for it, so the next
         // call searches again.
         this._$_findViewCache.put(Integer.valueOf(id), view);
      }

      return view;
   }


   /**
    * Unregisters the scroll listener from the decor view's observer, found through the window from
    * j(), when both the listener and j() are non-null. It then drops the listener and empties the
    * view cache, so later lookups search the current view instead of returning views found
    * earlier.
    */
   @Override
   public void c0() {
      super.c0();
      if (this.scrollChangedListener != null && this.j() != null) {
         this.j().getWindow().getDecorView().getViewTreeObserver().removeOnScrollChangedListener(this.scrollChangedListener);
      }
      this.scrollChangedListener = null;
      if (this._$_findViewCache != null) {
         this._$_findViewCache.clear();
      }

   }

   /**
    * Reads the eight flags from the Bundle in g_2, each false when the bundle or its key is
    * missing. Q and loadItems rely on these values being set before they run.
    */
   @Override
   public void u0(View view, Bundle savedInstanceState) {

      Bundle arguments = this.g_2;
      this.kathaCategory =  (arguments != null) ? (arguments.getBoolean("kathaCategory",false)) : (false);
      arguments = this.g_2;
      this.kathaAuthor =  (arguments != null) ? (arguments.getBoolean("kathaAuthor",false)) : (false);
      arguments = this.g_2;
      this.kathaOrator =  (arguments != null) ? (arguments.getBoolean("kathaOrator",false)) : (false);

      arguments = this.g_2;
      this.kirtanCategory =  (arguments != null) ? (arguments.getBoolean("kirtanCategory",false)) : (false);
      arguments = this.g_2;
      this.kirtanLyricist =  (arguments != null) ? (arguments.getBoolean("kirtanLyricist",false)) : (false);
      arguments = this.g_2;
      this.kirtanSinger =  (arguments != null) ? (arguments.getBoolean("kirtanSinger",false)) : (false);

      arguments = this.g_2;
      this.dhunByRaaga =  (arguments != null) ? (arguments.getBoolean("dhunByRaaga",false)) : (false);
      arguments = this.g_2;
      this.dhunSinger =  (arguments != null) ? (arguments.getBoolean("dhunSinger",false)) : (false);
   }


   @Override
   public void W(Bundle savedInstanceState) {
      super.W(savedInstanceState);
      this.L0(true);
   }

   /**
    * Clears any items already in the menu before inflating menu_sort, then forces nav_settings
    * visible; j0 answers that item by building the sort sheet.
    */
   @Override
   public void Z(Menu menu, MenuInflater inflater) {
      menu.clear();
      inflater.inflate(MenuIds.menu_sort, menu);
      MenuItem menuItem = menu.findItem(ViewIds.nav_settings);
      menuItem.setVisible(true);
   }

   /**
    * attachToRoot is false, so the container supplies layout parameters only and the returned view
    * is not added to it here.
    */
   @Override
   public View a0(LayoutInflater inflater, ViewGroup container, Bundle
       savedInstanceState) {
      return inflater.inflate(
          AppLayouts.fragment_audio_list_circle,
          container,
          false
      );
   }


   /**
    * Returns true only for nav_settings and false for every other item. Each tap builds a new sort
    * sheet from the current sortKey and sortEnabled and hands it to c1 with a fixed tag.
    */
   @Override
   public boolean j0(MenuItem item) {
      boolean handled;
      if (item.getItemId() == ViewIds.nav_settings) {
         this.sortByFragment = new SortByBottomSheet(
             this.sortKey,
             new SortByBottomSheet.SortByListener() {

                // Every handler below follows one pattern. When the choice differs from sortKey,
                // it stores the key, resets pageNumber to 1 and swaps in a new empty items list,
                // so any response still in flight for the old list is dropped. It then clears the
                // grid, sets the sort field and order, and reloads. Picking the active choice
                // again does nothing.
                @Override
                public void onMaxTracksSelected() {
                   if (!j.a(AudioListCircleFragment.this.sortKey, "maxTracks")) {
                      AudioListCircleFragment.this.sortKey = "maxTracks";
                      AudioListCircleFragment.this.pageNumber = 1;
                      AudioListCircleFragment.this.items = (List<CategoryPersonData>) (new ArrayList<CategoryPersonData>());
                      AudioListCircleFragment fragment = AudioListCircleFragment.this;
                      fragment.adapter.submitList(fragment.items);
                      AudioListCircleFragment.this.adapter.notifyDataSetChanged();
                      // maxTracks sorts by total, descending; minTracks below uses the same field
                      // ascending.
                      AudioListCircleFragment.this.sortField = "total";
                      AudioListCircleFragment.this.sortOrder = "desc";
                      // loadItems must come last, because it reads pageNumber, sortField,
                      // sortOrder and the new items list at the moment it is called.
                      AudioListCircleFragment.this.loadItems();
                   }
                }

                @Override
                public void onOldestSelected() {
                   if (!j.a(AudioListCircleFragment.this.sortKey, "oldest")) {
                      AudioListCircleFragment.this.sortKey = "oldest";
                      AudioListCircleFragment.this.pageNumber = 1;
                      AudioListCircleFragment.this.items = (List<CategoryPersonData>) (new ArrayList<CategoryPersonData>());
                      AudioListCircleFragment fragment = AudioListCircleFragment.this;
                      fragment.adapter.submitList(fragment.items);
                      AudioListCircleFragment.this.adapter.notifyDataSetChanged();
                      // oldest sorts by release_date ascending; newest below uses the same field
                      // descending.
                      AudioListCircleFragment.this.sortField = "release_date";
                      AudioListCircleFragment.this.sortOrder = "asc";
                      AudioListCircleFragment.this.loadItems();
                   }
                }

                @Override
                public void onMinTracksSelected() {
                   if (!j.a(AudioListCircleFragment.this.sortKey, "minTracks")) {
                      AudioListCircleFragment.this.sortKey = "minTracks";
                      AudioListCircleFragment.this.pageNumber = 1;
                      AudioListCircleFragment.this.items = (List<CategoryPersonData>) (new ArrayList<CategoryPersonData>());
                      AudioListCircleFragment fragment = AudioListCircleFragment.this;
                      fragment.adapter.submitList(fragment.items);
                      AudioListCircleFragment.this.adapter.notifyDataSetChanged();
                      AudioListCircleFragment.this.sortField = "total";
                      AudioListCircleFragment.this.sortOrder = "asc";
                      AudioListCircleFragment.this.loadItems();
                   }
                }

                @Override
                public void onMostPopularSelected() {
                   if (!j.a(AudioListCircleFragment.this.sortKey, "most_popular")) {
                      AudioListCircleFragment.this.sortKey = "most_popular";
                      AudioListCircleFragment.this.pageNumber = 1;
                      AudioListCircleFragment.this.items = (List<CategoryPersonData>) (new ArrayList<CategoryPersonData>());
                      AudioListCircleFragment fragment = AudioListCircleFragment.this;
                      fragment.adapter.submitList(fragment.items);
                      AudioListCircleFragment.this.adapter.notifyDataSetChanged();
                      // most_popular sorts by view_count, descending.
                      AudioListCircleFragment.this.sortField = "view_count";
                      AudioListCircleFragment.this.sortOrder = "desc";
                      AudioListCircleFragment.this.loadItems();
                   }
                }

                @Override
                public void onNewestSelected() {
                   if (!j.a(AudioListCircleFragment.this.sortKey, "newest")) {
                      AudioListCircleFragment.this.sortKey = "newest";
                      AudioListCircleFragment.this.pageNumber = 1;
                      AudioListCircleFragment.this.items = (List<CategoryPersonData>) (new ArrayList<CategoryPersonData>());
                      AudioListCircleFragment fragment = AudioListCircleFragment.this;
                      fragment.adapter.submitList(fragment.items);
                      AudioListCircleFragment.this.adapter.notifyDataSetChanged();
                      AudioListCircleFragment.this.sortField = "release_date";
                      AudioListCircleFragment.this.sortOrder = "desc";
                      AudioListCircleFragment.this.loadItems();
                   }
                }

                @Override
                public void onAZSelected() {
                   if (!j.a(AudioListCircleFragment.this.sortKey, "nameAsc")) {
                      AudioListCircleFragment.this.sortKey = "nameAsc";
                      AudioListCircleFragment.this.pageNumber = 1;
                      AudioListCircleFragment.this.items = (List<CategoryPersonData>) (new ArrayList<CategoryPersonData>());
                      AudioListCircleFragment fragment = AudioListCircleFragment.this;
                      fragment.adapter.submitList(fragment.items);
                      AudioListCircleFragment.this.adapter.notifyDataSetChanged();
                      // nameAsc and nameDesc both sort by name, differing only in direction.
                      AudioListCircleFragment.this.sortField = "name";
                      AudioListCircleFragment.this.sortOrder = "asc";
                      AudioListCircleFragment.this.loadItems();
                   }
                }

                @Override
                public void onZASelected() {
                   if (!j.a(AudioListCircleFragment.this.sortKey, "nameDesc")) {
                      AudioListCircleFragment.this.sortKey = "nameDesc";
                      AudioListCircleFragment.this.pageNumber = 1;
                      AudioListCircleFragment.this.items = (List<CategoryPersonData>) (new ArrayList<CategoryPersonData>());
                      AudioListCircleFragment fragment = AudioListCircleFragment.this;
                      fragment.adapter.submitList(fragment.items);
                      AudioListCircleFragment.this.adapter.notifyDataSetChanged();
                      AudioListCircleFragment.this.sortField = "name";
                      AudioListCircleFragment.this.sortOrder = "desc";
                      AudioListCircleFragment.this.loadItems();
                   }
                }

                @Override
                public void onDefaultSortSelected() {
                    if (!j.a(AudioListCircleFragment.this.sortKey, "default")) {
                       AudioListCircleFragment.this.sortKey = "default";
                       AudioListCircleFragment.this.pageNumber = 1;
                       AudioListCircleFragment.this.items = (List<CategoryPersonData>) (new ArrayList<CategoryPersonData>());
                       AudioListCircleFragment fragment = AudioListCircleFragment.this;
                       fragment.adapter.submitList(fragment.items);
                       AudioListCircleFragment.this.adapter.notifyDataSetChanged();
                       // default sends no sort field or order, the same state Q sets when it
                       // starts with an empty list.
                       AudioListCircleFragment.this.sortField = null;
                       AudioListCircleFragment.this.sortOrder = null;
                       AudioListCircleFragment.this.loadItems();
                    }
                 }

             }, false
                , false
                , false
                , false
                , false
                , this.sortEnabled
                , this.sortEnabled
                , true
                , 96
         );
         SortByBottomSheet sheet = this.sortByFragment;

         sheet.c1(this.w(), "audio_sort_by_bottom_sheet");
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

}
