/*
 * Loads an image from a URL string into an ImageView through Glide, with the request tied to the
 * given context. There are plain and circle-cropped variants.
 */
package com.selrovik.meowmate.utils;

import android.content.Context;
import android.widget.ImageView;

import com.selrovik.meowmate.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

public class GlideUtils {
	/**
	 * Shows default_img while loading and error_img if the load fails.
	 */
	public static void loadImg(Context context, String imgUrl, ImageView iv_show) {
		Glide.with(context)
                .load(imgUrl).apply(new RequestOptions().placeholder(R.drawable.default_img)
                        .error(R.drawable.error_img))

                .into(iv_show);
	}

	/**
	 * Sets only default_img and adds a second option set with a CircleCrop transform.
	 */
	public static void loadCricleImg(Context context, String imgUrl, ImageView iv_show) {
		Glide.with(context)
                .load(imgUrl).apply(new RequestOptions().placeholder(R.drawable.default_img))
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))

                .into(iv_show);
	}
}
