/*
 * Turns the presale detail reply into the page. It stores the investor avatar, which
 * PreSaleShareListener later reads, fills the reservation list and its click handler, sets the
 * price and sold/total labels, shows the image banner or video, and starts the end-time countdown.
 * Failures show a retry-later toast, and onFinish hides the loading dialog.
 */
package com.ixlelin.sjs.ui.activity.main.presale;

import android.view.View;

import com.ixlelin.sjs.R;
import com.ixlelin.sjs.ui.adapter.PreSaleAdapter;
import com.ixlelin.sjs.ui.model.PreSaleModel;
import com.ixlelin.sjs.utils.imageloder.ImageLoaderManager;
import com.ixlelin.sjs.utils.imageloder.ImageLoaderOptions;
import com.ixlelin.sjs.widget.GlideImageLoader;
import com.ixlelin.sjs.widget.banner.Transformer;
import com.ixlelin.sjs.api.ApiConfig;
import com.ixlelin.sjs.api.HttpCallback;
import com.ixlelin.sjs.utils.ToastUtils;

import java.util.Arrays;

class PreSaleDataCallback extends HttpCallback {
  final PreSaleActivity activity;

  PreSaleDataCallback(PreSaleActivity activity) { super(); this.activity = activity; }

  @Override
  public void onFailure(int code, String message) {
    ToastUtils.showShort(this.activity, "网络拥堵,请稍后重试");
  }

  @Override
  public void onFinish() {
    this.activity.hideLoading();
  }

  @Override
  public void onSuccess(Object result) {
    PreSaleModel model = (PreSaleModel) result;
    this.showPreSale(model);
  }

  public void showPreSale(PreSaleModel model) {
    // Any STATUS other than "0" leaves the page unchanged.
    if ("0".equals(model.getSTATUS())) {
      this.activity.avatar = model.getOBJECT().getInvestorsAvatar();
      // An empty list keeps any earlier mData and adapter, so positions in the click listener
      // still match the rows shown.
      if (model.getLIST().size() > 0) {
        this.activity.mData = model.getLIST();
        this.activity.adapter = new PreSaleAdapter(this.activity.mData, this.activity);
        this.activity.presaleList.setAdapter(this.activity.adapter);
        // The listener holds this model, so the price and avatar it sends to the order page come
        // from this reply.
        this.activity.presaleList.setOnItemClickListener(new PreSaleItemClickListener(this, model));
      }

      this.activity.price.setText(model.getOBJECT().getInvestorSeckillPrice() + "元/秒");
      this.activity.yishou.setText("已售:  " + model.getOBJECT().getSeckilled() + "秒");
      this.activity.total.setText("预售:  " + model.getOBJECT().getTotal() + "秒");
      if (model.getOBJECT().getInvestorsPcImg() != null) {
        // A comma-separated string such as "a.jpg,b.jpg" becomes two paths. With no string,
        // imageList keeps its earlier value and must not be null for the size check below.
        this.activity.imageList = Arrays.asList(model.getOBJECT().getInvestorsPcImg().split(","));
      }

      if (this.activity.imageList.size() > 0) {
        // The first image serves as the video thumbnail, loaded from BASE_URL plus its path.
        ImageLoaderManager.INSTANCE.showImage(new ImageLoaderOptions.Builder(this.activity.videoView.thumbImageView, ApiConfig.BASE_URL + this.activity.imageList.get(0)).placeholder(R.mipmap.fail_image).error(R.mipmap.fail_image).build());
      }

      // A video replaces the image banner
      if (model.getOBJECT().getInvestorsVideoUrl() != null && !"".equals(model.getOBJECT().getInvestorsVideoUrl())) {
        this.activity.videoView.setVisibility(View.VISIBLE);
        this.activity.banner.setVisibility(View.GONE);
        this.activity.videoView.setUp(ApiConfig.BASE_URL + model.getOBJECT().getInvestorsVideoUrl(), 0, "");
      } else {
        this.activity.videoView.setVisibility(View.GONE);
        this.activity.banner.setVisibility(View.VISIBLE);
      }

      // The banner is configured and started even when a video has replaced it, so it holds the
      // images while hidden.
      this.activity.banner.setBannerStyle(1);
      this.activity.banner.setImageLoader(new GlideImageLoader());
      this.activity.banner.setImages(this.activity.imageList);
      this.activity.banner.setBannerAnimation(Transformer.Accordion);
      this.activity.banner.isAutoPlay(true);
      this.activity.banner.setDelayTime(3000);
      this.activity.banner.setIndicatorGravity(6);
      this.activity.banner.start();
      if (model.getOBJECT().getInvestorSeckillEndTime() != null && !"".equals(model.getOBJECT().getInvestorSeckillEndTime())) {
        // The end time is read as epoch milliseconds, so the difference is the time left; an end
        // 60,000 ms ahead gives a one-minute countdown.
        this.activity.timeView.setDownTime(Long.parseLong(model.getOBJECT().getInvestorSeckillEndTime()) - System.currentTimeMillis());
        this.activity.timeView.setDownTimerListener(new PreSaleCountDownListener(this));
        this.activity.timeView.startDownTimer();
      } else {
        // With no end time, the countdown is hidden and never started.
        this.activity.timeView.setVisibility(View.GONE);
      }
    }

  }
}
