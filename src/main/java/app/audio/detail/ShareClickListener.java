/*
 * Builds a share action for the detail page from whichever browse filter the fragment was opened
 * with. The filter ids are tested in a fixed order, and the first one not equal to -1 decides the
 * section label passed to AppUtils.shareContent. That call also gets the post type "audio", the
 * fragment's entityType and entityId, and the title text. When every id is -1, it falls back to
 * the constructor's post type and no section label.
 */
package app.audio.detail;

import android.content.Context;
import android.view.View;

import com.google.android.material.textview.MaterialTextView;

import org.pelletro.satsangapp.audio.ui.detail.AudioDetailFragment;

import app.res.ViewIds;
import app.audio.util.AppUtils;

/**
 * Share click handler for the detail page, shared with its title.
 * The last argument of each share call is the default-argument mask.
 */
public final class ShareClickListener implements View.OnClickListener {
    public final AudioDetailFragment fragment;
    /**
     * Used only in the fallback share at the end of onClick; every filtered branch passes "audio"
     * instead.
     */
    public final String postType;

    public ShareClickListener(AudioDetailFragment fragment1, String str) {
        this.fragment = fragment1;
        this.postType = str;
    }

    @Override
    public final void onClick(View v) {
        // Order matters when several ids are set. With kathaCategoryId 5 and kirtanSingerId 3,
        // this first test wins and the share is labelled "category", never "singer".
        if (this.fragment.kathaCategoryId != -1) {
            Context it1 = this.fragment.m();
            // If m() returns null, or entityType is null on the next test, the method returns
            // without sharing and without trying the later ids.
            if (it1 == null) return;
            String entityType = this.fragment.entityType;
            if (entityType == null) return;
            AppUtils instance = AppUtils.instance;
            MaterialTextView titleView = (MaterialTextView) this.fragment.findViewCached(ViewIds.audio_katha_category_detail_material_text_view_title);
            // String.valueOf of a null CharSequence gives the text "null", so a missing title view
            // still shares, with "null" as the heading.
            String headingText = String.valueOf(titleView != null ? titleView.getText() : null);
            // entityId comes from the fragment, not from kathaCategoryId; the id only selects this
            // branch.
            instance.shareContent(it1, headingText, "audio", entityType, "category", this.fragment.entityId, null, null, null, null);
            return;
        }
        if (this.fragment.kathaAuthorId != -1) {
            Context it1 = this.fragment.m();
            if (it1 == null) return;
            String entityType = this.fragment.entityType;
            if (entityType == null) return;
            AppUtils instance = AppUtils.instance;
            MaterialTextView titleView = (MaterialTextView) this.fragment.findViewCached(ViewIds.audio_katha_category_detail_material_text_view_title);
            String headingText = String.valueOf(titleView != null ? titleView.getText() : null);
            instance.shareContent(it1, headingText, "audio", entityType, "author", this.fragment.entityId, null, null, null, null);
            return;
        }
        // Orator is the last katha filter checked; the kirtan filters are tested only after all
        // three katha ids are -1.
        if (this.fragment.kathaOratorId != -1) {
            Context it1 = this.fragment.m();
            if (it1 == null) return;
            String entityType = this.fragment.entityType;
            if (entityType == null) return;
            AppUtils instance = AppUtils.instance;
            MaterialTextView titleView = (MaterialTextView) this.fragment.findViewCached(ViewIds.audio_katha_category_detail_material_text_view_title);
            String headingText = String.valueOf(titleView != null ? titleView.getText() : null);
            instance.shareContent(it1, headingText, "audio", entityType, "orator", this.fragment.entityId, null, null, null, null);
            return;
        }
        // The kirtan category branch sends the same "category" label as the katha category branch,
        // so the two cannot be told apart from this label alone.
        if (this.fragment.kirtanCategoryId != -1) {
            Context it1 = this.fragment.m();
            if (it1 == null) return;
            String entityType = this.fragment.entityType;
            if (entityType == null) return;
            AppUtils instance = AppUtils.instance;
            MaterialTextView titleView = (MaterialTextView) this.fragment.findViewCached(ViewIds.audio_katha_category_detail_material_text_view_title);
            String headingText = String.valueOf(titleView != null ? titleView.getText() : null);
            instance.shareContent(it1, headingText, "audio", entityType, "category", this.fragment.entityId, null, null, null, null);
            return;
        }
        // This branch and the dhun singer branch below both send "singer".
        if (this.fragment.kirtanSingerId != -1) {
            Context it1 = this.fragment.m();
            if (it1 == null) return;
            String entityType = this.fragment.entityType;
            if (entityType == null) return;
            AppUtils instance = AppUtils.instance;
            MaterialTextView titleView = (MaterialTextView) this.fragment.findViewCached(ViewIds.audio_katha_category_detail_material_text_view_title);
            String headingText = String.valueOf(titleView != null ? titleView.getText() : null);
            instance.shareContent(it1, headingText, "audio", entityType, "singer", this.fragment.entityId, null, null, null, null);
            return;
        }
        // Lyricist is checked only after the kirtan category and singer ids are both -1.
        if (this.fragment.kirtanLyricistId != -1) {
            Context it1 = this.fragment.m();
            if (it1 == null) return;
            String entityType = this.fragment.entityType;
            if (entityType == null) return;
            AppUtils instance = AppUtils.instance;
            MaterialTextView titleView = (MaterialTextView) this.fragment.findViewCached(ViewIds.audio_katha_category_detail_material_text_view_title);
            String headingText = String.valueOf(titleView != null ? titleView.getText() : null);
            instance.shareContent(it1, headingText, "audio", entityType, "lyricist", this.fragment.entityId, null, null, null, null);
            return;
        }
        // Mood is the last kirtan filter; the label sent is "mood".
        if (this.fragment.kirtanMoodId != -1) {
            Context it1 = this.fragment.m();
            if (it1 == null) return;
            String entityType = this.fragment.entityType;
            if (entityType == null) return;
            AppUtils instance = AppUtils.instance;
            MaterialTextView titleView = (MaterialTextView) this.fragment.findViewCached(ViewIds.audio_katha_category_detail_material_text_view_title);
            String headingText = String.valueOf(titleView != null ? titleView.getText() : null);
            instance.shareContent(it1, headingText, "audio", entityType, "mood", this.fragment.entityId, null, null, null, null);
            return;
        }
        // Raaga is reached only when every katha and kirtan id above is -1.
        if (this.fragment.dhunByRaagaId != -1) {
            Context it1 = this.fragment.m();
            if (it1 == null) return;
            String entityType = this.fragment.entityType;
            if (entityType == null) return;
            AppUtils instance = AppUtils.instance;
            MaterialTextView titleView = (MaterialTextView) this.fragment.findViewCached(ViewIds.audio_katha_category_detail_material_text_view_title);
            String headingText = String.valueOf(titleView != null ? titleView.getText() : null);
            instance.shareContent(it1, headingText, "audio", entityType, "raaga", this.fragment.entityId, null, null, null, null);
            return;
        }
        // Last filter tested. It also sends "singer", so it takes effect only when the kirtan
        // singer id above is -1.
        if (this.fragment.dhunSingerId != -1) {
            Context it1 = this.fragment.m();
            if (it1 == null) return;
            String entityType = this.fragment.entityType;
            if (entityType == null) return;
            AppUtils instance = AppUtils.instance;
            MaterialTextView titleView = (MaterialTextView) this.fragment.findViewCached(ViewIds.audio_katha_category_detail_material_text_view_title);
            String headingText = String.valueOf(titleView != null ? titleView.getText() : null);
            instance.shareContent(it1, headingText, "audio", entityType, "singer", this.fragment.entityId, null, null, null, null);
            return;
        }
        // Fallback when all nine filter ids are -1. The null checks are the same, but the
        // constructor's postType replaces "audio" and the section label is null.
        Context context = this.fragment.m();
        if (context != null) {
            String entityType = this.fragment.entityType;
            if (entityType != null) {
                AppUtils inst = AppUtils.instance;
                MaterialTextView titleView = (MaterialTextView) this.fragment.findViewCached(ViewIds.audio_katha_category_detail_material_text_view_title);
                String headingText = String.valueOf(titleView != null ? titleView.getText() : null);
                inst.shareContent(context, headingText, this.postType, entityType, null, this.fragment.entityId, null, null, null, null);
            }
        }
    }
}
