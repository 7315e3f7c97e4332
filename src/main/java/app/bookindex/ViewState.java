/*
 * Enumerates view states, each carrying a fixed int code from 0 to 6 in declaration order;
 * Companion holds nothing.
 */
package app.bookindex;

public enum ViewState {
   UNKNOWN_VIEW(0),
   INIT_VIEW(1),
   LOADING_VIEW(2),
   NORMAL_VIEW(3),
   EMPTY_VIEW(4),
   FAILURE_VIEW(5),
   PAGINATION_IN_PROGRESS_VIEW(6);

   public static final ViewState.Companion Companion = new ViewState.Companion();
   public final int code;

   ViewState(int code) {
      this.code = code;
   }

   public static final class Companion {
      public Companion() {
      }
   }
}
