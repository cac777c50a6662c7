package com.selrovik.meowmate.utils;

import android.content.Context;
import android.widget.ImageView;

import com.selrovik.meowmate.R;

import f.c.a.b_2;
import f.c.a.m.q.d.k_2;
import f.c.a.q.f_2;

public class GlideUtils {
	/**
	 * Uses default_img and error_img from resources, and the result goes into iv_show.
	 */
	public static void loadImg(Context context, String imgUrl, ImageView iv_show) {
		b_2.u(context)
                .j(imgUrl).b(new f_2().U(R.drawable.default_img)
                        .j(R.drawable.error_img))

                .t0(iv_show);
	}

	/**
	 * Sets only default_img and adds a second option set built from k_2.
	 */
	public static void loadCricleImg(Context context, String imgUrl, ImageView iv_show) {
		b_2.u(context)
                .i(context).b(new f_2().U(R.drawable.default_img))
                .b(f_2.i0(new k_2()))

                .t0(iv_show);
	}
}
