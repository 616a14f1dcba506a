/*
 * Downloads one URL into a named file on a background thread started by the constructor, which
 * sets the three fields first so the runnable sees them. The file goes into the folder
 * UtilBox.getPath returns for "download". Failures are logged and swallowed, and callers get no
 * result or completion signal.
 */
package com.belvoro.huojiaserver.utils;

import android.content.Context;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

//下载文件
public class DownloadFile {

    String fileUrl;
    String fileName;
    Context mContext;

    public DownloadFile(Context context,String url,String filename) {
        mContext = context;
        fileUrl = url;
        fileName = filename;

        new Thread(runnable).start();
    }

    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            HttpURLConnection httpURLConnection = null;
            InputStream inputStream = null;
            FileOutputStream fileOutputStream = null;
            try {
                String filepath = UtilBox.getPath(mContext, "download");
                File file = new File(filepath);
                //统一资源
                URL url = new URL(fileUrl);
                //连接类的父类，抽象类
                URLConnection urlConnection = url.openConnection();
                //http的连接类
                httpURLConnection = (HttpURLConnection) urlConnection;
                //打开连接
                httpURLConnection.connect();

                inputStream = httpURLConnection.getInputStream();

                File file1 = new File(file, fileName);
                // An existing file of this name is kept, and FileOutputStream then opens it in
                // truncate mode, so its old content is overwritten.
                if (!file1.exists()) {
                    file1.createNewFile();
                }
                fileOutputStream = new FileOutputStream(file1);

                byte[] bt = new byte[1024];
                int len;

                // Copies in 1024-byte chunks; read returns -1 at end of stream, and each pass
                // writes only the len bytes actually read.
                while ((len = inputStream.read(bt)) != -1) {
                    fileOutputStream.write(bt, 0, len);
                }
                fileOutputStream.close();
                inputStream.close();

            } catch (Exception e) {
                UtilBox.Log("报错");
                e.printStackTrace();
            } finally {
                // Streams already closed in the try are closed again here, which Closeable allows;
                // on the failure path this is the only close they get.
                closeQuietly(fileOutputStream);
                closeQuietly(inputStream);
                if (httpURLConnection != null) {
                    httpURLConnection.disconnect();
                }
            }
        }
    };

    /**
     * Closes a possibly null stream, printing rather than propagating any close error.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
