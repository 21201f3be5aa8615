// Stand-in for the image loader the store calls as com.b.a.ak; hands on to Picasso 2.5.2.
package com.b.a;

import android.content.Context;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

/**
 * Loads pictures by URL into image views: ak.a(context).a(url).a(imageView) is
 * Picasso.with(context).load(url).into(imageView).
 */
public class ak {
    private final Picasso picasso;

    private ak(Picasso picasso) {
        this.picasso = picasso;
    }

    /**
     * The loader for this context (Picasso.with).
     */
    public static ak a(Context context) {
        return new ak(Picasso.with(context));
    }

    /**
     * Starts a request for the picture at url (Picasso.load).
     */
    public Request a(String url) {
        return new Request(picasso.load(url));
    }

    /**
     * One picture request.
     */
    public static class Request {
        private final RequestCreator creator;

        Request(RequestCreator creator) {
            this.creator = creator;
        }

        /**
         * Loads the picture and shows it in imageView (RequestCreator.into).
         */
        public void a(ImageView imageView) {
            creator.into(imageView);
        }
    }
}
