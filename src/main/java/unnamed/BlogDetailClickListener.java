/*
 * Handles eleven kinds of click on the blog reader screen, chosen by an action code fixed at
 * construction, and carries each out against the host fragment's fields and methods. Codes 0 and 1
 * broadcast a blog list navigation for the first author and close the reader. Code 2 retries a
 * failed load, 3 opens a thumbnail's original image in the image viewer, and 4 and 5 call
 * playBlogAudio. Codes 6 and 7 swap the mini player's icons, pass true or false to the player and
 * start or cancel the playback timer. Code 8 shares the blog, and 9 and 10 hide the mini player.
 * Every branch reads the fragment's state again at click time, so one listener instance keeps
 * working while the fragment loads or replaces its blog detail.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.pelletro.satsangapp.audio.player.AudioPlayerService;
import org.pelletro.satsangapp.bookreader.ui.activity.ImageViewerActivity;
import org.pelletro.satsangapp.utility.common.model.BlogAuthorDetails;
import org.pelletro.satsangapp.utility.common.model.BlogDetailData;
import org.pelletro.satsangapp.utility.common.model.Thumbnail;

import app.audio.util.AppUtils;
import app.bookreader.notes.BlogReaderFolioFragment;

public final class BlogDetailClickListener implements View.OnClickListener {
    /**
     * Selects the branch of onClick; only the codes 0 to 10 are handled.
     */
    public final int action;
    /**
     * Cast to BlogReaderFolioFragment on every use, so an object of any other type fails with a
     * ClassCastException only when the view is clicked, not at construction.
     */
    public final Object host;

    @Override
    public final void onClick(View it) {
        String name;
        switch (this.action) {
            case 0:
                BlogDetailData blogDetailData = ((BlogReaderFolioFragment) this.host).blogDetail;
                // Nothing happens while the blog detail is still null, and nothing happens when it
                // has no author list.
                if (blogDetailData != null) {
                    Collection authorDetails = blogDetailData.getAuthorDetails();
                    // isEmpty() ^ true is the same as !isEmpty(). Only a list with at least one
                    // author goes on, and that check is what keeps the later get(0) calls inside
                    // the list.
                    if (authorDetails != null && (authorDetails.isEmpty() ^ true)) {
                        String guName;
                        BlogAuthorDetails authorDetail;
                        // Only the first author is used. blogDetail is read from the fragment
                        // again at each step instead of reusing blogDetailData, and a null detail
                        // or first author leaves the name null.
                        BlogDetailData blogDetailData2 = ((BlogReaderFolioFragment) this.host).blogDetail;
                        String str2 = null;
                        if (blogDetailData2 != null) {
                            List authorDetails2 = blogDetailData2.getAuthorDetails();
                            if (!(authorDetails2 == null || (authorDetail = (BlogAuthorDetails) authorDetails2.get(0)) == null)) {
                                str2 = authorDetail.getName();
                            }
                        }
                        // name starts as the first author's default name and keeps it for every
                        // language other than Gujarati.
                        name = str2;
                        // Prefer the Gujarati author name when the app language is Gujarati
                        if (Intrinsics.areEqual((Object) ((BlogReaderFolioFragment) this.host).getCurrentLocale().getLanguage(), (Object) "gu")) {
                            BlogAuthorDetails authorDetail2;
                            BlogDetailData blogDetailData3 = ((BlogReaderFolioFragment) this.host).blogDetail;
                            if (blogDetailData3 == null) {
                                guName = null;
                            } else {
                                List authorDetails3 = blogDetailData3.getAuthorDetails();
                                guName = (authorDetails3 == null || (authorDetail2 = (BlogAuthorDetails) authorDetails3.get(0)) == null) ? null : authorDetail2.getName_guj();
                            }
                            name = guName;
                            // A missing Gujarati name restores the default name. For example, name
                            // "A" with name_guj null under locale gu still gives "A", while
                            // name_guj "B" gives "B".
                            if (name == null) {
                                BlogDetailData blogDetailData4 = ((BlogReaderFolioFragment) this.host).blogDetail;
                                if (blogDetailData4 != null) {
                                    List authorDetails4 = blogDetailData4.getAuthorDetails();
                                    if (!(authorDetails4 == null || (authorDetail = (BlogAuthorDetails) authorDetails4.get(0)) == null)) {
                                        name = authorDetail.getName();
                                    }
                                }
                            }
                        }
                        AppUtils instance = AppUtils.instance;
                        BlogDetailData blogDetailData5 = ((BlogReaderFolioFragment) this.host).blogDetail;
                        List authorDetailsForId;
                        // The id is null when the first author has none, and it is passed on
                        // unchanged.
                        Long authorId = (blogDetailData5 == null || (authorDetailsForId = blogDetailData5.getAuthorDetails()) == null || (authorDetail = (BlogAuthorDetails) authorDetailsForId.get(0)) == null) ? null : authorDetail.getId();
                        // Arguments 1 and 3 to 6 take their declared defaults. Only the author id
                        // and the converted name are given.
                        instance.broadcastBlogListNavigation(-1L, authorId, false, false, false, "null", new w1.i.d.j().h(name));
                        // After the broadcast the reader reports RESULT_OK (-1) and finishes. Each
                        // step is skipped when getActivity() returns null, as it does for a
                        // detached fragment.
                        Activity activity = ((BlogReaderFolioFragment) this.host).getActivity();
                        if (activity != null) {
                            activity.setResult(-1);
                        }
                        Activity activity2 = ((BlogReaderFolioFragment) this.host).getActivity();
                        if (activity2 != null) {
                            activity2.finish();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            // Performs exactly the same author lookup, broadcast, result and finish as case 0, so
            // a change to one branch must be copied to the other to keep both controls alike.
            case 1:
                BlogDetailData blogDetailData6 = ((BlogReaderFolioFragment) this.host).blogDetail;
                if (blogDetailData6 != null) {
                    Collection authorDetails5 = blogDetailData6.getAuthorDetails();
                    if (authorDetails5 != null && (authorDetails5.isEmpty() ^ true)) {
                        String guName2;
                        BlogAuthorDetails authorDetail3;
                        BlogDetailData blogDetailData7 = ((BlogReaderFolioFragment) this.host).blogDetail;
                        String str3 = null;
                        if (blogDetailData7 != null) {
                            List authorDetails6 = blogDetailData7.getAuthorDetails();
                            if (!(authorDetails6 == null || (authorDetail3 = (BlogAuthorDetails) authorDetails6.get(0)) == null)) {
                                str3 = authorDetail3.getName();
                            }
                        }
                        name = str3;
                        if (Intrinsics.areEqual((Object) ((BlogReaderFolioFragment) this.host).getCurrentLocale().getLanguage(), (Object) "gu")) {
                            BlogAuthorDetails authorDetail4;
                            BlogDetailData blogDetailData8 = ((BlogReaderFolioFragment) this.host).blogDetail;
                            if (blogDetailData8 == null) {
                                guName2 = null;
                            } else {
                                List authorDetails7 = blogDetailData8.getAuthorDetails();
                                guName2 = (authorDetails7 == null || (authorDetail4 = (BlogAuthorDetails) authorDetails7.get(0)) == null) ? null : authorDetail4.getName_guj();
                            }
                            name = guName2;
                            if (name == null) {
                                BlogDetailData blogDetailData9 = ((BlogReaderFolioFragment) this.host).blogDetail;
                                if (blogDetailData9 != null) {
                                    List authorDetails8 = blogDetailData9.getAuthorDetails();
                                    if (!(authorDetails8 == null || (authorDetail3 = (BlogAuthorDetails) authorDetails8.get(0)) == null)) {
                                        name = authorDetail3.getName();
                                    }
                                }
                            }
                        }
                        AppUtils instance2 = AppUtils.instance;
                        BlogDetailData blogDetailData10 = ((BlogReaderFolioFragment) this.host).blogDetail;
                        List authorDetailsForId2;
                        Long authorId2 = (blogDetailData10 == null || (authorDetailsForId2 = blogDetailData10.getAuthorDetails()) == null || (authorDetail3 = (BlogAuthorDetails) authorDetailsForId2.get(0)) == null) ? null : authorDetail3.getId();
                        instance2.broadcastBlogListNavigation(-1L, authorId2, false, false, false, "null", new w1.i.d.j().h(name));
                        Activity activity3 = ((BlogReaderFolioFragment) this.host).getActivity();
                        if (activity3 != null) {
                            activity3.setResult(-1);
                        }
                        Activity activity4 = ((BlogReaderFolioFragment) this.host).getActivity();
                        if (activity4 != null) {
                            activity4.finish();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            // Resets the error state before retrying. The error message and retry button are
            // hidden with GONE (8) and the main progress bar is shown with VISIBLE (0) before
            // loadBlogDetail runs.
            case 2:
                ((BlogReaderFolioFragment) this.host).mTVSomethingWentWrong.setVisibility(8);
                ((BlogReaderFolioFragment) this.host).mBRetry.setVisibility(8);
                ((BlogReaderFolioFragment) this.host).pBMain.setVisibility(0);
                ((BlogReaderFolioFragment) this.host).loadBlogDetail();
                return;
            case 3:
                Intent intent = new Intent(((BlogReaderFolioFragment) this.host).getContext(), ImageViewerActivity.class);
                BlogDetailData blogDetailData11 = ((BlogReaderFolioFragment) this.host).blogDetail;
                List<Thumbnail> thumbnails;
                Thumbnail thumbnail;
                // The URL is the original of the thumbnail taken from the list. If the detail, the
                // list or that thumbnail is missing, a null imageURL extra is still put and the
                // viewer is still started.
                String original = (blogDetailData11 == null || (thumbnails = blogDetailData11.getThumbnails()) == null || (thumbnail = r1.v.f.j(thumbnails)) == null) ? null : thumbnail.getOriginal();
                intent.putExtra("imageURL", original);
                ((BlogReaderFolioFragment) this.host).startActivity(intent);
                return;
            // Cases 4 and 5 both call playBlogAudio, so two controls share this behaviour.
            case 4:
                ((BlogReaderFolioFragment) this.host).playBlogAudio();
                return;
            case 5:
                ((BlogReaderFolioFragment) this.host).playBlogAudio();
                return;
            // Shows the pause icon and hides the play icon with INVISIBLE (4), which keeps its
            // layout space, then passes true to the player. The timer starts even when no audio
            // service or player is bound.
            case 6:
                ((BlogReaderFolioFragment) this.host).iVAudioMiniPlayerPause.setVisibility(0);
                ((BlogReaderFolioFragment) this.host).iVAudioMiniPlayerPlay.setVisibility(4);
                AudioPlayerService audioService = ((BlogReaderFolioFragment) this.host).audioService;
                if (audioService != null) {
                    w1.i.a.b.x0 player = audioService.getPlayer();
                    if (player != null) {
                        player.q(true);
                    }
                }
                ((BlogReaderFolioFragment) this.host).playbackTimer.start();
                return;
            // Mirrors case 6: the play icon is shown, the pause icon is hidden, false goes to the
            // player and the playback timer is cancelled, again whether or not a player exists.
            case 7:
                ((BlogReaderFolioFragment) this.host).iVAudioMiniPlayerPause.setVisibility(4);
                ((BlogReaderFolioFragment) this.host).iVAudioMiniPlayerPlay.setVisibility(0);
                AudioPlayerService audioService2 = ((BlogReaderFolioFragment) this.host).audioService;
                if (audioService2 != null) {
                    w1.i.a.b.x0 player2 = audioService2.getPlayer();
                    if (player2 != null) {
                        player2.q(false);
                    }
                }
                ((BlogReaderFolioFragment) this.host).playbackTimer.cancel();
                return;
            case 8:
                // Sharing needs a loaded blog. Until blogDetail is set, a short toast (duration 0)
                // asks the user to wait. A loaded blog whose fragment has no context does nothing.
                if (((BlogReaderFolioFragment) this.host).blogDetail != null) {
                    Context it1 = ((BlogReaderFolioFragment) this.host).getContext();
                    if (it1 != null) {
                        AppUtils instance3 = AppUtils.instance;
                        // Fall back from the title to the Gujarati title and then the Gujarati name
                        BlogDetailData detail = ((BlogReaderFolioFragment) this.host).blogDetail;
                        String title = detail != null ? detail.getTitle() : null;
                        if (title == null) {
                            BlogDetailData detail2 = ((BlogReaderFolioFragment) this.host).blogDetail;
                            title = detail2 != null ? detail2.getGujTitle() : null;
                        }
                        if (title == null) {
                            BlogDetailData detail3 = ((BlogReaderFolioFragment) this.host).blogDetail;
                            title = detail3 != null ? detail3.getGujName() : null;
                        }
                        // An empty string is shared when the title, Gujarati title and Gujarati
                        // name are all null. For example, a null title with Gujarati title "T"
                        // shares "T".
                        String shareTitle = title == null ? "" : title;
                        BlogDetailData detail4 = ((BlogReaderFolioFragment) this.host).blogDetail;
                        // blogId stays null only if blogDetail has become null since the check
                        // above; otherwise the id is boxed with Long.valueOf.
                        Long blogId = null;
                        if (detail4 != null) {
                            blogId = Long.valueOf(detail4.getId());
                        }
                        // Only the context, the title, the type "blog" and the blog id (in the slot
                        // shareContent reads for "blog" links) are given; the rest are null.
                        instance3.shareContent(it1, shareTitle, "blog", null, null, null, null, blogId, null, null);
                        return;
                    }
                    return;
                }
                Toast.makeText(AppUtils.instance.getContext(), "Please wait until blog completely loaded", 0).show();
                return;
            // Cases 9 and 10 both hide the mini player.
            case 9:
                ((BlogReaderFolioFragment) this.host).hideMiniPlayer();
                return;
            case 10:
                ((BlogReaderFolioFragment) this.host).hideMiniPlayer();
                return;
            // Any code outside 0 to 10 reaches throw null, which throws a NullPointerException.
            default:
                throw null;
        }
    }

    /**
     * Stores the code and host without checks. Both are checked only when a click arrives.
     */
    public BlogDetailClickListener(int i, Object obj) {
        this.action = i;
        this.host = obj;
    }
}
