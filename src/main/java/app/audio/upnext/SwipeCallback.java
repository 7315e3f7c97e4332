package app.audio.upnext;

import androidx.recyclerview.widget.RecyclerView;

import r1.y.c.j;
import java.util.ArrayList;

import org.pelletro.satsangapp.utility.common.model.TrackAlbumData;


import v1.v.e.p;

public final class SwipeCallback extends p.d {
  public final RecyclerView recyclerView;
  public final AudioUpNextDialog fragment;
  public final ArrayList<TrackAlbumData> clazz;

  @Override
  public int e(final RecyclerView recyclerView, final RecyclerView.ViewHolder viewHolder) {
    int n;
    // n is 48 only when j.a(nowPlaying, false) holds; otherwise it is 0.
    if (j.a((Object)fragment.nowPlaying, (Object)false)) {
      n = 48;
    }
    else {
      n = 0;
    }
    // swipe flags in the second byte, idle flags in the first, drag in all four directions in the third
    return n << 8 | (n | 0xf) << 0 | 0xf0000;
  }

  public SwipeCallback(final RecyclerView recyclerView, final AudioUpNextDialog audioUpNextDialog , final ArrayList<TrackAlbumData> clazz) {
    this.recyclerView = recyclerView;
    this.fragment = audioUpNextDialog;
    this.clazz = clazz;
  }
}
