// Plain stand-in for AdMob's banner view: no ad is fetched; the banner shows the word "Ad".
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {
  public AdView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setText("Ad");
    setGravity(Gravity.CENTER);
  }

  /** Nothing is fetched, so the unit is not kept. */
  public void setAdUnitId(String adUnitId) {}

  /** Nothing is fetched: the stand-in keeps showing its placeholder. */
  public void loadAd(AdRequest request) {}
}
