/*
 * Downloads one URL into a directory on a background thread and passes the saved path to the
 * callback on the main thread. The file is named after the URL's last path segment. An existing
 * file with that name is returned without downloading again.
 */
package com.norvivex.commerceport.globals.utils;

import android.os.AsyncTask;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * 图片下载线程
 */
class ImageDownloadTask extends AsyncTask<Void, Void, String> {

    InputStream in;
    OutputStream out;

    final String url;
    final String directory;
    final ImageDownloader.DownloadCallback callback;
    // 文件名
    String fileName;

    ImageDownloadTask(String url, String directory, ImageDownloader.DownloadCallback callback) {
        this.url = url;
        this.directory = directory;
        this.callback = callback;
    }

    @Override
    protected String doInBackground(Void... voids) {
        String[] elements = url.split("/");
        fileName = elements[elements.length - 1];
        File file = new File(directory + File.separator + fileName);
        if (file.exists()) {
            return file.getPath();
        }
        try {
            in = new URL(url).openStream();
            if (in == null) {
                return null;
            } else {
                out = new FileOutputStream(file);
                byte[] buffer = new byte[1024];
                int len;
                // Copies in 1 KB chunks until read returns -1 at end of stream.
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                }

                if (in != null) {
                    in.close();
                }

                if (out != null) {
                    out.close();
                }
                return file.getPath();
            }

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closes both streams again quietly, so streams opened before an exception are still
            // released.
            com.blankj.utilcode.util.CloseUtils.closeIOQuietly(in, out);
        }
        // A failed download leaves no partial file to be taken for the image later.
        file.delete();
        return null;
    }

    @Override
    protected void onPostExecute(String path) {
        super.onPostExecute(path);
        // A null path means the download failed, and in that case the callback is never called.
        if (path != null) {
            callback.onDownloaded(path);
        }
    }
}
