// Stand-in for the gallery's display options (com.a.a.b.d_2); holds Universal Image Loader 1.9.5's DisplayImageOptions.
package com.a.a.b;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

/**
 * How a thumbnail is shown; built by f_2 and passed to g_2.a(uri, imageView, options).
 */
public class d_2 {
    final DisplayImageOptions options;

    d_2(DisplayImageOptions options) {
        this.options = options;
    }
}
