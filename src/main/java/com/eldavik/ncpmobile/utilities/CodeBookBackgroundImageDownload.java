package com.eldavik.ncpmobile.utilities;

import android.content.Context;
import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.List;

/**
 * Downloads code-book and channel pictures in the background into the app's private files, each
 * under the name after the last "/" of its URL, where the code book screens look for them.
 */
public class CodeBookBackgroundImageDownload extends AsyncTask<Void, Void, Void> {

    private final Context context;
    private final List<String> urls;

    public CodeBookBackgroundImageDownload(Context context, List<String> urls) {
        this.context = context.getApplicationContext();
        this.urls = new ArrayList<>(urls);
    }

    @Override
    protected Void doInBackground(Void... params) {
        for (String url : urls) {
            if (isCancelled()) break;
            ImageRequest.getImage(context, url);
        }
        return null;
    }
}
