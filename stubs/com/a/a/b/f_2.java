// Stand-in for the gallery's display options builder (com.a.a.b.f_2); hands on to Universal Image Loader 1.9.5's DisplayImageOptions.Builder.
package com.a.a.b;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

/**
 * Builds a d_2: a(res) the picture shown while loading, b(res) for an empty address, c(res) when
 * loading fails, a() builds.
 */
public class f_2 {
    private final DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();

    public f_2 a(int imageRes) {
        builder.showImageOnLoading(imageRes);
        return this;
    }

    public f_2 b(int imageRes) {
        builder.showImageForEmptyUri(imageRes);
        return this;
    }

    public f_2 c(int imageRes) {
        builder.showImageOnFail(imageRes);
        return this;
    }

    public d_2 a() {
        return new d_2(builder.build());
    }
}
