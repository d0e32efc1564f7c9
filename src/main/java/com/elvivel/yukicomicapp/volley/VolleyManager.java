/*
 * Wraps Volley for the app. It sends GET and form-POST requests whose JSON body Gson turns into a
 * class the caller chooses. It loads images through an in-memory bitmap cache, and it sends
 * multipart uploads that answer with the raw body text. All requests go through one queue; add
 * stamps the caller's tag on JSON requests so an activity can drop its pending calls with cancel.
 * JSON request urls pass through encodeUrl first. Parsing runs on Volley's worker threads, and
 * listeners are called on the main thread.
 */
package com.elvivel.yukicomicapp.volley;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.LruCache;
import android.widget.ImageView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.android.volley.toolbox.Volley;
import com.elvivel.yukicomicapp.App;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

/**
 * One request queue and image loader for the whole app, built on App.getContext().
 */
public class VolleyManager {
    /**
     * Created lazily by newInstance; one per process, so every caller shares the queue and the
     * cache.
     */
    private static VolleyManager instance;
    /**
     * A single Gson instance is safe to share, so all parses on network threads use this one.
     */
    private static final Gson GSON = new Gson();
    private final RequestQueue mRequestQueue;
    private final ImageLoader mImageLoader;

    private VolleyManager() {
        // Needs App.getContext to be set, so the first newInstance call must come after
        // App.onCreate. The application context ties the queue to no single activity.
        mRequestQueue = Volley.newRequestQueue(App.getContext());
        // A 4 MiB limit counted in bitmap bytes. A 512 x 512 ARGB_8888 bitmap takes 512*512*4 = 1
        // MiB, so four fit before the least recently used one is evicted.
        final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>(4 * 1024 * 1024) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                // Must use the same unit as the limit; LruCache's default sizeOf counts 1 per
                // entry, which would allow 4194304 bitmaps.
                return value.getByteCount();
            }
        };
        // The keys ImageLoader passes are cache keys that include the size limits, so one url
        // loaded at two sizes fills two entries.
        mImageLoader = new ImageLoader(mRequestQueue, new ImageLoader.ImageCache() {
            @Override
            public Bitmap getBitmap(String url) {
                return cache.get(url);
            }

            @Override
            public void putBitmap(String url, Bitmap bitmap) {
                cache.put(url, bitmap);
            }
        });
    }

    /**
     * synchronized makes the null check and the creation atomic, so two threads cannot build two
     * queues.
     */
    public static synchronized VolleyManager newInstance() {
        if (instance == null) instance = new VolleyManager();
        return instance;
    }

    public <T> void GsonGetRequest(Object tag, String url, Class<T> clazz, Response.Listener<T> listener, Response.ErrorListener errorListener) {
        // null params means the GET carries no form body.
        add(tag, new GsonRequest<>(Request.Method.GET, url, null, clazz, listener, errorListener));
    }

    /** Form-encoded POST of params. */
    public <T> void GsonPostRequest(Object tag, Map<String, String> params, String url, Class<T> clazz, Response.Listener<T> listener, Response.ErrorListener errorListener) {
        // Volley's default getBody encodes params as an application/x-www-form-urlencoded body.
        add(tag, new GsonRequest<>(Request.Method.POST, url, params, clazz, listener, errorListener));
    }

    public void ImageLoaderRequest(ImageView view, String url, int defaultImageResId, int errorImageResId) {
        // 0 for both limits means no downscaling, so the bitmap is decoded at full size.
        ImageLoaderRequest(view, url, defaultImageResId, errorImageResId, 0, 0);
    }

    /** An empty url shows the default image (ImageLoader throws on null). */
    public void ImageLoaderRequest(ImageView view, String url, int defaultImageResId, int errorImageResId, int maxWidth, int maxHeight) {
        if (TextUtils.isEmpty(url)) {
            view.setImageResource(defaultImageResId);
            return;
        }
        // The listener shows defaultImageResId at once, then the bitmap on success or
        // errorImageResId on failure; a cached bitmap is shown without a network call.
        mImageLoader.get(url, ImageLoader.getImageListener(view, defaultImageResId, errorImageResId), maxWidth, maxHeight);
    }

    public void SetNetWorkImageViewResquest(NetworkImageView view, String url, int defaultImageResId, int errorImageResId) {
        // The ids are set before the url because setImageUrl may start loading straight away and
        // use them.
        view.setDefaultImageResId(defaultImageResId);
        view.setErrorImageResId(errorImageResId);
        view.setImageUrl(url, mImageLoader);
    }

    /** multipart/form-data POST: every file under filePartName, every param as a text part; answers the raw body. */
    public void MultipartMoreRequest(String url, Response.ErrorListener errorListener, Response.Listener<String> listener, String filePartName, List<File> files, Map<String, String> params) {
        // No tag is set on uploads, so cancel(tag) does not reach them.
        MultipartRequest request = new MultipartRequest(url, errorListener, listener, filePartName, files, params);
        // A 60 s timeout with 0 retries, so a slow upload is not sent a second time; the backoff
        // multiplier of 1 does nothing without retries.
        request.setRetryPolicy(new DefaultRetryPolicy(60000, 0, 1f));
        mRequestQueue.add(request);
    }

    public void cancel(Object tag) {
        // Cancels every queued or running request whose tag is the same object (compared with ==);
        // their listeners are not called afterwards. The activities' TAG string constants are the
        // same object on every call.
        mRequestQueue.cancelAll(tag);
    }

    private void add(Object tag, Request<?> request) {
        // The tag is set before the request is queued, so cancelAll can match it from the moment
        // it is in the queue.
        request.setTag(tag);
        mRequestQueue.add(request);
    }

    /** Percent-encodes what callers append raw (spaces, Chinese text), as Android's HTTP stack does. */
    private static String encodeUrl(String url) {
        // Works on UTF-8 bytes, so each non-ASCII byte becomes one %XX. A three-byte Chinese
        // character turns into three escapes, and a space becomes %20.
        StringBuilder sb = new StringBuilder();
        for (byte b : url.getBytes(java.nio.charset.Charset.forName("UTF-8"))) {
            // Masks to 0..255. Java bytes are signed, so a UTF-8 byte such as 0xE4 would otherwise
            // be negative and slip past the >= 0x7f test.
            int c = b & 0xff;
            // Escapes control bytes and space, DEL, every non-ASCII byte and the listed
            // characters. '%', '?', '&', '=', '/' and ':' pass through, so existing escapes and
            // the query structure stay intact.
            if (c <= 0x20 || c >= 0x7f || "\"<>`{}|\\^".indexOf(c) >= 0) sb.append(String.format("%%%02X", c));
            else sb.append((char) c);
        }
        return sb.toString();
    }

    private static String bodyString(NetworkResponse response) throws IOException {
        // Uses the charset from the Content-Type header, or UTF-8 when none is given. An unknown
        // charset name throws UnsupportedEncodingException, which is an IOException.
        return new String(response.data, HttpHeaderParser.parseCharset(response.headers, "UTF-8"));
    }

    /** Parses the body with Gson into clazz; parse failures (and an empty body) go to the error listener. */
    private static class GsonRequest<T> extends Request<T> {
        private final Map<String, String> params;
        private final Class<T> clazz;
        private final Response.Listener<T> listener;

        GsonRequest(int method, String url, Map<String, String> params, Class<T> clazz, Response.Listener<T> listener, Response.ErrorListener errorListener) {
            // Encoding happens here, so every GET and POST made through GsonGetRequest or
            // GsonPostRequest gets an encoded url.
            super(method, encodeUrl(url), errorListener);
            this.params = params;
            this.clazz = clazz;
            this.listener = listener;
        }

        @Override
        protected Map<String, String> getParams() {
            // Volley's default getBody encodes this map; the null that GET requests pass means no
            // body.
            return params;
        }

        @Override
        protected Response<T> parseNetworkResponse(NetworkResponse response) {
            try {
                // Runs on a network thread, not the main thread.
                T result = GSON.fromJson(bodyString(response), clazz);
                // Gson also returns null for the JSON literal null.
                if (result == null) return Response.error(new ParseError(response));
                // parseCacheHeaders lets Volley cache the response as far as the server's headers
                // allow.
                return Response.success(result, HttpHeaderParser.parseCacheHeaders(response));
            } catch (Exception e) {
                // Catching Exception also covers Gson's unchecked syntax exceptions for malformed
                // JSON.
                return Response.error(new ParseError(e));
            }
        }

        @Override
        protected void deliverResponse(T response) {
            // Called on the main thread, and only for requests that were not cancelled.
            listener.onResponse(response);
        }
    }

    private static class MultipartRequest extends Request<String> {
        /**
         * Fixed once when the class loads, so every upload in the process uses the same boundary.
         * Because it is one constant, getBodyContentType and getBody always agree on it.
         */
        private static final String BOUNDARY = "----VolleyManagerBoundary" + System.currentTimeMillis();
        private final Response.Listener<String> listener;
        private final String filePartName;
        private final List<File> files;
        private final Map<String, String> params;

        MultipartRequest(String url, Response.ErrorListener errorListener, Response.Listener<String> listener, String filePartName, List<File> files, Map<String, String> params) {
            super(Method.POST, url, errorListener);
            this.listener = listener;
            this.filePartName = filePartName;
            this.files = files;
            this.params = params;
        }

        @Override
        public String getBodyContentType() {
            return "multipart/form-data; boundary=" + BOUNDARY;
        }

        /** Read on the network thread; a file that cannot be read ends in the error listener. */
        @Override
        public byte[] getBody() {
            // The whole body, file bytes included, is built in memory before sending, so upload
            // size is limited by the heap.
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                // Text parts come first, each as a boundary line, a Content-Disposition header, a
                // blank line, the value and a CRLF. Params {uid=7} give a part named "uid" whose
                // content is 7.
                for (Map.Entry<String, String> e : params.entrySet()) {
                    write(out, "--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"" + e.getKey() + "\"\r\n\r\n" + e.getValue() + "\r\n");
                }
                // Every file uses the same part name, filePartName, and each is labelled
                // application/octet-stream.
                for (File file : files) {
                    write(out, "--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"" + filePartName + "\"; filename=\"" + file.getName()
                            + "\"\r\nContent-Type: application/octet-stream\r\n\r\n");
                    // A missing file throws FileNotFoundException, an IOException, which is
                    // handled by the catch below.
                    InputStream in = new FileInputStream(file);
                    try {
                        byte[] buf = new byte[8192];
                        // Copies in 8 KiB chunks until read returns -1 at the end of the file.
                        for (int n; (n = in.read(buf)) != -1; ) out.write(buf, 0, n);
                    } finally {
                        // finally closes the file even when a read fails partway.
                        in.close();
                    }
                    // Ends the file's bytes so that the next boundary line starts on its own line.
                    write(out, "\r\n");
                }
                // The closing delimiter ends with two dashes; without it the server cannot tell
                // where the last part ends.
                write(out, "--" + BOUNDARY + "--\r\n");
            } catch (IOException e) {
                // getBody cannot declare IOException, so the error is rethrown unchecked.
                throw new RuntimeException(e);
            }
            return out.toByteArray();
        }

        private static void write(ByteArrayOutputStream out, String s) throws IOException {
            // Headers and values are written as UTF-8, so non-ASCII file names and param values
            // are sent as UTF-8 bytes.
            out.write(s.getBytes("UTF-8"));
        }

        @Override
        protected Response<String> parseNetworkResponse(NetworkResponse response) {
            try {
                // Hands back the body text unparsed; the caller decides what it means.
                return Response.success(bodyString(response), HttpHeaderParser.parseCacheHeaders(response));
            } catch (IOException e) {
                return Response.error(new ParseError(e));
            }
        }

        @Override
        protected void deliverResponse(String response) {
            listener.onResponse(response);
        }
    }
}
