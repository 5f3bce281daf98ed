/*
 * Binds each banner image URL string to a holder's ImageView, scaling it to fit centered, and
 * loads it through AppContextHolder with the fragment's activity and a mipmap resource.
 */
package app.home;

import android.widget.ImageView;

import app.constraint.AppContextHolder;

import com.quanelin.myframe.ui.fragment.home.HotFragment;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.ArrayList;

import com.bumptech.glide.load.resource.bitmap.FitCenter;

import com.bumptech.glide.request.RequestOptions;

import com.quanelin.myframe.R;

public final class HotBannerAdapter extends BannerImageAdapter<String> {
    public final HotFragment fragment;

    public HotBannerAdapter(HotFragment hotFragment, ArrayList bannerList) {
        super(bannerList);
        fragment = hotFragment;
    }

    @Override
    public void onBindView(BannerImageHolder holder, String data, int position, int size) {
        // The FitCenter transform in the request options matches the view's FIT_CENTER scale type,
        // so both keep the whole image inside the view bounds.
        holder.imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // New request options with the transformation are built on every bind.
        RequestOptions requestOptions = new RequestOptions().transform(new FitCenter());
        AppContextHolder.loadImage(fragment.getActivity(), data, holder.imageView, R.mipmap.game_bg3, requestOptions);
    }
}
