/*
 * Fixes the type argument List<? extends Long>; the reader activity reads this token's b field as
 * the target Type when decoding the blog id list.
 */
package org.pelletro.satsangapp.bookreader.ui.activity;

import java.util.List;

import w1.i.d.d0.a;

public final class BlogIdListToken extends a<List<? extends Long>> {
}
