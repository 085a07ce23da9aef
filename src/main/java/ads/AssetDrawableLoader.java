/*
 * Loads a drawable from the app's assets on a background thread and sets it as the background of
 * the splash_container view. doInBackground opens and decodes the asset named by url and hands the
 * drawable to onPostExecute, which runs on the UI thread. A failed read reaches onPostExecute as
 * null.
 */
package ads;

import android.graphics.drawable.Drawable;
import android.os.AsyncTask;

import app.prinotro.fr.catecismo.R;
import app.prinotro.fr.catecismo.vision.view.SplashCatecismoVision;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;

public final class AssetDrawableLoader
        extends AsyncTask {
    public final String url;
    public final SplashCatecismoVision vision;
    public AssetDrawableLoader(SplashCatecismoVision activity, String url) {
        super();
        this.vision = activity;
        this.url = url;
    }

    @Override
    public final Object
    doInBackground
            (final Object[] args) {
        try {
            // Only the first '/' is removed, so "/img/a.png" opens the asset "img/a.png". The
            // source name passed to createFromStream is element 1 of that path split on '/', here
            // "a.png", so the path needs a second segment.
            InputStream inputStream = vision
                    .getResources()
                    .getAssets()
                    .open(url.replaceFirst(
                            String.valueOf('/'), ""));
            // Read the drawable from the file
            Drawable drawable = Drawable.createFromStream(inputStream,
                    url.replaceFirst(String.valueOf('/'), "")
                    .split("/")[1]);
            // Close the input stream
            inputStream.close();
            return drawable;
        } catch (MalformedURLException e) {
                                        e.printStackTrace();
        } catch (final IOException e) {
            e.printStackTrace();
        }
        // Reached when opening or decoding throws; onPostExecute then sets a null background.
        return null;
    }

    @Override
    public final void
    onPostExecute(final Object aobject) {
        Drawable result = (Drawable) aobject;

        super.onPostExecute(result);
        // The view is looked up on each call, so the screen must still hold splash_container when
        // the task ends.
        vision
                .findViewById(R.id.splash_container)
                .setBackground(result);
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();
    }

}
