/*
 * Shows a vertical list of books that match the keyword held in ReaderState.currentTitle. When the
 * fragment's activity is created it sets the title, hides the action bar and attaches a
 * BookAdapter to the recycler view. It then either shows the books already held in bookList or
 * sends a keyword search and observes the reply through a LiveData. Views are looked up once
 * through getCachedView and forgotten when the view is destroyed. updateVisibility switches
 * between the progress bar and the list according to how many results there are.
 */
package org.pelletro.satsangapp.search.search.ui.book;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.audio.util.AppUtils;
import app.audio.util.EncryptionUtil;
import app.audio.util.ReaderState;
import app.search.api.RetryCallback;
import app.search.api.SearchApiService;
import app.search.api.ServiceHolder;
import app.search.book.BookSearchObserver;
import app.search.book.BookSearchResponseObserver;
import app.search.book.BookSearchViewModel;
import app.search.keyword.adapter.BookAdapter;
import app.audio.download.LinearSpacingItemDecoration;

import kotlin.UninitializedPropertyAccessException;
import kotlin.jvm.internal.Reflection;

import org.pelletro.satsangapp.search.search.model.book.BookSearchResponse;
import org.pelletro.satsangapp.utility.common.model.book.BookData;

public final class ShowAllBookKeywordFragment extends v1.n.d.m {

   /**
    * A new adapter is built on every onActivityCreated, so each new view hierarchy gets its own
    * adapter; the null checks below throw UninitializedPropertyAccessException if it is missing
    * when used.
    */
   public BookAdapter searchBookKeywordAdapter;

   public BookSearchViewModel bookSearchViewModel;
   public BookSearchResponse bookSearchResponse;
   // Views already looked up by id
   public HashMap viewCache;
   /**
    * Only the view cache is cleared in onDestroyView, so this list outlives the view; when it is
    * non-empty on a later onActivityCreated, it is shown again without a new request.
    */
   public List<BookData> bookList = new ArrayList<>();

   @Override
   public void onActivityCreated( Bundle savedInstanceState) {
      super.onActivityCreated(savedInstanceState);
      FragmentActivity activity = getActivity();
      // A host that is not an AppCompatActivity gives null here, and the title is then left
      // unchanged.
      AppCompatActivity appCompatActivity = (AppCompatActivity)(!( activity instanceof AppCompatActivity) ?  null :  activity);
      if (appCompatActivity != null)
         appCompatActivity.setTitle(ReaderState.currentTitle);
      ViewModel viewModel = (new ViewModelProvider(this)).get(BookSearchViewModel.class);
      this.bookSearchViewModel = (BookSearchViewModel) viewModel;
      FragmentActivity hostActivity = this.getActivity();
      if (hostActivity != null) {
         ActionBar actionBar = ((AppCompatActivity) hostActivity).getSupportActionBar();
         if (actionBar != null) {
            actionBar.hide();
         }
      }

      this.searchBookKeywordAdapter = new BookAdapter();
      RecyclerView recyclerView = (RecyclerView)this.getCachedView(app.client.shared.search.R.id.book_keyword_search_show_all_recycler_view);
      if (recyclerView != null) {
         Context context = recyclerView.getContext();
         // The spacing dimension is cast to int, which truncates any fractional pixel value.
         int spaceInPixels = (int)context.getResources().getDimension(app.client.shared.design.R.dimen._10sdp);
         recyclerView.addItemDecoration(new LinearSpacingItemDecoration(1, spaceInPixels, true));
         this.E0();
         // Orientation 1 is vertical, and the false argument keeps the item order unreversed.
         recyclerView.setLayoutManager(new LinearLayoutManager(this.E0(), 1, false));
         BookAdapter adapter = this.searchBookKeywordAdapter;
         if (adapter == null) {
            throw new UninitializedPropertyAccessException("lateinit property searchBookKeywordAdapter has not been initialized");
         }

         recyclerView.setAdapter(adapter);
      }

      if (this.bookList.size() > 0) {
         BookAdapter adapter = this.searchBookKeywordAdapter;
         if (adapter == null) {
            throw new UninitializedPropertyAccessException("lateinit property searchBookKeywordAdapter has not been initialized");
         }

         adapter.submitList(this.bookList);
         adapter.notifyDataSetChanged();
         this.updateVisibility("all_book", this.bookList.size());
      } else {
         if (this.bookSearchViewModel == null) {
            throw new UninitializedPropertyAccessException("lateinit property bookSearchViewModel has not been initialized");
         }

         // A missing title becomes an empty keyword, so the search is always sent with a non-null
         // keyword.
         String keyword = ReaderState.currentTitle;
         if (keyword == null) {
            keyword = "";
         }

         v1.q.r liveData = new v1.q.r();
         BookSearchResponseObserver listener = new BookSearchResponseObserver(liveData);
         // The shared service is created lazily and kept in ServiceHolder, so later searches reuse
         // it; the lock is the Kotlin class object of SearchApiService.
         if (ServiceHolder.service == null) {
            synchronized (Reflection.getOrCreateKotlinClass(SearchApiService.class)) {
               ServiceHolder.service = SearchApiService.ServiceFactory.INSTANCE.createService();
            }
         }

         SearchApiService searchApiService = ServiceHolder.service;
         if (searchApiService == null) {
            throw new UninitializedPropertyAccessException("lateinit property searchApiService has not been initialized");
         }

         // The request is authenticated with the SHA-1 of the API path
         StringBuilder builder = new StringBuilder();
         builder.append("_ExampleOrg_/sb/v1/search/ebooks/keyword");
         String api = EncryptionUtil.INSTANCE.SHA1(builder.toString());
         // Integer.MAX_VALUE is passed as the third argument. The listener is wrapped in a
         // RetryCallback and forwards the reply into liveData.
         searchApiService.searchEbooksByKeyword(api, keyword, Integer.MAX_VALUE).enqueue(new RetryCallback<>(listener, 0, 2));
         // Results reach the screen only through this observer, which is tied to the C0()
         // lifecycle and is handed this fragment.
         liveData.observe(C0(), new BookSearchObserver<>(this));
      }

   }

