/*
 * Compares BlogDetailData entries for DiffUtil: areContentsTheSame matches ids with ==, while
 * areItemsTheSame uses Kotlin's null-safe full equality.
 */
package app.audio.album.list;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

import org.pelletro.satsangapp.utility.common.model.BlogDetailData;

public final class BlogDiffCallback extends DiffUtil.ItemCallback<BlogDetailData> {
    @Override
    public boolean areContentsTheSame(BlogDetailData blogDetailData, BlogDetailData blogDetailData2) {
        if (blogDetailData.getId() == blogDetailData2.getId()) {
            return true;
        }
        return false;
    }

    /**
     * Intrinsics.areEqual is true when both are null or when equals holds.
     */
    @Override
    public boolean areItemsTheSame(BlogDetailData blogDetailData, BlogDetailData blogDetailData2) {
        return Intrinsics.areEqual(blogDetailData, blogDetailData2);
    }
}
