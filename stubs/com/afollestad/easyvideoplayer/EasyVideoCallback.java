// Stand-in for the EasyVideoPlayer library's callback, with the methods the app overrides.
package com.afollestad.easyvideoplayer;

import android.net.Uri;

public interface EasyVideoCallback {

    void a(EasyVideoPlayer player);

    void b(EasyVideoPlayer player);

    void c(EasyVideoPlayer player);

    void a(EasyVideoPlayer player, Uri source);

    void b(EasyVideoPlayer player, Uri source);

    void d(EasyVideoPlayer player);

    void onError(EasyVideoPlayer player, Exception e);

    void e(EasyVideoPlayer player);

    void a(int percent);
}