   /**
    * Returns null while the fragment has no view. A lookup that finds nothing stores null, and
    * null counts as a miss, so that id is searched again on the next call.
    */
   public View getCachedView(int id) {
      if (this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View view = (View)this.viewCache.get(id);
      if (view == null) {
         View rootView = this.getView();
         if (rootView == null) {
            return null;
         }

         view = rootView.findViewById(id);
         this.viewCache.put(id, view);
      }

      return view;
   }

   @Override
   public void onDestroyView() {
      // The cache is cleared so that a recreated layout never returns views from the destroyed
      // one.
      super.onDestroyView();
      HashMap cache = this.viewCache;
      if (cache != null) {
         cache.clear();
      }

   }

   /**
    * For example, a count of 3 gives VISIBLE, hides a showing progress bar and shows the list. A
    * count of 0 gives GONE, hides the list and leaves the progress bar as it is.
    */
   public final void updateVisibility(String flag, int count) {
     int visibility = count > 0L ? View.VISIBLE : View.GONE;
     if(visibility == View.VISIBLE) {
       ProgressBar progressBar = (ProgressBar)this.getCachedView(app.client.shared.search.R.id.book_keyword_search_show_all_progress_bar);
       if(progressBar != null && progressBar.getVisibility() == 0) {
         progressBar = (ProgressBar)  getCachedView(app.client.shared.search.R.id.book_keyword_search_show_all_progress_bar);
         if(progressBar != null) {
           progressBar.setVisibility(View.GONE);
         }
       }
     }

     // The list's visibility changes only when the flag equals "all_book"; with any other flag
     // only the progress bar can change.
     if(flag.hashCode() == 1797740231) {
       if(flag.equals("all_book")) {
         RecyclerView recyclerView = (RecyclerView)this.getCachedView(app.client.shared.search.R.id.book_keyword_search_show_all_recycler_view);
         if(recyclerView != null) {
           recyclerView.setVisibility(visibility);
         }
       }
     }

   }

   @Override
   public View onCreateView( LayoutInflater inflater,  ViewGroup container,  Bundle savedInstanceState) {
      // Passing false leaves attaching the inflated layout to the container to the fragment
      // machinery.
      return inflater.inflate(app.client.shared.search.R.layout.fragment_show_all_book_keyword, container, false);
   }
}
